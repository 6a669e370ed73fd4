package com.rallalia.app.startform.fields.dropdown

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A field whose value is one of options.
 */
@Parcelize
data class DropdownField(
    override val fieldId: String,
    override val fieldType: String,
    override val fieldUuid: String,
    override val cardUuid: String,
    override val value: String?,
    val options: List<String>,
    override val componentModel: FormComponentModel
) : ComponentFormField()
