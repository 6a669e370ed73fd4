package com.rallalia.app.startform.service.attachment

import com.rallalia.app.loggy.Loggy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Uploads attachment files over HTTP. */
class AttachmentFilesService(
    okHttpClient: OkHttpClient,
    json: Json,
    newAttachmentUrlBuilder: NewAttachmentUrlBuilder,
    loggy: Loggy
)
