package com.rallalia.app.main.event

import java.io.File

// What MainActivity hears back from the system for the screens.
sealed class Event {
    object AttachmentPickerClosed : Event()

    // file is null when the pick gave no file.
    data class AttachmentPicked(val file: File?, val mimeType: String) : Event()

    data class PermissionResult(val requestCode: Int, val permissionGranted: Boolean) : Event()
}
