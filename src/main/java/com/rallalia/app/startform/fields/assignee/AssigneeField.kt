/*
 * Holds a field of users for the form list. Its value joins the users' names with a comma and a
 * space: users named X and Y give "X, Y", and an empty list gives an empty string, never null.
 */
package com.rallalia.app.startform.fields.assignee

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.design_system.widget.pipe.filter.options.AssigneeUiModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A field holding users; its value text lists their names.
 */
@Parcelize
data class AssigneeField(
    override val fieldId: String,
    override val fieldUuid: String,
    override val componentModel: FormComponentModel,
    override val fieldType: String,
    override val cardUuid: String,
    val assigneeList: List<AssigneeUiModel>,
    val isSingleField: Boolean
) : ComponentFormField() {
    override val value: String?
        get() = assigneeList.joinToString(", ") { it.name }
}
