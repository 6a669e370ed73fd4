package com.rallalia.app.requests.mapping

/** Turns e-mail attachments into list items. */
class EmailAttachmentsToUiModelMapper
