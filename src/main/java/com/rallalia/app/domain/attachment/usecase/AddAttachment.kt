package com.rallalia.app.domain.attachment.usecase

import com.rallalia.app.opencard.service.InternalApiOpenCardService
import com.rallalia.app.opencard.service.fields.PublicApiOpenCardFieldsService
import com.rallalia.app.startform.service.attachment.AttachmentFilesService

/** Uploads a file and attaches it to a card field. */
class AddAttachment(
    attachmentFilesService: AttachmentFilesService,
    openCardFieldsService: PublicApiOpenCardFieldsService,
    internalOpenCardService: InternalApiOpenCardService
)
