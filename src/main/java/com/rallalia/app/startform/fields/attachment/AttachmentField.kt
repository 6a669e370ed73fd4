/*
 * Holds a field of files for the form list. Its value joins the part of each file path after the
 * last slash with a comma and a space: paths a/b.pdf and c.png give "b.pdf, c.png", and a path
 * with no slash is kept whole.
 */
package com.rallalia.app.startform.fields.attachment

import com.rallalia.app.design_system.widget.form_component.attachment.AttachmentUiModel
import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A field holding files; its value text lists the file names.
 */
@Parcelize
data class AttachmentField(
    override val fieldId: String,
    override val fieldUuid: String,
    override val componentModel: FormComponentModel,
    override val fieldType: String,
    override val cardUuid: String,
    val fileList: List<AttachmentUiModel>,
    val isSingleField: Boolean
) : ComponentFormField() {
    override val value: String?
        get() = fileList.joinToString(", ") { it.path.substringAfterLast('/') }
}
