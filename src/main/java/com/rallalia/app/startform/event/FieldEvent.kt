package com.rallalia.app.startform.event

import com.rallalia.app.design_system.widget.form_component.attachment.AttachmentUiModel
import com.rallalia.app.startform.fields.UiFormField

/** What a form field tells the form it sits in; [sourceId] names that form. */
sealed class FieldEvent {
    /** A read-only field was tapped. */
    data class CantEditClick(val sourceId: String) : FieldEvent()

    /** The user changed the value of a field. */
    data class ValueUpdated(val field: UiFormField, val sourceId: String) : FieldEvent()

    /** The user tapped an attachment to open it. */
    data class OpenAttachment(val attachment: AttachmentUiModel) : FieldEvent()
}
