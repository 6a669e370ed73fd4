package com.rallalia.app.fields

import com.rallalia.app.design_system.widget.form_component.attachment.AttachmentUiModel
import com.rallalia.app.navigation.broadcast.link.ExternalLink
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster

/** What tapping an attachment of a form field does: it opens the file's link. */
class AttachmentsBehavior(
    private val externalLinkBroadcaster: ExternalLinkBroadcaster
) {
    fun openAttachment(attachment: AttachmentUiModel) {
        externalLinkBroadcaster.sendLink(ExternalLink.WebLink(attachment.url))
    }
}
