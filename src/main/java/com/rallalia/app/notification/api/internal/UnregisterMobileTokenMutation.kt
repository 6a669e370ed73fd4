/*
 * Removes this device's push token on the server, sending it as the required token variable. The
 * answer reports success in a Boolean that must be present.
 */
package com.rallalia.app.notification.api.internal

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.typename

/**
 * token is a plain String, so it always goes into the variables and is written as a string.
 */
data class UnregisterMobileTokenMutation(
  val token: String
) : ApolloOperation<UnregisterMobileTokenMutation.Data>(QUERY_DOCUMENT, "unregisterMobileToken", { Data(it) }, "token" to token),
    Mutation<UnregisterMobileTokenMutation.Data, UnregisterMobileTokenMutation.Data, Operation.Variables> {
  data class Data(val unregisterMobileToken: UnregisterMobileToken?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, unregisterMobileToken)
    companion object {
      // Binds the field's token argument to the operation variable token, as the document
      // requires.
      private val FIELDS = arrayOf(obj("unregisterMobileToken", true, "token" to "token"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { UnregisterMobileToken(it) })
    }
  }

  data class UnregisterMobileToken(val __typename: String, val success: Boolean) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, success)
    companion object {
      // success is not optional: a null value makes readBoolean's !! throw NullPointerException,
      // so the answer fails to parse.
      private val FIELDS = arrayOf(typename, boolean("success", false))
      operator fun invoke(reader: ResponseReader) = UnregisterMobileToken(
        reader.readString(FIELDS[0])!!,
        reader.readBoolean(FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * The document declares token as a non-null String.
     */
    const val QUERY_DOCUMENT = "mutation unregisterMobileToken(\$token: String!) { unregisterMobileToken(token: \$token) { __typename success } }"
  }
}
