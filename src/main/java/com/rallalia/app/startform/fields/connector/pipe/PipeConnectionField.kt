/*
 * A parcelable form field for cards linked from another pipe: it keeps the linked items along with
 * the connect, multiple-connect and create flags, and builds its value text from those items
 * instead of storing it.
 */
package com.rallalia.app.startform.fields.connector.pipe

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.design_system.widget.form_component.pipe_connection.PipeConnectionUiModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A field connecting cards of another pipe; its value text lists their titles.
 */
@Parcelize
data class PipeConnectionField(
    override val fieldUuid: String,
    override val fieldId: String,
    override val fieldType: String,
    val isSingleField: Boolean,
    val connectedRepoId: String?,
    val connectedRepoUuid: String?,
    val connectionList: List<PipeConnectionUiModel>,
    override val componentModel: FormComponentModel,
    val canConnectExisting: Boolean,
    val canConnectMultiples: Boolean,
    val canCreateNewConnected: Boolean,
    override val cardUuid: String
) : ComponentFormField() {
    /**
     * Joins the item titles with a comma and space, so titles "A" and "B" give "A, B"; an empty
     * list gives an empty string, never null.
     */
    override val value: String?
        get() = connectionList.joinToString(", ") { it.title }
}
