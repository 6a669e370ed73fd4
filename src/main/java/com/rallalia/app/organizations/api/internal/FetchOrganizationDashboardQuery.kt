/*
 * Describes the GraphQL operation that loads the current user and one organization's dashboard,
 * with a page size for each of three pipe lists. ApolloOperation receives the query text, the
 * operation name, a Data factory and the four variables. When a response arrives, Data.invoke
 * reads it from the top down, and each nested type reads its own fields through a FIELDS array
 * whose indexes must match those used in its invoke. Each marshaller writes those same fields back
 * in the same order.
 */
package com.rallalia.app.organizations.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.spread
import com.rallalia.app.networking.apollo.spreadOn
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.organizations.fragment.GuestDashboardFragment
import com.rallalia.app.organizations.fragment.MemberDashboardFragment
import com.rallalia.app.shared.api.internal.fragment.CompactPipeFragment

/**
 * The query body never uses myPipesFirst, otherPipesFirst or guestPipesFirst directly. The
 * fragment definitions appended to QUERY_DOCUMENT refer to them as $myPipesFirst, $otherPipesFirst
 * and $guestPipesFirst, so they must still be sent.
 */
data class FetchOrganizationDashboardQuery(
  val id: String,
  val myPipesFirst: Int,
  val otherPipesFirst: Int,
  val guestPipesFirst: Int
) : ApolloOperation<FetchOrganizationDashboardQuery.Data>(QUERY_DOCUMENT, "fetchOrganizationDashboard", { Data(it) }, "id" to id, "myPipesFirst" to myPipesFirst, "otherPipesFirst" to otherPipesFirst, "guestPipesFirst" to guestPipesFirst),
    Query<FetchOrganizationDashboardQuery.Data, FetchOrganizationDashboardQuery.Data, Operation.Variables> {
  // me and organization are nullable, so a response lacking either still parses, and the mapper
  // sees null.
  data class Data(val me: Me?, val organization: Organization?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, me, organization)
    companion object {
      // The second entry binds the organization field's id argument to the query variable named
      // id. Entries 0 and 1 are read in that order below.
      private val FIELDS = arrayOf(obj("me"), obj("organization", true, "id" to "id"))
      operator fun invoke(reader: ResponseReader) = Data(
        reader.readObject(FIELDS[0]) { Me(it) },
        reader.readObject(FIELDS[1]) { Organization(it) }
      )
    }
  }

  data class Me(val __typename: String, val id: String, val name: String) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, name)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), string("name", false))
      // Each !! turns a missing field into a NullPointerException, so a me object without its
      // typename, id or name fails the whole parse.
      operator fun invoke(reader: ResponseReader) = Me(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!
      )
    }
  }

  data class Organization(val __typename: String, val id: String, val dashboard: Dashboard?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, dashboard)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), obj("dashboard"))
      // __typename and id must be present, but dashboard may be null. A null dashboard leaves the
      // mapper with neither fragment.
      operator fun invoke(reader: ResponseReader) = Organization(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readObject(FIELDS[2]) { Dashboard(it) }
      )
    }
  }

  data class Dashboard(val __typename: String, val fragments: Fragments) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, fragments)
    companion object {
      // spread marks that the remaining fields come from fragments. Fragments therefore reads from
      // this same reader rather than from a nested object.
      private val FIELDS = arrayOf(typename, spread)
      operator fun invoke(reader: ResponseReader) = Dashboard(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val memberDashboardFragment: MemberDashboardFragment?, val guestDashboardFragment: GuestDashboardFragment?) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, memberDashboardFragment, guestDashboardFragment)
      companion object {
        // Each spread is tied to a named dashboard type. Both results are nullable here, and
        // OrganizationDashboardMapper checks the member fragment first.
        private val FIELDS = arrayOf(spreadOn("MemberDashboard"), spreadOn("GuestDashboard"))
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { MemberDashboardFragment(it) }, reader.readFragment(FIELDS[1]) { GuestDashboardFragment(it) })
      }
    }
  }

  companion object {
    /**
     * The fragment definitions are appended after the operation. This includes
     * CompactPipeFragment, which both dashboard fragments spread; leaving any one out would make
     * the document refer to an undefined fragment.
     */
    val QUERY_DOCUMENT = "query fetchOrganizationDashboard(\$id: ID!, \$myPipesFirst: Int!, \$otherPipesFirst: Int!, \$guestPipesFirst: Int!) { me { __typename id name } organization(id: \$id) { __typename id dashboard { __typename ...MemberDashboardFragment ...GuestDashboardFragment } } }" +
        " " + MemberDashboardFragment.FRAGMENT_DEFINITION + " " + CompactPipeFragment.FRAGMENT_DEFINITION + " " + GuestDashboardFragment.FRAGMENT_DEFINITION
  }
}
