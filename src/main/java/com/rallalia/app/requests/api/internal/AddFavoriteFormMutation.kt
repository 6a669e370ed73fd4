/*
 * Marks a form as a favorite through the addFavoriteForm mutation, sending an AddFavoriteFormInput
 * as the single input variable. The answer is read into Data and then AddFavoriteForm through
 * their invoke operators, and the marshallers write the same FIELDS back in order.
 */
package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.type.AddFavoriteFormInput

data class AddFavoriteFormMutation(
  val input: AddFavoriteFormInput
) : ApolloOperation<AddFavoriteFormMutation.Data>(QUERY_DOCUMENT, "addFavoriteForm", { Data(it) }, "input" to input),
    Mutation<AddFavoriteFormMutation.Data, AddFavoriteFormMutation.Data, Operation.Variables> {
  data class Data(val addFavoriteForm: AddFavoriteForm?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, addFavoriteForm)
    companion object {
      // addFavoriteForm may be null; the input pair mirrors addFavoriteForm(input: $input) in the
      // document.
      private val FIELDS = arrayOf(obj("addFavoriteForm", true, "input" to "input"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { AddFavoriteForm(it) })
    }
  }

  data class AddFavoriteForm(val __typename: String, val success: Boolean) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, success)
    companion object {
      private val FIELDS = arrayOf(typename, boolean("success", false))
      // success is required: a null value makes !! throw NullPointerException, so a returned
      // object always holds a definite flag.
      operator fun invoke(reader: ResponseReader) = AddFavoriteForm(
        reader.readString(FIELDS[0])!!,
        reader.readBoolean(FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * The \$ escape keeps $input as literal GraphQL text rather than a Kotlin template.
     */
    const val QUERY_DOCUMENT = "mutation addFavoriteForm(\$input: AddFavoriteFormInput!) { addFavoriteForm(input: \$input) { __typename success } }"
  }
}
