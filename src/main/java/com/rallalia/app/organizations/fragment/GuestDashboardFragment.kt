/*
 * Parses the GuestDashboardFragment part of a dashboard response into a nullable list of pipes.
 * Each pipe carries a CompactPipeFragment read from the same object. FRAGMENT_DEFINITION is the
 * GraphQL text that queries append so that they can spread this fragment.
 */
package com.rallalia.app.organizations.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.list
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.spread
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.fragment.CompactPipeFragment

data class GuestDashboardFragment(val __typename: String, val pipes: List<Pipes>?) : GraphqlFragment {
  override fun marshaller() = marshaller(FIELDS, __typename, pipes)
  companion object {
    // $guestPipesFirst is not declared here. Any query using this fragment must declare it, as
    // FetchOrganizationDashboardQuery does, and must also include CompactPipeFragment's
    // definition.
    const val FRAGMENT_DEFINITION = "fragment GuestDashboardFragment on GuestDashboard { __typename pipes(first: \$guestPipesFirst) { __typename ...CompactPipeFragment } }"
    // The pipes entry binds the first argument to guestPipesFirst, matching the definition above.
    private val FIELDS = arrayOf(typename, list("pipes", true, "first" to "guestPipesFirst"))
    operator fun invoke(reader: ResponseReader) = GuestDashboardFragment(
      reader.readString(FIELDS[0])!!,
      reader.readList(FIELDS[1]) { it.readObject { Pipes(it) } }?.map { it!! }
    )
  }

  data class Pipes(val __typename: String, val fragments: Fragments) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, fragments)
    companion object {
      private val FIELDS = arrayOf(typename, spread)
      // Fragments reads from this same reader, because the pipe's fields are spread into this
      // object rather than nested.
      operator fun invoke(reader: ResponseReader) = Pipes(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val compactPipeFragment: CompactPipeFragment) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, compactPipeFragment)
      companion object {
        private val FIELDS = arrayOf(spread)
        // Every pipe must carry CompactPipeFragment. If readFragment gives null, !! throws
        // NullPointerException.
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { CompactPipeFragment(it) }!!)
      }
    }
  }
}
