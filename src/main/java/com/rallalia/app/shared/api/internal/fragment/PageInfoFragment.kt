/*
 * Holds the paging info of a connection as read from, and written back to, a GraphQL response:
 * whether another page exists, and the cursor that ends this one.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

data class PageInfoFragment(
  val __typename: String,
  val hasNextPage: Boolean,
  val endCursor: String?
) : GraphqlFragment {
  override fun marshaller() = marshaller(FIELDS, __typename, hasNextPage, endCursor)
  companion object {
    const val FRAGMENT_DEFINITION = "fragment PageInfoFragment on PageInfo { __typename hasNextPage endCursor }"
    private val FIELDS = arrayOf(typename, boolean("hasNextPage", false), string("endCursor"))
    // hasNextPage must be present or the !! throws; a null endCursor is kept as null.
    operator fun invoke(reader: ResponseReader) = PageInfoFragment(
      reader.readString(FIELDS[0])!!,
      reader.readBoolean(FIELDS[1])!!,
      reader.readString(FIELDS[2])
    )
  }
}
