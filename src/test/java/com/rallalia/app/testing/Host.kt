package com.rallalia.app.testing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.rallalia.app.main.MainActivity
import com.rallalia.stub.SignInKeyStore
import com.rallalia.stub.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part, for the launcher and the tests: the stand-ins started, the tenant stored in the
 * app's own settings so that it reaches them, MainActivity launched under Robolectric, and what a
 * person does on its screen (tap, type, back) and sees.
 */
object Host {
    lateinit var stub: StubServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Starts fresh stand-ins, stores their tenant, and launches MainActivity with [intent]. */
    fun launch(intent: Intent? = null): MainActivity {
        if (::stub.isInitialized) stub.stop()
        SignInKeyStore.install()
        stub = StubServer()
        // on the port of the https addresses the app names, which stubs/hosts points here
        val urls = stub.start(443)
        RuntimeEnvironment.getApplication().getSharedPreferences("rallalia_preferences", Context.MODE_PRIVATE)
            .edit().putString("auth.tenant.info", stub.tenantInfoJson(urls)).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** Runs the main thread until [done] holds (or only settles it, without [done]). */
    fun idle(timeoutMs: Long = 8000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return done()
    }

    /** Waits until a shown view holds [text]. */
    fun await(text: String, timeoutMs: Long = 8000) =
        check(idle(timeoutMs) { screen().any { text in it } }) { "\"$text\" not shown; the screen holds ${screen()}" }

    /** The texts of the shown views, top to bottom ("id: text"). */
    fun screen(root: View = activity.window.decorView): List<String> = views(root)
        .filter { it is EditText || it is TextView && it.text.isNotEmpty() }
        .map { "${name(it)}: ${(it as TextView).text}${if (it is EditText) " [${it.hint ?: "field"}]" else ""}" }

    fun click(textOrId: String) {
        val view = find(textOrId)
        // as a finger's tap: to the first clickable view from the one found upwards (a list row, a tab, a radio button)
        generateSequence(view) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick()
        idle(300)
    }

    /** Opens [url] as a tapped link does: the running MainActivity gets its VIEW intent. */
    fun link(url: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        idle(300)
    }

    fun type(id: String, text: String) {
        // the id of a field, or of the layout that holds it (a TextInputLayout)
        (views(find(id)).first { it is EditText } as EditText).setText(text)
        idle(300)
    }

    fun back() {
        activity.onBackPressed()
        idle(300)
    }

    fun find(textOrId: String): View = views(activity.window.decorView).firstOrNull {
        name(it) == textOrId || (it as? TextView)?.text?.toString() == textOrId
    } ?: error("no view \"$textOrId\" shown; the screen holds ${screen()}")

    private fun views(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun name(view: View) =
        if (view.id == View.NO_ID) view.javaClass.simpleName else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?")
}
