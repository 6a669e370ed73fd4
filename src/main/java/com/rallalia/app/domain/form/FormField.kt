/*
 * Domain model of form fields: a FormField carries its settings and one FormFieldContent, whose
 * list members hold attachments, connected cards or records, users or labels; FilledFormField
 * pairs a value with a field's id and uuid.
 */
package com.rallalia.app.domain.form

/** A field of a form (start form or phase form) with its current content. */
data class FormField(
    val id: String,
    val uuid: String,
    val type: FormFieldType,
    val label: String,
    val helpText: String,
    val description: String?,
    val required: Boolean,
    val isReadOnly: Boolean,
    val options: List<String>,
    val connectedRepoType: String?,
    val connectedRepoId: String?,
    val connectedRepoUuid: String?,
    val canConnectExisting: Boolean,
    val canConnectMultiples: Boolean,
    val canCreateNewConnected: Boolean,
    val content: FormFieldContent
)

/** The value of a field; which member is set depends on the field type. */
data class FormFieldContent(
    val singleValue: String? = null,
    val checkboxes: List<String>? = null,
    val attachments: List<FormAttachment>? = null,
    val pipeConnections: List<ConnectedCard>? = null,
    val dbConnections: List<ConnectedRecord>? = null,
    val users: List<FormUser>? = null,
    val labels: List<FormLabel>? = null
)

data class FormAttachment(val path: String, val url: String)

/**
 * The asViewModel mappers turn a ConnectedCard into a PipeConnectionUiModel and a ConnectedRecord
 * into a DbConnectionUiModel, copying id, uuid and title.
 */
data class ConnectedCard(val id: String, val uuid: String, val title: String)

data class ConnectedRecord(val id: String, val uuid: String, val title: String)

/**
 * Email and avatar may be null and pass unchanged into AssigneeUiModel.
 */
data class FormUser(val id: String, val name: String, val email: String?, val avatarUrl: String?)

data class FormLabel(val id: String, val name: String, val color: String)

/**
 * value may be null, for a field given no value.
 */
data class FilledFormField(
    val fieldId: String,
    val fieldUuid: String,
    val value: String?
)
