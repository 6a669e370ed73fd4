package br.com.prirenex.handlepathoz.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import br.com.prirenex.handlepathoz.errors.EmptyGooglePhotosException
import br.com.prirenex.handlepathoz.errors.HandlePathOzException
import br.com.prirenex.handlepathoz.errors.HandlePathOzUnknownException
import br.com.prirenex.handlepathoz.errors.UnknownFilePathException
import br.com.prirenex.handlepathoz.model.PathOz
import com.rallalia.app.main.event.Event
import com.rallalia.app.main.intent.AttachmentHandler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolves a picked Uri to a real file path off the main thread and hands it to the handler.
 * Content with no file path of its own is copied into the cache directory. A Uri that cannot be
 * resolved is logged and ends the pick with no file.
 */
class HandlePathOzUtils(private val activity: AppCompatActivity, private val handler: AttachmentHandler) {
    private val scope = MainScope()

    fun getRealPath(uri: Uri) {
        scope.launch {
            val path = try {
                withContext(Dispatchers.IO) { resolvePath(uri) }
            } catch (exception: Exception) {
                handler.loggy.logException(exception as? HandlePathOzException ?: HandlePathOzUnknownException(uri.toString()))
                return@launch handler.eventAggregator.sendEvent(Event.AttachmentPicked(file = null, mimeType = handler.mimeType))
            }
            handler.onRequestHandlePathOz(PathOz(activity.contentResolver.getType(uri), path))
        }
    }

    private fun resolvePath(uri: Uri): String = when {
        uri.scheme == ContentResolver.SCHEME_FILE -> uri.path ?: throw UnknownFilePathException(uri.toString())
        uri.authority == GOOGLE_PHOTOS -> uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: throw EmptyGooglePhotosException(uri.toString())
        else -> queryColumn(uri, MediaStore.MediaColumns.DATA)?.takeIf { File(it).exists() } ?: copyToCache(uri)
    }

    // The column's value for the content, or null when the provider has no such column.
    private fun queryColumn(uri: Uri, column: String): String? = try {
        activity.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    } catch (exception: IllegalArgumentException) {
        null
    }

    private fun copyToCache(uri: Uri): String {
        val name = queryColumn(uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment ?: throw UnknownFilePathException(uri.toString())
        // Only the last segment of the name is used, so the copy stays inside the cache directory.
        val file = File(activity.cacheDir, File(name).name)
        val input = activity.contentResolver.openInputStream(uri) ?: throw UnknownFilePathException(uri.toString())
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file.path
    }

    private companion object {
        const val GOOGLE_PHOTOS = "com.google.android.apps.photos.content"
    }
}
