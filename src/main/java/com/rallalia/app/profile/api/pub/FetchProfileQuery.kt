/*
 * Fetches the current user's profile (id, uuid, name, email, avatar URL and locale) and sends no
 * variables. The lambda passed to ApolloOperation builds Data from a ResponseReader. Data reads me
 * through Me's invoke, and the marshallers write values back in FIELDS order.
 */
package com.rallalia.app.profile.api.pub

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

class FetchProfileQuery : ApolloOperation<FetchProfileQuery.Data>(QUERY_DOCUMENT, "fetchProfile", { Data(it) }),
    Query<FetchProfileQuery.Data, FetchProfileQuery.Data, Operation.Variables> {
  data class Data(val me: Me?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, me)
    companion object {
      private val FIELDS = arrayOf(obj("me"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Me(it) })
    }
  }

  data class Me(
    val __typename: String,
    val id: String,
    val uuid: String?,
    val name: String,
    val email: String,
    val avatarUrl: String?,
    val locale: String?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, name, email, avatarUrl, locale)
    companion object {
      // The fields built with false (id, name, email) are the ones read with !!. invoke and
      // marshaller both address fields by position, so FIELDS, the constructor and the marshaller
      // must keep the same order.
      private val FIELDS = arrayOf(typename, string("id", false), string("uuid"), string("name", false), string("email", false), string("avatarUrl"), string("locale"))
      // Example: a response with email null throws NullPointerException here, while avatarUrl null
      // simply stays null.
      operator fun invoke(reader: ResponseReader) = Me(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3])!!,
        reader.readString(FIELDS[4])!!,
        reader.readString(FIELDS[5]),
        reader.readString(FIELDS[6])
      )
    }
  }

  companion object {
    const val QUERY_DOCUMENT = "query fetchProfile { me { __typename id uuid name email avatarUrl locale } }"
  }
}
