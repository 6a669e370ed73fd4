package com.rallalia.app.startform.fields.cardid

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * The card's id, read-only.
 */
@Parcelize
data class CardIdField(
    override val fieldId: String,
    override val fieldUuid: String,
    override val value: String?,
    override val cardUuid: String,
    override val fieldType: String,
    val readOnly: Boolean,
    override val componentModel: FormComponentModel
) : ComponentFormField()
