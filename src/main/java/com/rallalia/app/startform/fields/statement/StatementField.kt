/*
 * A parcelable, read-only statement field that is flagged as holding no value to submit.
 */
package com.rallalia.app.startform.fields.statement

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A statement: text shown by the form that holds no value.
 */
@Parcelize
data class StatementField(
    override val fieldId: String,
    override val fieldUuid: String,
    val readOnly: Boolean,
    override val value: String?,
    override val fieldType: String,
    override val componentModel: FormComponentModel,
    override val cardUuid: String
) : ComponentFormField() {
    /**
     * True even though a value is passed in, so that text is only for display and is never treated
     * as an answer.
     */
    override val isValueless: Boolean get() = true
}
