/*
 * Describes the paged requestForms query of one organization and parses each reply into nested
 * Kotlin objects. Its connection has the same edges, node and pageInfo shape as the myRequests
 * query, but each node is read entirely through CompactPipeFragment and the page data through
 * PageInfoFragment. InternalSubmitRequestsMapper then turns these into the domain list. FIELDS,
 * invoke and marshaller keep one member order per type.
 */
package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.list
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.spread
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.fragment.CompactPipeFragment
import com.rallalia.app.shared.api.internal.fragment.PageInfoFragment

/**
 * Here first is optional too: first and after are Input values matching $first: Int and $after:
 * String, and only organizationUuid is required (String!).
 */
data class FetchSubmitRequestsQuery(
  val organizationUuid: String,
  val first: Input<Int>,
  val after: Input<String>
) : ApolloOperation<FetchSubmitRequestsQuery.Data>(QUERY_DOCUMENT, "fetchSubmitRequests", { Data(it) }, "organizationUuid" to organizationUuid, "first" to first, "after" to after),
    Query<FetchSubmitRequestsQuery.Data, FetchSubmitRequestsQuery.Data, Operation.Variables> {
  data class Data(val requestForms: RequestForms?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, requestForms)
    companion object {
      private val FIELDS = arrayOf(obj("requestForms", true, "organizationUuid" to "organizationUuid", "first" to "first", "after" to "after"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { RequestForms(it) })
    }
  }

  data class RequestForms(val __typename: String, val edges: List<Edge?>?, val pageInfo: PageInfo) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, edges, pageInfo)
    companion object {
      private val FIELDS = arrayOf(typename, list("edges"), obj("pageInfo", false))
      // Null edges and null nodes are kept as they come and dropped later by the mapper; a missing
      // pageInfo throws at the !!.
      operator fun invoke(reader: ResponseReader) = RequestForms(
        reader.readString(FIELDS[0])!!,
        reader.readList(FIELDS[1]) { it.readObject { Edge(it) } },
        reader.readObject(FIELDS[2]) { PageInfo(it) }!!
      )
    }
  }

  data class Edge(val __typename: String, val node: Node?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, node)
    companion object {
      private val FIELDS = arrayOf(typename, obj("node"))
      operator fun invoke(reader: ResponseReader) = Edge(
        reader.readString(FIELDS[0])!!,
        reader.readObject(FIELDS[1]) { Node(it) }
      )
    }
  }

  data class Node(val __typename: String, val fragments: Fragments) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, fragments)
    companion object {
      private val FIELDS = arrayOf(typename, spread)
      // The node selects only __typename and the fragment, so all pipe data lives in Fragments,
      // read from the same reader.
      operator fun invoke(reader: ResponseReader) = Node(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val compactPipeFragment: CompactPipeFragment) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, compactPipeFragment)
      companion object {
        private val FIELDS = arrayOf(spread)
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { CompactPipeFragment(it) }!!)
      }
    }
  }

  data class PageInfo(val __typename: String, val fragments: Fragments) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, fragments)
    companion object {
      private val FIELDS = arrayOf(typename, spread)
      operator fun invoke(reader: ResponseReader) = PageInfo(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val pageInfoFragment: PageInfoFragment) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, pageInfoFragment)
      companion object {
        private val FIELDS = arrayOf(spread)
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { PageInfoFragment(it) }!!)
      }
    }
  }

  companion object {
    /**
     * Both fragment definitions follow the operation text; GraphQL requires each spread fragment
     * to be defined in the document sent.
     */
    val QUERY_DOCUMENT = "query fetchSubmitRequests(\$organizationUuid: String!, \$first: Int, \$after: String) { requestForms(organizationUuid: \$organizationUuid, first: \$first, after: \$after) { __typename edges { __typename node { __typename ...CompactPipeFragment } } pageInfo { __typename ...PageInfoFragment } } }" +
        " " + CompactPipeFragment.FRAGMENT_DEFINITION + " " + PageInfoFragment.FRAGMENT_DEFINITION
  }
}
