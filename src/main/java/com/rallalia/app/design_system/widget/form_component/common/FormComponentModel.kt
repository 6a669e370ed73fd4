package com.rallalia.app.design_system.widget.form_component.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The header every form component shows: title, help text and description, and whether the
 * field is required or read-only.
 */
@Parcelize
data class FormComponentModel(
    val title: String,
    val helpText: String?,
    val description: String,
    val required: Boolean,
    val readOnly: Boolean,
    val showBottomDivider: Boolean
) : Parcelable {
    val fieldMandatory: Boolean get() = required
}
