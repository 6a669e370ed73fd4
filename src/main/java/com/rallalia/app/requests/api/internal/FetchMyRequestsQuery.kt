/*
 * Describes the paged myRequests query of one organization and parses the reply into nested Kotlin
 * objects. The operation passes first, organizationUuid and after as variables, and Data reads the
 * myRequests connection, whose edges hold request nodes with their pipe and current phase. Phase
 * and page details are not listed field by field but read through PhaseFragment and
 * PageInfoFragment, whose definitions are appended to the query text. As in the other query types,
 * each FIELDS array, invoke parser and marshaller list the same members in the same order.
 */
package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.custom
import com.rallalia.app.networking.apollo.list
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.spread
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.fragment.PageInfoFragment
import com.rallalia.app.shared.api.internal.fragment.PhaseFragment
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime

/**
 * after is an Input<String> matching the optional $after: String, while first and organizationUuid
 * match the non-null Int! and String! variables.
 */
data class FetchMyRequestsQuery(
  val first: Int,
  val organizationUuid: String,
  val after: Input<String>
) : ApolloOperation<FetchMyRequestsQuery.Data>(QUERY_DOCUMENT, "fetchMyRequests", { Data(it) }, "first" to first, "organizationUuid" to organizationUuid, "after" to after),
    Query<FetchMyRequestsQuery.Data, FetchMyRequestsQuery.Data, Operation.Variables> {
  data class Data(val myRequests: MyRequests?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, myRequests)
    companion object {
      // The three pairs bind the myRequests arguments to the like-named operation variables,
      // matching the call in QUERY_DOCUMENT.
      private val FIELDS = arrayOf(obj("myRequests", true, "organizationUuid" to "organizationUuid", "first" to "first", "after" to "after"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { MyRequests(it) })
    }
  }

  data class MyRequests(val __typename: String, val edges: List<Edge?>?, val pageInfo: PageInfo) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, edges, pageInfo)
    companion object {
      private val FIELDS = arrayOf(typename, list("edges"), obj("pageInfo", false))
      // Edges are not unwrapped with !!: the list and any element may be null, and
      // InternalMyRequestMapper skips null edges and null nodes. pageInfo is required and its
      // absence throws.
      operator fun invoke(reader: ResponseReader) = MyRequests(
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

  data class Node(
    val __typename: String,
    val id: String,
    val uuid: String,
    val title: String,
    val createdAt: ZonedDateTime,
    val pipe: Pipe,
    val current_phase: Current_phase?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, title, createdAt, pipe, current_phase)
    companion object {
      // createdAt is declared through custom with CustomType.DATETIME, so invoke casts its entry
      // to ResponseField.CustomTypeField for readCustomType, which returns it as a ZonedDateTime
      // via the scalar adapter for that type.
      private val FIELDS = arrayOf(typename, string("id", false), string("uuid", false), string("title", false), custom("createdAt", CustomType.DATETIME, false), obj("pipe", false), obj("current_phase"))
      // current_phase is the only optional member of a node; a null phase leaves currentPhase null
      // in MyRequest.
      operator fun invoke(reader: ResponseReader) = Node(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3])!!,
        reader.readCustomType<ZonedDateTime>(FIELDS[4] as ResponseField.CustomTypeField)!!,
        reader.readObject(FIELDS[5]) { Pipe(it) }!!,
        reader.readObject(FIELDS[6]) { Current_phase(it) }
      )
    }
  }

  // icon and color may be null and pass through unchanged as pipeIcon and pipeColor.
  data class Pipe(
    val __typename: String,
    val uuid: String,
    val name: String,
    val icon: String?,
    val color: String?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, uuid, name, icon, color)
    companion object {
      private val FIELDS = arrayOf(typename, string("uuid", false), string("name", false), string("icon"), string("color"))
      operator fun invoke(reader: ResponseReader) = Pipe(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3]),
        reader.readString(FIELDS[4])
      )
    }
  }

  data class Current_phase(val __typename: String, val fragments: Fragments) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, fragments)
    companion object {
      private val FIELDS = arrayOf(typename, spread)
      // Fragments gets the same reader that supplied __typename, so the fragment's fields are read
      // from this phase object, not a nested one; the !! inside makes a missing fragment fail the
      // parse.
      operator fun invoke(reader: ResponseReader) = Current_phase(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val phaseFragment: PhaseFragment) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, phaseFragment)
      companion object {
        private val FIELDS = arrayOf(spread)
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { PhaseFragment(it) }!!)
      }
    }
  }

  // Same shape as Current_phase: the page fields come from PageInfoFragment read on this object,
  // and the mapper uses its hasNextPage and endCursor.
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
     * The two fragment definitions are appended after the operation, separated by spaces; GraphQL
     * requires every spread fragment to be defined in the document sent, so both must stay.
     */
    val QUERY_DOCUMENT = "query fetchMyRequests(\$first: Int!, \$organizationUuid: String!, \$after: String) { myRequests(organizationUuid: \$organizationUuid, first: \$first, after: \$after) { __typename edges { __typename node { __typename id uuid title createdAt pipe { __typename uuid name icon color } current_phase { __typename ...PhaseFragment } } } pageInfo { __typename ...PageInfoFragment } } }" +
        " " + PhaseFragment.FRAGMENT_DEFINITION + " " + PageInfoFragment.FRAGMENT_DEFINITION
  }
}
