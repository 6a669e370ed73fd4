/*
 * Registers this device's push token with the server, sending it as the required token variable.
 * The answer reports success in a Boolean that must be present.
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
 * token is a plain String, so it is always sent and is written as a string variable.
 */
data class RegisterMobileTokenMutation(
  val token: String
) : ApolloOperation<RegisterMobileTokenMutation.Data>(QUERY_DOCUMENT, "registerMobileToken", { Data(it) }, "token" to token),
    Mutation<RegisterMobileTokenMutation.Data, RegisterMobileTokenMutation.Data, Operation.Variables> {
  data class Data(val registerMobileToken: RegisterMobileToken?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, registerMobileToken)
    companion object {
      // Binds the field's token argument to the operation variable token.
      private val FIELDS = arrayOf(obj("registerMobileToken", true, "token" to "token"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { RegisterMobileToken(it) })
    }
  }

  data class RegisterMobileToken(val __typename: String, val success: Boolean) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, success)
    companion object {
      // success is marked required, so a null from the server makes readBoolean's !! throw
      // NullPointerException while parsing.
      private val FIELDS = arrayOf(typename, boolean("success", false))
      operator fun invoke(reader: ResponseReader) = RegisterMobileToken(
        reader.readString(FIELDS[0])!!,
        reader.readBoolean(FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * The document declares token as a non-null String.
     */
    const val QUERY_DOCUMENT = "mutation registerMobileToken(\$token: String!) { registerMobileToken(token: \$token) { __typename success } }"
  }
}
