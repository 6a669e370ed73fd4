package com.rallalia.app.myrequests.details

import android.content.Intent
import android.net.Uri
import com.rallalia.app.main.relaunch
import com.rallalia.app.main.signIn
import com.rallalia.app.main.topKey
import com.rallalia.app.testing.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeDetailsTest {
    private fun show(s: String) { println("== $s: ${topKey()}"); Host.screen().forEach { println("   $it") } }

    @Test
    fun probe() {
        signIn()
        relaunch(Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("url") ?: "https://app.rallalia.com/organizations/301/requests/601")))
        Host.idle(4000)
        show("details")
        System.getProperty("steps").orEmpty().split(",").filter { it.isNotEmpty() }.forEach { step ->
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) { "click" -> Host.click(arg); "tab" -> (Host.find(arg).parent as android.view.View).performClick(); "back" -> Host.back(); "wait" -> Host.await(arg) }
            Host.idle(2000); show(step)
        }
    }
}
