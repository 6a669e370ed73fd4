/*
 * Asks whether the signed-in user has unread notifications. The query takes no variables, and both
 * me and its hasUnreadNotifications flag are nullable, so a caller must handle null at either
 * level.
 */
package com.rallalia.app.notification.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.typename

/**
 * No variables are passed, so the base class sends an empty variables map.
 */
class HasUnreadNotificationsQuery : ApolloOperation<HasUnreadNotificationsQuery.Data>(QUERY_DOCUMENT, "hasUnreadNotifications", { Data(it) }),
    Query<HasUnreadNotificationsQuery.Data, HasUnreadNotificationsQuery.Data, Operation.Variables> {
  data class Data(val me: Me?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, me)
    companion object {
      private val FIELDS = arrayOf(obj("me"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Me(it) })
    }
  }

  data class Me(val __typename: String, val hasUnreadNotifications: Boolean?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, hasUnreadNotifications)
    companion object {
      // hasUnreadNotifications is optional, so readBoolean may return null and is read without !!,
      // while __typename must be present.
      private val FIELDS = arrayOf(typename, boolean("hasUnreadNotifications"))
      operator fun invoke(reader: ResponseReader) = Me(reader.readString(FIELDS[0])!!, reader.readBoolean(FIELDS[1]))
    }
  }

  companion object {
    const val QUERY_DOCUMENT = "query hasUnreadNotifications { me { __typename hasUnreadNotifications } }"
  }
}
