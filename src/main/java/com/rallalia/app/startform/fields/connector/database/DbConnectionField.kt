/*
 * Holds a database connection field for the form list. It carries the connected records, the
 * repository they come from, and whether existing, multiple or new records may be connected.
 */
package com.rallalia.app.startform.fields.connector.database

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.design_system.widget.form_component.database_connection.DbConnectionUiModel
import com.rallalia.app.startform.fields.ComponentFormField
import kotlinx.parcelize.Parcelize

/**
 * A field connecting records of a database; its value text lists their titles.
 */
@Parcelize
data class DbConnectionField(
    override val fieldUuid: String,
    override val fieldId: String,
    override val fieldType: String,
    val isSingleField: Boolean,
    val connectedRepoId: String?,
    val connectedRepoUuid: String?,
    val connectionList: List<DbConnectionUiModel>,
    override val componentModel: FormComponentModel,
    val canConnectExisting: Boolean,
    val canConnectMultiples: Boolean,
    val canCreateNewConnected: Boolean,
    override val cardUuid: String
) : ComponentFormField() {
    /**
     * Joins the record titles with a comma and a space, so titles A and B give "A, B"; an empty
     * list gives an empty string.
     */
    override val value: String?
        get() = connectionList.joinToString(", ") { it.title }
}
