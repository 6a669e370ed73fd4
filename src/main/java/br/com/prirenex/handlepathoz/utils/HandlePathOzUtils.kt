package br.com.prirenex.handlepathoz.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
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
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolves a picked Uri to a real file path off the main thread and hands it to the handler.
 * Content without a file path is copied into the cache directory. A Uri that cannot be resolved
 * is logged and ends the pick with no file.
 */
class HandlePathOzUtils(
    private val activity: AppCompatActivity,
    private val handler: AttachmentHandler
) {

    private val scope = MainScope()

    fun getRealPath(uri: Uri) {
        scope.launch {
            val path = try {
                withContext(Dispatchers.IO) { resolvePath(uri) }
            } catch (exception: Exception) {
                val error = exception as? HandlePathOzException ?: HandlePathOzUnknownException(uri.toString())
                handler.loggy.logException(error)
                handler.eventAggregator.sendEvent(Event.AttachmentPicked(file = null, mimeType = handler.mimeType))
                return@launch
            }
            handler.onRequestHandlePathOz(PathOz(activity.contentResolver.getType(uri), path))
        }
    }

    private fun resolvePath(uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: throw UnknownFilePathException(uri.toString())
        }
        if (uri.authority == GOOGLE_PHOTOS_AUTHORITY) {
            return uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: throw EmptyGooglePhotosException(uri.toString())
        }
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                EXTERNAL_STORAGE_AUTHORITY -> {
                    val (volume, relativePath) = documentId.split(":", limit = 2)
                    if (volume.equals("primary", ignoreCase = true)) {
                        @Suppress("DEPRECATION")
                        return File(Environment.getExternalStorageDirectory(), relativePath).path
                    }
                }
                DOWNLOADS_AUTHORITY -> if (documentId.startsWith(RAW_PREFIX)) return documentId.removePrefix(RAW_PREFIX)
                MEDIA_AUTHORITY -> {
                    val (type, id) = documentId.split(":", limit = 2)
                    val contentUri = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    queryDataColumn(ContentUris.withAppendedId(contentUri, id.toLong()))?.let { return it }
                }
            }
        }
        return queryDataColumn(uri) ?: copyToCache(uri)
    }

    // The file path the provider gives for the content, if it gives one that exists.
    @Suppress("DEPRECATION")
    private fun queryDataColumn(uri: Uri): String? = try {
        activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }?.takeIf { File(it).exists() }
    } catch (exception: IllegalArgumentException) {
        // The provider has no such column.
        null
    }

    private fun copyToCache(uri: Uri): String {
        val resolver = activity.contentResolver
        val displayName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: throw UnknownFilePathException(uri.toString())
        // Only the last segment of the name is used, so the copy stays inside the cache directory.
        val file = File(activity.cacheDir, File(displayName).name)
        val input = resolver.openInputStream(uri) ?: throw UnknownFilePathException(uri.toString())
        input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
        return file.path
    }

    private companion object {
        const val GOOGLE_PHOTOS_AUTHORITY = "com.google.android.apps.photos.content"
        const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
        const val DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents"
        const val MEDIA_AUTHORITY = "com.android.providers.media.documents"
        const val RAW_PREFIX = "raw:"
    }
}
