/*
 * A parcelable form field holding a list of label models, with a flag for single use, whose value
 * text is built from the list.
 */
package com.rallalia.app.startform.fields.label

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.design_system.widget.pipe.filter.options.LabelUiModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A field holding labels; its value text lists their names.
 */
@Parcelize
data class LabelField(
    override val fieldUuid: String,
    override val fieldId: String,
    override val componentModel: FormComponentModel,
    override val cardUuid: String,
    val labelList: List<LabelUiModel>,
    override val fieldType: String,
    val isSingleField: Boolean
) : ComponentFormField() {
    /**
     * Joins label names with a comma and space, so "Urgent" and "Bug" give "Urgent, Bug"; no
     * labels give an empty string, not null.
     */
    override val value: String?
        get() = labelList.joinToString(", ") { it.name }
}
