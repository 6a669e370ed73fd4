/*
 * Fetches one page of the user's notifications by cursor. The two optional cursor inputs become
 * operation variables, and the answer is read from the top down: Data into Notifications, each
 * Edge into a Node, with Node and PageInfo taking their fields from the NotificationFragment and
 * PageInfoFragment spreads. In each class, FIELDS fixes the order in which invoke reads and
 * marshaller writes, so any change must keep the two in step. The document ends with both fragment
 * definitions, which the spreads in the query refer to.
 */
package com.rallalia.app.notification.api.internal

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
import com.rallalia.app.shared.api.internal.fragment.NotificationFragment
import com.rallalia.app.shared.api.internal.fragment.PageInfoFragment

/**
 * Both cursors are Inputs: with Input.absent() for both, as for a first page, the variables map is
 * left empty.
 */
data class FetchNotificationsQuery(
  val cursorId: Input<Int>,
  val cursorType: Input<String>
) : ApolloOperation<FetchNotificationsQuery.Data>(QUERY_DOCUMENT, "fetchNotifications", { Data(it) }, "cursorId" to cursorId, "cursorType" to cursorType),
    Query<FetchNotificationsQuery.Data, FetchNotificationsQuery.Data, Operation.Variables> {
  data class Data(val notifications: Notifications?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, notifications)
    companion object {
      // The notifications field's cursorId and cursorType arguments are bound to the operation
      // variables of the same names.
      private val FIELDS = arrayOf(obj("notifications", true, "cursorId" to "cursorId", "cursorType" to "cursorType"))
      // readObject yields null when notifications is null, so Data.notifications may be null.
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Notifications(it) })
    }
  }

  data class Notifications(val __typename: String, val edges: List<Edge?>?, val pageInfo: PageInfo) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, edges, pageInfo)
    companion object {
      // edges is optional and may hold null items, but pageInfo is required.
      private val FIELDS = arrayOf(typename, list("edges"), obj("pageInfo", false))
      // A missing __typename or pageInfo makes the !! throw NullPointerException while parsing;
      // each edges item is read as an object into an Edge.
      operator fun invoke(reader: ResponseReader) = Notifications(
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
      // Fragments reads from the same reader, so the fragment takes its fields from this node
      // object, not from a nested one.
      operator fun invoke(reader: ResponseReader) = Node(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val notificationFragment: NotificationFragment) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, notificationFragment)
      companion object {
        private val FIELDS = arrayOf(spread)
        // Because spread has no condition, the fragment is always read, and the !! throws if it
        // comes back null.
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { NotificationFragment(it) }!!)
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
     * A val rather than a const, because it is joined at runtime with the two fragment
     * definitions.
     */
    val QUERY_DOCUMENT = "query fetchNotifications(\$cursorId: Int, \$cursorType: String) { notifications(cursorId: \$cursorId, cursorType: \$cursorType) { __typename edges { __typename node { __typename ...NotificationFragment } } pageInfo { __typename ...PageInfoFragment } } }" +
        " " + NotificationFragment.FRAGMENT_DEFINITION + " " + PageInfoFragment.FRAGMENT_DEFINITION
  }
}
