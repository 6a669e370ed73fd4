/*
 * Turns domain form fields into the UI field models of the start form. toUiFormField switches on
 * the field type and builds one UI class per type. It copies id, uuid and type name, stores
 * sourceId as the card uuid, and reads from content whatever value that type uses: a single value,
 * checkbox selections, attachments, connections, users or labels. Every branch that returns a
 * field builds its header through toFormComponentModel, which fills in title, help text,
 * description, required and read-only flags. USERS_ID maps to null, so callers must filter nulls
 * out of the result.
 */
package com.rallalia.app.startform.fields.mapper

import com.rallalia.app.design_system.widget.form_component.attachment.AttachmentUiModel
import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.design_system.widget.form_component.database_connection.asViewModel
import com.rallalia.app.design_system.widget.form_component.pipe_connection.asViewModel
import com.rallalia.app.design_system.widget.pipe.filter.options.asViewModel
import com.rallalia.app.domain.form.FormField
import com.rallalia.app.domain.form.FormFieldType
import com.rallalia.app.domain.user.Language
import com.rallalia.app.startform.fields.UiFormField
import com.rallalia.app.startform.fields.assignee.AssigneeField
import com.rallalia.app.startform.fields.attachment.AttachmentField
import com.rallalia.app.startform.fields.cardid.CardIdField
import com.rallalia.app.startform.fields.checkbox.CheckboxField
import com.rallalia.app.startform.fields.cnpj.CnpjTextField
import com.rallalia.app.startform.fields.connector.ConnectorType
import com.rallalia.app.startform.fields.connector.database.DbConnectionField
import com.rallalia.app.startform.fields.connector.pipe.PipeConnectionField
import com.rallalia.app.startform.fields.cpf.CpfTextField
import com.rallalia.app.startform.fields.currency.CurrencyTextField
import com.rallalia.app.startform.fields.date.DateField
import com.rallalia.app.startform.fields.datetime.DateTimeField
import com.rallalia.app.startform.fields.dropdown.DropdownField
import com.rallalia.app.startform.fields.duedate.DueDateField
import com.rallalia.app.startform.fields.dynamic.DynamicField
import com.rallalia.app.startform.fields.email.EmailTextField
import com.rallalia.app.startform.fields.label.LabelField
import com.rallalia.app.startform.fields.longtext.LongTextField
import com.rallalia.app.startform.fields.numeric.NumericTextField
import com.rallalia.app.startform.fields.phonenumber.PhoneNumberTextField
import com.rallalia.app.startform.fields.radiobutton.RadioButtonField
import com.rallalia.app.startform.fields.shorttext.ShortTextField
import com.rallalia.app.startform.fields.statement.StatementField
import com.rallalia.app.startform.fields.time.TimeField
import java.util.UUID

/**
 * The when is used as an expression with no else branch, so it must cover every FormFieldType; a
 * new type will not compile until it gets a branch here. The language argument is passed only to
 * the currency and date/time branches.
 */
