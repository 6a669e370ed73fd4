/*
 * Input object of the add-favourite mutation, written field by field into the request variables.
 */
package com.rallalia.app.shared.api.internal.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import kotlin.String

data class AddFavoriteFormInput(
  val clientMutationId: Input<String> = Input.absent(),
  val formId: String
) : InputType {
  /**
   * An absent clientMutationId, which is the default, leaves the key out altogether, while formId
   * is always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@AddFavoriteFormInput.clientMutationId.defined) {
      writer.writeString("clientMutationId", this@AddFavoriteFormInput.clientMutationId.value)
    }
    writer.writeString("formId", this@AddFavoriteFormInput.formId)
  }
}
