/*
 * Fetches header details of one card: title, creation time and start form name, the pipe's name,
 * icon and color, and the current phase's name, color and done flag. Data reads card, and Card
 * reads Pipe and Current_phase through their invoke operators. Each marshaller writes values back
 * in FIELDS order.
 */
package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.custom
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime

data class FetchMyRequestDetailsHeaderQuery(
  val cardId: String
) : ApolloOperation<FetchMyRequestDetailsHeaderQuery.Data>(QUERY_DOCUMENT, "fetchMyRequestDetailsHeader", { Data(it) }, "cardId" to cardId),
    Query<FetchMyRequestDetailsHeaderQuery.Data, FetchMyRequestDetailsHeaderQuery.Data, Operation.Variables> {
  data class Data(val card: Card?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, card)
    companion object {
      // card is nullable; the pair links the id argument to the cardId variable, as in card(id:
      // $cardId).
      private val FIELDS = arrayOf(obj("card", true, "id" to "cardId"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Card(it) })
    }
  }

  data class Card(
    val __typename: String,
    val title: String,
    val createdAt: ZonedDateTime,
    val startFormName: String?,
    val pipe: Pipe,
    val current_phase: Current_phase?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, title, createdAt, startFormName, pipe, current_phase)
    companion object {
      // Index order here drives both invoke and marshaller. createdAt is a required DATETIME
      // custom field, so FIELDS[2] must stay a custom-type field for the cast in invoke.
      private val FIELDS = arrayOf(typename, string("title", false), custom("createdAt", CustomType.DATETIME, false), string("startFormName"), obj("pipe", false), obj("current_phase"))
      // Example: a card with current_phase null yields a Card whose current_phase is null, but a
      // null title, createdAt or pipe makes !! throw NullPointerException.
      operator fun invoke(reader: ResponseReader) = Card(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readCustomType<ZonedDateTime>(FIELDS[2] as ResponseField.CustomTypeField)!!,
        reader.readString(FIELDS[3]),
        reader.readObject(FIELDS[4]) { Pipe(it) }!!,
        reader.readObject(FIELDS[5]) { Current_phase(it) }
      )
    }
  }

  data class Pipe(val __typename: String, val name: String, val icon: String?, val color: String?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, name, icon, color)
    companion object {
      private val FIELDS = arrayOf(typename, string("name", false), string("icon"), string("color"))
      // Only name is required; icon and color stay null when absent.
      operator fun invoke(reader: ResponseReader) = Pipe(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3])
      )
    }
  }

  data class Current_phase(
    val __typename: String,
    val name: String,
    val color: String?,
    val done: Boolean
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, name, color, done)
    companion object {
      private val FIELDS = arrayOf(typename, string("name", false), string("color"), boolean("done", false))
      // done is read with !!, so a phase without a done value throws instead of defaulting to
      // false.
      operator fun invoke(reader: ResponseReader) = Current_phase(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2]),
        reader.readBoolean(FIELDS[3])!!
      )
    }
  }

  companion object {
    /**
     * The \$ escape keeps $cardId a GraphQL variable rather than a Kotlin template.
     */
    const val QUERY_DOCUMENT = "query fetchMyRequestDetailsHeader(\$cardId: ID!) { card(id: \$cardId) { __typename title createdAt startFormName pipe { __typename name icon color } current_phase { __typename name color done } } }"
  }
}
