/*
 * Builds the UI fields that show a request's start form. Hidden fields are dropped, each remaining
 * field is marked read-only, and fields that toUiFormField maps to null are left out. Example:
 * fields a, b and c with b hidden give read-only a and c.
 */
package com.rallalia.app.requests.mapping

import com.rallalia.app.domain.request.model.MyRequestStartForm
import com.rallalia.app.domain.user.Language
import com.rallalia.app.startform.fields.UiFormField
import com.rallalia.app.startform.fields.mapper.toUiFormField

/** The read-only fields of a request's start form, without the fields its conditionals hide. */
class MyRequestStartFormMapper {

    operator fun invoke(
        startForm: MyRequestStartForm,
        hiddenFieldIds: Sequence<String>,
        language: Language
    ): List<UiFormField> {
        // Collected once into a set, so each field's check is a hash lookup and the sequence is
        // not walked again for every field.
        val hidden = hiddenFieldIds.toSet()
        return startForm.fields
            .filterNot { it.id in hidden }
            .mapNotNull { it.copy(isReadOnly = true).toUiFormField(startForm.cardUuid, language) }
    }
}
