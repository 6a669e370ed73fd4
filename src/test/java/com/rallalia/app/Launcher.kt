package com.rallalia.app

import com.rallalia.app.testing.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as a person would: the stand-ins from stubs/ are started, MainActivity is launched
 * under Robolectric (the Android host here), the steps given in -Dsteps are done one by one, and
 * what the screen holds is printed after each. Steps, separated by ';':
 * `click:TEXT_OR_ID`, `type:ID=TEXT`, `link:URL`, `back`, `wait:TEXT`.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun launch() {
        Host.launch()
        show("start")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "click" -> Host.click(arg)
                "type" -> arg.split('=', limit = 2).let { Host.type(it[0], it[1]) }
                "link" -> Host.link(arg)
                "back" -> Host.back()
                "wait" -> Host.await(arg)
                else -> error("unknown step $step")
            }
            Host.idle(1500)
            show(step)
        }
    }

    private fun show(step: String) {
        println("== after $step: ${Host.activity.javaClass.simpleName}${if (Host.activity.isFinishing) " (finished)" else ""}")
        Host.screen().forEach { println("   $it") }
    }
}
