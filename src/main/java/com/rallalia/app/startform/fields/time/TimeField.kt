package com.rallalia.app.startform.fields.time

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.domain.user.Language
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A time field; language decides how the time is written.
 */
@Parcelize
data class TimeField(
    override val fieldId: String,
    override val fieldType: String,
    override val fieldUuid: String,
    override val cardUuid: String,
    override val value: String?,
    override val componentModel: FormComponentModel,
    val language: Language
) : ComponentFormField()
