/*
 * Fetches the update history of one card, sending cardId as the only variable. Each entry carries
 * an id, a type, an optional phase title and an optional happenedAt time, read as ZonedDateTime
 * through the DATETIME custom type. Data reads the list and each CardUpdate through their invoke
 * operators, and the marshallers write fields back in FIELDS order.
 */
package com.rallalia.app.requests.api.activities

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.custom
import com.rallalia.app.networking.apollo.list
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime

data class FetchMyRequestCardUpdatesQuery(
  val cardId: String
) : ApolloOperation<FetchMyRequestCardUpdatesQuery.Data>(QUERY_DOCUMENT, "fetchMyRequestCardUpdates", { Data(it) }, "cardId" to cardId),
    Query<FetchMyRequestCardUpdatesQuery.Data, FetchMyRequestCardUpdatesQuery.Data, Operation.Variables> {
  data class Data(val cardUpdates: List<CardUpdate>?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, cardUpdates)
    companion object {
      // The list itself may be null; the argument pair mirrors cardUpdates(cardId: $cardId) in
      // QUERY_DOCUMENT.
      private val FIELDS = arrayOf(list("cardUpdates", true, "cardId" to "cardId"))
      // A null list stays null, but a null element inside it makes !! throw NullPointerException.
      operator fun invoke(reader: ResponseReader) = Data(
        reader.readList(FIELDS[0]) { it.readObject { CardUpdate(it) } }?.map { it!! }
      )
    }
  }

  data class CardUpdate(
    val __typename: String,
    val id: String,
    val type: String,
    val phaseTitle: String?,
    val happenedAt: ZonedDateTime?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, type, phaseTitle, happenedAt)
    companion object {
      // The cast in invoke requires FIELDS[4] to stay a custom-type field; a missing happenedAt is
      // kept as null.
      private val FIELDS = arrayOf(typename, string("id", false), string("type", false), string("phaseTitle"), custom("happenedAt", CustomType.DATETIME))
      operator fun invoke(reader: ResponseReader) = CardUpdate(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3]),
        reader.readCustomType<ZonedDateTime>(FIELDS[4] as ResponseField.CustomTypeField)
      )
    }
  }

  companion object {
    /**
     * The \$ escape keeps Kotlin from reading $cardId as a string template, so the GraphQL
     * variable reaches the server literally.
     */
    const val QUERY_DOCUMENT = "query fetchMyRequestCardUpdates(\$cardId: ID!) { cardUpdates(cardId: \$cardId) { __typename id type phaseTitle happenedAt } }"
  }
}
