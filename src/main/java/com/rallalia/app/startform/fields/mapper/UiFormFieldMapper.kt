/*
 * Converts a UI field back to a FilledFormField holding its id, uuid and value.
 */
package com.rallalia.app.startform.fields.mapper

import com.rallalia.app.domain.form.FilledFormField
import com.rallalia.app.startform.fields.UiFormField

fun UiFormField.toFilledFormField() =
    FilledFormField(
        fieldId = this.fieldId,
        fieldUuid = this.fieldUuid,
        value = this.value
    )
