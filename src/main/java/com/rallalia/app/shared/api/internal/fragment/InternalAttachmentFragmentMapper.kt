package com.rallalia.app.shared.api.internal.fragment

/** Maps attachments of the internal API. */
class InternalAttachmentFragmentMapper
