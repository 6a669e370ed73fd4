package com.rallalia.app.startform.fields.checkbox

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A field whose value is the options that are checked; its value text lists them.
 */
@Parcelize
data class CheckboxField(
    override val fieldId: String,
    override val fieldType: String,
    override val fieldUuid: String,
    override val cardUuid: String,
    val selectedOptions: List<String>,
    val options: List<String>,
    override val componentModel: FormComponentModel
) : ComponentFormField() {
    override val value: String?
        get() = selectedOptions.joinToString(", ")
}
