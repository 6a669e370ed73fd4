package com.rallalia.app.startform.fields.cpf

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A CPF (Brazilian personal document number) field.
 */
@Parcelize
data class CpfTextField(
    override val fieldId: String,
    override val fieldType: String,
    override val fieldUuid: String,
    override val cardUuid: String,
    override val value: String?,
    override val componentModel: FormComponentModel
) : ComponentFormField()
