package com.rallalia.app.startform.fields.numeric

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A number field.
 */
@Parcelize
data class NumericTextField(
    override val fieldId: String,
    override val fieldType: String,
    override val fieldUuid: String,
    override val cardUuid: String,
    override val value: String?,
    override val componentModel: FormComponentModel
) : ComponentFormField()
