/*
 * Marks notifications as viewed by sending a single input variable to setNotificationsAsViewed.
 * The answer is the nullable setNotificationsAsViewed object, holding its __typename and an
 * optional clientMutationId.
 */
package com.rallalia.app.notification.api.internal

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.type.SetNotificationsAsViewedInput

/**
 * input is not an Input, so it is never dropped from the variables, and the base class's
 * marshaller writes it according to its runtime type.
 */
data class MarkNotificationAsViewedMutation(
  val input: SetNotificationsAsViewedInput
) : ApolloOperation<MarkNotificationAsViewedMutation.Data>(QUERY_DOCUMENT, "markNotificationAsViewed", { Data(it) }, "input" to input),
    Mutation<MarkNotificationAsViewedMutation.Data, MarkNotificationAsViewedMutation.Data, Operation.Variables> {
  data class Data(val setNotificationsAsViewed: SetNotificationsAsViewed?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, setNotificationsAsViewed)
    companion object {
      // Binds the field's input argument to the operation variable input.
      private val FIELDS = arrayOf(obj("setNotificationsAsViewed", true, "input" to "input"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { SetNotificationsAsViewed(it) })
    }
  }

  data class SetNotificationsAsViewed(val __typename: String, val clientMutationId: String?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, clientMutationId)
    companion object {
      // clientMutationId is optional and may be null, but a missing __typename makes the !! throw
      // during parsing.
      private val FIELDS = arrayOf(typename, string("clientMutationId"))
      operator fun invoke(reader: ResponseReader) = SetNotificationsAsViewed(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])
      )
    }
  }

  companion object {
    /**
     * The document declares input as non-null, so the server refuses a request without it.
     */
    const val QUERY_DOCUMENT = "mutation markNotificationAsViewed(\$input: SetNotificationsAsViewedInput!) { setNotificationsAsViewed(input: \$input) { __typename clientMutationId } }"
  }
}
