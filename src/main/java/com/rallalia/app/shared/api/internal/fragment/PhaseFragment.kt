/*
 * Holds a phase as read from, and written back to, a GraphQL response. The query text, FIELDS, the
 * constructor, invoke and marshaller share one field order.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

data class PhaseFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val color: String?,
  val done: Boolean
) : GraphqlFragment {
  override fun marshaller() = marshaller(FIELDS, __typename, id, name, color, done)
  companion object {
    const val FRAGMENT_DEFINITION = "fragment PhaseFragment on Phase { __typename id name color done }"
    // Only color is optional. invoke reads id, name and done with !!, so a null among them throws
    // NullPointerException while the response is read.
    private val FIELDS = arrayOf(typename, string("id", false), string("name", false), string("color"), boolean("done", false))
    operator fun invoke(reader: ResponseReader) = PhaseFragment(
      reader.readString(FIELDS[0])!!,
      reader.readString(FIELDS[1])!!,
      reader.readString(FIELDS[2])!!,
      reader.readString(FIELDS[3]),
      reader.readBoolean(FIELDS[4])!!
    )
  }
}
