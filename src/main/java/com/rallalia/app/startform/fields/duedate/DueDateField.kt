package com.rallalia.app.startform.fields.duedate

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.domain.user.Language
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * The card's due date; language decides how it is written.
 */
@Parcelize
data class DueDateField(
    override val fieldId: String,
    override val fieldType: String,
    override val fieldUuid: String,
    override val cardUuid: String,
    override val value: String?,
    override val componentModel: FormComponentModel,
    val language: Language
) : ComponentFormField()
