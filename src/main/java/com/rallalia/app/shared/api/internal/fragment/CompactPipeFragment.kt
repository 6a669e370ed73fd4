/*
 * Holds a pipe's compact data as read from, and written back to, a GraphQL response.
 * FRAGMENT_DEFINITION, the FIELDS array, the constructor, invoke and marshaller all list the same
 * fields in the same order. A field added to one must be added to all of them at the same
 * position.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.int
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

data class CompactPipeFragment(
  val __typename: String,
  val id: String,
  val uuid: String,
  val name: String,
  val icon: String?,
  val color: String?,
  val submitButtonText: String?,
  val favorite: Boolean,
  val role: String?,
  val cardsCount: Int?,
  val lateCardsCount: Int?
) : GraphqlFragment {
  override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, name, icon, color, submitButtonText, favorite, role, cardsCount, lateCardsCount)
  companion object {
    const val FRAGMENT_DEFINITION = "fragment CompactPipeFragment on Pipe { __typename id uuid name icon color submitButtonText favorite role cardsCount lateCardsCount }"
    // The fields built with false are exactly the ones invoke reads with !!, so a null there
    // throws NullPointerException; the rest stay nullable.
    private val FIELDS = arrayOf(typename, string("id", false), string("uuid", false), string("name", false), string("icon"), string("color"), string("submitButtonText"), boolean("favorite", false), string("role"), int("cardsCount"), int("lateCardsCount"))
    // invoke reads by index into FIELDS, so FIELDS[7] must stay the favorite flag that readBoolean
    // expects.
    operator fun invoke(reader: ResponseReader) = CompactPipeFragment(
      reader.readString(FIELDS[0])!!,
      reader.readString(FIELDS[1])!!,
      reader.readString(FIELDS[2])!!,
      reader.readString(FIELDS[3])!!,
      reader.readString(FIELDS[4]),
      reader.readString(FIELDS[5]),
      reader.readString(FIELDS[6]),
      reader.readBoolean(FIELDS[7])!!,
      reader.readString(FIELDS[8]),
      reader.readInt(FIELDS[9]),
      reader.readInt(FIELDS[10])
    )
  }
}
