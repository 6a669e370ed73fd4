package com.rallalia.app.startform.service.attachment

/** Builds the upload addresses of new attachments from the tenant's base address. */
class NewAttachmentUrlBuilder(
    baseUrl: String
)
