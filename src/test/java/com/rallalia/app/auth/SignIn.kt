/*
 * Helpers shared by the sign-in tests. The tests call appAuthOn and installBrowser before
 * Host.launch. browse plays the browser's part over plain HTTP, topKey reports which screen is on
 * top, and loginWithEmail walks from Welcome through the login form.
 */
package com.rallalia.app.auth

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.ViewGroup
import com.rallalia.app.R
import com.rallalia.app.application.MainApp
import com.rallalia.app.testing.Host
import com.zhuinden.simplestack.KeyContextWrapper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the sign-in tests share: the AppAuth flag, a browser on the device, the browser's part, the shown screen's key. */
object SignIn {
    /**
     * The application's dependency component, used to reach providers directly.
     */
    val app get() = (RuntimeEnvironment.getApplication() as MainApp).component
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("rallalia_preferences", 0)

    /**
     * Copies the base flags file into target/ with split.show_app_auth turned on, then points the
     * rallalia.flags property at the copy. The leading newline keeps the added line separate even
     * if the base file has no trailing newline. The property lasts for the whole JVM, so callers
     * clear it afterwards.
     */
    fun appAuthOn() = File("target/flags-app-auth.properties").run {
        writeText(File("stubs/flags.properties").readText() + "\nsplit.show_app_auth=on\n")
        System.setProperty("rallalia.flags", path)
    }

    /**
     * Registers a package whose activity accepts VIEW intents for http and https with the
     * BROWSABLE and DEFAULT categories. Intent lookups for a browser then find one.
     */
    fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature("0102"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }

    /** The browser's part: the sign-in form at [page] sent with the password; gives the address it redirects to. */
    fun browse(page: Uri, email: String, password: String): Uri {
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the first answer can be read.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The body is form-encoded, and URLEncoder escapes characters such as @ in the address.
        connection.outputStream.use { it.write("username=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
        // A missing Location header means the form was not accepted, and the error reports the
        // HTTP status.
        return Uri.parse(connection.getHeaderField("Location") ?: error("no redirect: ${connection.responseCode}"))
    }

    /**
     * Screens are children of root_container with the newest last. That child's context carries
     * the key simple-stack gave it.
     */
    fun topKey(): Any = Host.activity.findViewById<ViewGroup>(R.id.root_container)
        .run { KeyContextWrapper.getKey<Any>(getChildAt(childCount - 1).context) }

    fun loginWithEmail(email: String, password: String) {
        // The same id serves both the Welcome button that opens the login screen and the login
        // screen's submit button, so it is clicked twice.
        Host.click("button_login")
        Host.type("input_layout_email", email)
        Host.type("input_layout_password", password)
        Host.click("button_login")
    }
}
