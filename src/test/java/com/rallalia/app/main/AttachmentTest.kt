/*
 * Tests how MainActivity turns picker and permission results into events on the attachment
 * handler's aggregator. A documents provider serves one PDF by content URI; its bytes are
 * registered with the shadow resolver, and the test expects a copy in the cache directory
 * announced with the provider's type. Each pick starts the chooser as the screens do, feeds the
 * started intent back with the given result code and data, and returns what was emitted. Request
 * code 42 goes to the WebView chooser callback, whose parsing needs a proxied WebView provider.
 */
package com.rallalia.app.main

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.ValueCallback
import com.rallalia.app.main.event.Event
import com.rallalia.app.testing.Host
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AttachmentTest {

    // A documents app: one PDF with a display name and no file path (its bytes are registered below).
    class Documents : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same single row holding only the display name, whatever the URI,
         * so the cached copy is named report.pdf.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("report.pdf")) }
        /**
         * This type is the one the picked event must carry.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * The test never writes to the provider, so writes change nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Filled by the collector that launch starts; pick clears it before each pick.
     */
    private val events = mutableListOf<Event>()

    private fun launch() {
        Host.launch()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
        // before any pick emits.
        MainScope().launch(start = CoroutineStart.UNDISPATCHED) { component.attachmentHandler.eventAggregator.events.collect { events += it } }
    }

    // The picker is started as the screens start it, and closes with [data].
    private fun pick(requestCode: Int, data: Intent?, resultCode: Int = RESULT_OK): List<Event> {
        events.clear()
        // The result is fed back for the intent this call started, so it reaches the activity
        // under the same request code.
        Host.activity.startFileChooserActivity(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), requestCode)
        shadowOf(Host.activity).receiveResult(shadowOf(Host.activity).nextStartedActivityForResult.intent, resultCode, data)
        // A successful pick sends two events; a cancelled one sends none, so in that case the wait
        // ends without the condition holding.
        Host.idle(1500) { events.size >= 2 }
        // A copy, so the next pick's clear does not change the list returned.
        return events.toList()
    }

    /**
     * Builds a dynamic proxy of the named interface that routes each call to answer by method
     * name, passing an empty array when the call has no arguments.
     */
    private fun proxy(type: String, answer: (String, Array<Any?>) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Class.forName(type))) { _, method, args -> answer(method.name, args ?: arrayOf()) }

    @Test
    fun pickedDocumentIsCopiedToTheCacheResolvedAndAnnouncedWithItsType() {
        Robolectric.setupContentProvider(Documents::class.java, "docs")
        val document = Uri.parse("content://docs/document/7")
        // The provider itself opens no files; the shadow resolver serves these bytes for the URI.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(document, "%PDF report".byteInputStream())
        launch()
        val copy = File(Host.activity.cacheDir, "report.pdf")
        assertEquals(
            listOf(Event.AttachmentPickerClosed, Event.AttachmentPicked(copy, "application/pdf")),
            pick(3, Intent().setData(document))
        )
        assertEquals("%PDF report", copy.readText())
    }

    @Test
    fun cameraMissingUriFilePathPermissionsAndTheWebChooser() {
        launch()
        // With no data, or with data but no URI, a picked image/jpeg with no file is still
        // announced.
        assertEquals(listOf(Event.AttachmentPickerClosed, Event.AttachmentPicked(null, "image/jpeg")), pick(1, null))
        assertEquals(listOf(Event.AttachmentPickerClosed, Event.AttachmentPicked(null, "image/jpeg")), pick(2, Intent()))
        val photo = File.createTempFile("photo", ".png")
        // A file URI is announced as that file with an empty type, unlike the content URI, whose
        // type came from the provider.
        assertEquals(listOf(Event.AttachmentPickerClosed, Event.AttachmentPicked(photo, "")), pick(2, Intent().setData(Uri.fromFile(photo))))
        // A cancelled result sends no events at all, not even the closed one.
        assertEquals(emptyList<Event>(), pick(2, Intent().setData(Uri.fromFile(photo)), RESULT_CANCELED))

        events.clear()
        // Request 7 has one grant of -1 (denied), so it reports false; request 8, with every grant
        // 0 (granted), reports true.
        Host.activity.onRequestPermissionsResult(7, arrayOf("a", "b"), intArrayOf(0, -1))
        Host.activity.onRequestPermissionsResult(8, arrayOf("a"), intArrayOf(0))
        Host.idle(300)
        assertEquals(listOf(Event.PermissionResult(7, false), Event.PermissionResult(8, true)), events)

        // The device's WebView, which Robolectric lacks: its statics parse the chooser's result.
        val statics = proxy("android.webkit.WebViewFactoryProvider\$Statics") { name, args ->
            if (name == "parseFileChooserResult" && args[0] == RESULT_OK) (args[1] as Intent?)?.data?.let { arrayOf(it) } else null
        }
        // The proxied factory answers getStatics with the statics proxy above and returns null for
        // every other call.
        ReflectionHelpers.setStaticField(Class.forName("android.webkit.WebViewFactory"), "sProviderInstance",
            proxy("android.webkit.WebViewFactoryProvider") { name, _ -> if (name == "getStatics") statics else null })
        val answers = mutableListOf<List<Uri>?>()
        // The activity hands the URIs parsed from the chooser result to this callback.
        Host.activity.uploadMessageReceiver = ValueCallback { answers += it?.toList() }
        pick(42, Intent().setData(Uri.fromFile(photo)))
        // The second pick finds no callback: answers holds a single list and the receiver is null
        // after the first pick.
        pick(42, Intent().setData(Uri.fromFile(photo)))
        assertEquals(listOf(listOf(Uri.fromFile(photo))), answers)
        assertNull(Host.activity.uploadMessageReceiver)
    }
}
