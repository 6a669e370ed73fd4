package com.rallalia.app.startform.fields.date

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.domain.user.Language
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A date field; language decides how the date is written.
 */
@Parcelize
data class DateField(
    override val fieldId: String,
    override val fieldType: String,
    override val fieldUuid: String,
    override val cardUuid: String,
    override val value: String?,
    override val componentModel: FormComponentModel,
    val language: Language
) : ComponentFormField()
