/*
 * Reads the confirmed flag of the current user (me) from the API, with no variables.
 * ApolloOperation receives the document text, the operation name and a lambda that turns a
 * ResponseReader into Data. Data then reads me through Me's invoke, and each marshaller writes the
 * same FIELDS back out in the same order.
 */
package com.rallalia.app.profile.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.typename

class FetchUserConfirmedQuery : ApolloOperation<FetchUserConfirmedQuery.Data>(QUERY_DOCUMENT, "fetchUserConfirmed", { Data(it) }),
    Query<FetchUserConfirmedQuery.Data, FetchUserConfirmedQuery.Data, Operation.Variables> {
  data class Data(val me: Me?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, me)
    companion object {
      private val FIELDS = arrayOf(obj("me"))
      // me is null when the response carries no user object.
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Me(it) })
    }
  }

  data class Me(val __typename: String, val confirmed: Boolean?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, confirmed)
    companion object {
      private val FIELDS = arrayOf(typename, boolean("confirmed"))
      // __typename must be present or !! throws NullPointerException; confirmed may be null.
      operator fun invoke(reader: ResponseReader) = Me(reader.readString(FIELDS[0])!!, reader.readBoolean(FIELDS[1]))
    }
  }

  companion object {
    const val QUERY_DOCUMENT = "query fetchUserConfirmed { me { __typename confirmed } }"
  }
}
