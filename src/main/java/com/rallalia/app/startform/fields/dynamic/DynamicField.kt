/*
 * A parcelable form field that carries only its identity and component model and keeps no entered
 * value.
 */
package com.rallalia.app.startform.fields.dynamic

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * Dynamic content shown by the form; it holds no value.
 */
@Parcelize
data class DynamicField(
    override val fieldId: String,
    override val fieldUuid: String,
    override val fieldType: String,
    override val componentModel: FormComponentModel,
    override val cardUuid: String
) : ComponentFormField() {
    /**
     * Always null, whatever the form shows.
     */
    override val value: String? get() = null
    /**
     * Tells readers of the base field that this one has nothing to submit.
     */
    override val isValueless: Boolean get() = true
}
