/*
 * Holds the input of the remove-favorite-form mutation and writes it as GraphQL input fields.
 * formId is always written.
 */
package com.rallalia.app.shared.api.internal.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import kotlin.String

data class RemoveFavoriteFormInput(
  val clientMutationId: Input<String> = Input.absent(),
  val formId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@RemoveFavoriteFormInput.clientMutationId.defined) {
      writer.writeString("clientMutationId", this@RemoveFavoriteFormInput.clientMutationId.value)
    }
    writer.writeString("formId", this@RemoveFavoriteFormInput.formId)
  }
}
