/*
 * Turns a fetched database table into form fields for a new record: every field starts empty, with
 * no pipe connection, and fields whose type string is not recognised are dropped.
 */
package com.rallalia.app.startform.mapper

import com.rallalia.app.domain.form.FormField
import com.rallalia.app.domain.form.FormFieldContent
import com.rallalia.app.domain.form.FormFieldType
import com.rallalia.app.shared.api.internal.fragment.InternalLabelFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFieldFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalUserFragmentMapper
import com.rallalia.app.startform.api.internal.FetchTableFieldsQuery

/** Maps the fields of a database table: empty fields for a new record; fields of an unknown type are left out. */
class InternalDbTableFieldsMapper(
    labelFragmentMapper: InternalLabelFragmentMapper,
    phaseFieldFragmentMapper: InternalPhaseFieldFragmentMapper,
    userFragmentMapper: InternalUserFragmentMapper
) {
    /**
     * A null table or a null field list gives an empty list. FormFieldType.from returning null
     * removes the field through mapNotNull, so a table with one known and one unknown type yields
     * one field. Read-only is the inverse of editable. A missing help text or options list becomes
     * empty. The connection fields are null or false, and content is a fresh FormFieldContent.
     */
    operator fun invoke(table: FetchTableFieldsQuery.Table?): List<FormField> =
        table?.fields.orEmpty().mapNotNull { field ->
            FormFieldType.from(field.type)?.let { type ->
                FormField(
                    id = field.id,
                    uuid = field.uuid,
                    type = type,
                    label = field.label,
                    helpText = field.help.orEmpty(),
                    description = field.description,
                    required = field.required,
                    isReadOnly = !field.editable,
                    options = field.options.orEmpty(),
                    connectedRepoType = null,
                    connectedRepoId = null,
                    connectedRepoUuid = null,
                    canConnectExisting = false,
                    canConnectMultiples = false,
                    canCreateNewConnected = false,
                    content = FormFieldContent()
                )
            }
        }
}
