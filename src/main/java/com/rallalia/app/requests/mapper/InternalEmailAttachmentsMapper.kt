package com.rallalia.app.requests.mapper

/** Maps the attachments of inbox e-mails. */
class InternalEmailAttachmentsMapper
