package com.rallalia.app.requests.mapper

/** Maps the inbox e-mails of a card. */
class InternalInboxEmailsMapper(
    emailAttachmentsMapper: InternalEmailAttachmentsMapper
)