fun FormField.toUiFormField(sourceId: String, language: Language): UiFormField? =
    when (this.type) {
        // The plain text types (short, long, numeric, phone, CPF, CNPJ, email) all take the same
        // shape: content.singleValue as the value, sourceId as cardUuid, and a component model
        // with the bottom divider shown.
        FormFieldType.SHORT_TEXT -> ShortTextField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            componentModel = this.toFormComponentModel(true)
        )
        FormFieldType.LONG_TEXT -> LongTextField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            componentModel = this.toFormComponentModel(true)
        )
        FormFieldType.NUMERIC -> NumericTextField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            componentModel = this.toFormComponentModel(true)
        )
        FormFieldType.PHONE_NUMBER -> PhoneNumberTextField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            componentModel = this.toFormComponentModel(true)
        )
        // Currency, date, date-time, time and due-date fields also receive language, and otherwise
        // match the text branches.
        FormFieldType.CURRENCY -> CurrencyTextField(
            fieldId = this.id,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            fieldType = this.type.typeName,
            componentModel = this.toFormComponentModel(true),
            language = language
        )
        FormFieldType.CPF -> CpfTextField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            componentModel = this.toFormComponentModel(true)
        )
        FormFieldType.CNPJ -> CnpjTextField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            componentModel = this.toFormComponentModel(true)
        )
        FormFieldType.EMAIL -> EmailTextField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            componentModel = this.toFormComponentModel(true)
        )
        // Dropdown passes the field's full option list through unchanged, with the current single
        // value as the selection.
        FormFieldType.DROPDOWN -> DropdownField(
            fieldId = this.id,
            fieldType = this.type.typeName,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            options = this.options,
            componentModel = this.toFormComponentModel(true)
        )
        // Both radio orientations map to the same RadioButtonField. Its parameters are named type,
        // sourceId and formComponentModel, but they carry the same values the other branches pass
        // as fieldType, cardUuid and componentModel.
        FormFieldType.RADIO_HORIZONTAL, FormFieldType.RADIO_VERTICAL -> RadioButtonField(
            fieldId = this.id,
            type = this.type.typeName,
            fieldUuid = this.uuid,
            sourceId = sourceId,
            value = this.content.singleValue,
            options = this.options,
            formComponentModel = this.toFormComponentModel(true)
        )
        FormFieldType.CHECKBOX, FormFieldType.CHECKBOX_GROUP -> {
            // A null checkbox list becomes an empty selection rather than null.
            val selectedOptions = this.content.checkboxes?.toList().orEmpty()
            // When the field is read-only, options are replaced by the selected values, so only
            // the chosen entries render. For example, options A, B, C with B checked show just B.
            CheckboxField(
                fieldId = this.id,
                fieldType = this.type.typeName,
                fieldUuid = this.uuid,
                cardUuid = sourceId,
                selectedOptions = selectedOptions,
                options = if (this.isReadOnly) selectedOptions else this.options,
                componentModel = this.toFormComponentModel(true)
            )
        }
        FormFieldType.DATE -> DateField(
            fieldId = this.id,
            fieldUuid = this.uuid,
            value = this.content.singleValue,
            cardUuid = sourceId,
            fieldType = this.type.typeName,
            componentModel = this.toFormComponentModel(true),
            language = language
        )
        FormFieldType.DATE_TIME -> DateTimeField(
            fieldId = this.id,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            fieldType = this.type.typeName,
            componentModel = this.toFormComponentModel(true),
            language = language
        )
        FormFieldType.TIME -> TimeField(
            fieldId = this.id,
            fieldUuid = this.uuid,
            cardUuid = sourceId,
            value = this.content.singleValue,
            fieldType = this.type.typeName,
            componentModel = this.toFormComponentModel(true),
            language = language
        )
        FormFieldType.DUE_DATE -> DueDateField(
            fieldId = this.id,
            fieldUuid = this.uuid,
            value = this.content.singleValue,
            cardUuid = sourceId,
            fieldType = this.type.typeName,
            componentModel = this.toFormComponentModel(true),
            language = language
        )
        FormFieldType.ATTACHMENT -> {
            val attachments =
                this.content.attachments?.map {
                    // Each attachment gets a new random UUID as its id on every mapping call, so
                    // the same file gets a different id each time and ids cannot match items
                    // across two mappings. readOnly is copied from the field.
                    AttachmentUiModel(
                        id = UUID.randomUUID().toString(),
                        path = it.path,
                        url = it.url,
                        readOnly = this.isReadOnly
                    )
                }?.toList()
                    .orEmpty()

            AttachmentField(
                fieldId = this.id,
                fieldUuid = this.uuid,
                componentModel = this.toFormComponentModel(true),
                fieldType = this.type.typeName,
                cardUuid = sourceId,
                fileList = attachments,
                isSingleField = false
            )
        }
        FormFieldType.CONNECTOR -> {
            // Unknown or missing repo types are treated as database connections
            when (ConnectorType.values().firstOrNull { it.typeName == this.connectedRepoType } ?: ConnectorType.DATABASE) {
                // Only PIPE reads content.pipeConnections; every other resolved type, DATABASE
                // included, reaches the else branch and reads content.dbConnections. Both keep the
                // repo ids and the three connect/create permission flags from the field.
                ConnectorType.PIPE -> PipeConnectionField(
                    fieldUuid = this.uuid,
                    fieldId = this.id,
                    fieldType = this.type.typeName,
                    isSingleField = false,
                    connectedRepoId = this.connectedRepoId,
                    connectedRepoUuid = this.connectedRepoUuid,
                    connectionList = this.content.pipeConnections?.map {
                        // copy overrides whatever readOnly the view model had with the field's own
                        // read-only flag, so each connection's editability follows the field.
                        it.asViewModel(isSingleField = false).copy(readOnly = this.isReadOnly)
                    }?.toList().orEmpty(),
                    componentModel = this.toFormComponentModel(true),
                    canConnectExisting = this.canConnectExisting,
                    canConnectMultiples = this.canConnectMultiples,
                    canCreateNewConnected = this.canCreateNewConnected,
                    cardUuid = sourceId
                )
                else -> DbConnectionField(
                    fieldUuid = this.uuid,
                    fieldId = this.id,
                    fieldType = this.type.typeName,
                    isSingleField = false,
                    connectedRepoId = this.connectedRepoId,
                    connectedRepoUuid = this.connectedRepoUuid,
                    connectionList = this.content.dbConnections?.map {
                        it.asViewModel(isSingleField = false).copy(readOnly = this.isReadOnly)
                    }?.toList().orEmpty(),
                    componentModel = this.toFormComponentModel(true),
                    canConnectExisting = this.canConnectExisting,
                    canConnectMultiples = this.canConnectMultiples,
                    canCreateNewConnected = this.canCreateNewConnected,
                    cardUuid = sourceId
                )
            }
        }
        FormFieldType.STATEMENT -> {
            // Statements whose label ends in "Statement-<uuid>" are shown as dynamic content
            if (this.label.matches(Regex(".*Statement-[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"))) {
                // A matching statement is reported with the DYNAMIC_CONTENT type name rather than
                // STATEMENT, and has no bottom divider.
                DynamicField(
                    fieldId = this.id,
                    fieldUuid = this.uuid,
                    fieldType = FormFieldType.DYNAMIC_CONTENT.typeName,
                    componentModel = this.toFormComponentModel(false),
                    cardUuid = sourceId
                )
            } else {
                // A plain statement is always read-only and carries no value, whatever the field's
                // own flags say.
                StatementField(
                    fieldId = this.id,
                    fieldUuid = this.uuid,
                    readOnly = true,
                    value = null,
                    fieldType = this.type.typeName,
                    componentModel = this.toFormComponentModel(true),
                    cardUuid = sourceId
                )
            }
        }
        FormFieldType.ASSIGNEE -> {
            // Assignee users go through the same pattern as labels: null becomes an empty list,
            // and each item's readOnly comes from the field.
            val users = this.content.users?.map {
                it.asViewModel().copy(readOnly = this.isReadOnly)
            }?.toList().orEmpty()

            AssigneeField(
                fieldId = this.id,
                fieldUuid = this.uuid,
                componentModel = this.toFormComponentModel(true),
                fieldType = this.type.typeName,
                cardUuid = sourceId,
                assigneeList = users,
                isSingleField = false
            )
        }
        // CardIdField itself is always marked read-only, while its component model's readOnly
        // still follows isReadOnly.
        FormFieldType.CARD_ID -> CardIdField(
            fieldId = this.id,
            fieldUuid = this.uuid,
            value = this.content.singleValue,
            cardUuid = sourceId,
            fieldType = this.type.typeName,
            readOnly = true,
            componentModel = this.toFormComponentModel(true)
        )
        FormFieldType.LABEL -> {
            // Labels are converted like assignees, with each view model's readOnly taken from the
            // field.
            val labels = this.content.labels?.map {
                it.asViewModel().copy(readOnly = this.isReadOnly)
            }?.toList().orEmpty()

            LabelField(
                fieldUuid = this.uuid,
                fieldId = this.id,
                componentModel = this.toFormComponentModel(true),
                cardUuid = sourceId,
                labelList = labels,
                fieldType = this.type.typeName,
                isSingleField = false
            )
        }
        // Dynamic content, like a dynamic statement, is built without a bottom divider.
        FormFieldType.DYNAMIC_CONTENT -> DynamicField(
            fieldId = this.id,
            fieldUuid = this.uuid,
            fieldType = this.type.typeName,
            componentModel = this.toFormComponentModel(false),
            cardUuid = sourceId
        )
        // USERS_ID produces no UI field at all.
        FormFieldType.USERS_ID -> null
    }

/**
 * A null description becomes an empty string, while helpText is passed through unchanged.
 * showDivider is false only for dynamic content and statements whose label matches the uuid
 * pattern.
 */
fun FormField.toFormComponentModel(showDivider: Boolean) =
    FormComponentModel(
        title = this.label,
        helpText = this.helpText,
        description = this.description ?: "",
        required = this.required,
        readOnly = this.isReadOnly,
        showBottomDivider = showDivider
    )
