package com.rallalia.app.requests.mapping

/** Turns inbox e-mails into list items. */
class InboxEmailToUiModelMapper(
    emailAttachmentsToUiModelMapper: EmailAttachmentsToUiModelMapper
)
