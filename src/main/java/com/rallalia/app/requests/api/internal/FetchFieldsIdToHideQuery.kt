/*
 * Asks which field ids to hide for one card of one pipe. It sends pipeId and cardId as variables
 * and reads the answer as a plain list of strings.
 */
package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.list
import com.rallalia.app.networking.apollo.marshaller

data class FetchFieldsIdToHideQuery(
  val pipeId: String,
  val cardId: String
) : ApolloOperation<FetchFieldsIdToHideQuery.Data>(QUERY_DOCUMENT, "fetchFieldsIdToHide", { Data(it) }, "pipeId" to pipeId, "cardId" to cardId),
    Query<FetchFieldsIdToHideQuery.Data, FetchFieldsIdToHideQuery.Data, Operation.Variables> {
  data class Data(val hiddenFieldIds: List<String>?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, hiddenFieldIds)
    companion object {
      // The two pairs mirror hiddenFieldIds(pipeId: $pipeId, cardId: $cardId) in QUERY_DOCUMENT.
      private val FIELDS = arrayOf(list("hiddenFieldIds", true, "pipeId" to "pipeId", "cardId" to "cardId"))
      // A null list stays null; a null id inside it makes !! throw NullPointerException.
      operator fun invoke(reader: ResponseReader) = Data(reader.readList(FIELDS[0]) { it.readString() }?.map { it!! })
    }
  }

  companion object {
    const val QUERY_DOCUMENT = "query fetchFieldsIdToHide(\$pipeId: ID!, \$cardId: ID!) { hiddenFieldIds(pipeId: \$pipeId, cardId: \$cardId) }"
  }
}
