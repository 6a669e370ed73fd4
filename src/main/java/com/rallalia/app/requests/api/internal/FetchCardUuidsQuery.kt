/*
 * Looks up three uuids for a given card id: the card's own, its pipe's and that pipe's
 * organization's. Data reads card, Card reads pipe and Pipe reads organization, each through its
 * invoke operator. Each marshaller writes its FIELDS back in the same order.
 */
package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

data class FetchCardUuidsQuery(
  val cardId: String
) : ApolloOperation<FetchCardUuidsQuery.Data>(QUERY_DOCUMENT, "fetchCardUuids", { Data(it) }, "cardId" to cardId),
    Query<FetchCardUuidsQuery.Data, FetchCardUuidsQuery.Data, Operation.Variables> {
  data class Data(val card: Card?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, card)
    companion object {
      // Only card is nullable; the pair links the field's id argument to the cardId variable,
      // matching card(id: $cardId).
      private val FIELDS = arrayOf(obj("card", true, "id" to "cardId"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Card(it) })
    }
  }

  data class Card(val __typename: String, val uuid: String, val pipe: Pipe) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, uuid, pipe)
    companion object {
      private val FIELDS = arrayOf(typename, string("uuid", false), obj("pipe", false))
      // Once a card is present, its uuid and pipe are required: a null in either makes !! throw
      // NullPointerException.
      operator fun invoke(reader: ResponseReader) = Card(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readObject(FIELDS[2]) { Pipe(it) }!!
      )
    }
  }

  data class Pipe(val __typename: String, val uuid: String, val organization: Organization) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, uuid, organization)
    companion object {
      private val FIELDS = arrayOf(typename, string("uuid", false), obj("organization", false))
      // The same rule one level down: a pipe without a uuid or an organization throws instead of
      // yielding a partial object.
      operator fun invoke(reader: ResponseReader) = Pipe(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readObject(FIELDS[2]) { Organization(it) }!!
      )
    }
  }

  data class Organization(val __typename: String, val uuid: String) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, uuid)
    companion object {
      private val FIELDS = arrayOf(typename, string("uuid", false))
      // Example: organization { uuid: null } fails here, so a Data that is built holds either no
      // card or a card with all three uuids.
      operator fun invoke(reader: ResponseReader) = Organization(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!
      )
    }
  }

  companion object {
    const val QUERY_DOCUMENT = "query fetchCardUuids(\$cardId: ID!) { card(id: \$cardId) { __typename uuid pipe { __typename uuid organization { __typename uuid } } } }"
  }
}
