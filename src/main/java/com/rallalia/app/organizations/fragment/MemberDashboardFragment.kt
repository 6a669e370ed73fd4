/*
 * Parses the MemberDashboardFragment part of a dashboard response into two nullable pipe lists,
 * myPipes and otherPipes, with each entry holding a CompactPipeFragment. MyPipes and OtherPipes
 * have the same shape but stay separate types, each with its own Fragments reader.
 * FRAGMENT_DEFINITION is appended to any query that spreads this fragment.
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

data class MemberDashboardFragment(
  val __typename: String,
  val myPipes: List<MyPipes>?,
  val otherPipes: List<OtherPipes>?
) : GraphqlFragment {
  override fun marshaller() = marshaller(FIELDS, __typename, myPipes, otherPipes)
  companion object {
    // $myPipesFirst and $otherPipesFirst are used without being declared. The enclosing query must
    // declare both as Int and must include CompactPipeFragment's definition.
    const val FRAGMENT_DEFINITION = "fragment MemberDashboardFragment on MemberDashboard { __typename myPipes(first: \$myPipesFirst) { __typename ...CompactPipeFragment } otherPipes(first: \$otherPipesFirst) { __typename ...CompactPipeFragment } }"
    // FIELDS[1] and FIELDS[2] each bind their list's first argument to its own variable. Swapping
    // them would page each list with the other's limit.
    private val FIELDS = arrayOf(typename, list("myPipes", true, "first" to "myPipesFirst"), list("otherPipes", true, "first" to "otherPipesFirst"))
    // Reads in FIELDS order. A null list stays null, but a null entry inside either list throws
    // NullPointerException.
    operator fun invoke(reader: ResponseReader) = MemberDashboardFragment(
      reader.readString(FIELDS[0])!!,
      reader.readList(FIELDS[1]) { it.readObject { MyPipes(it) } }?.map { it!! },
      reader.readList(FIELDS[2]) { it.readObject { OtherPipes(it) } }?.map { it!! }
    )
  }

  data class MyPipes(val __typename: String, val fragments: Fragments) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, fragments)
    companion object {
      private val FIELDS = arrayOf(typename, spread)
      // Fragments reads from this same reader, since the pipe's fields are spread into this object
      // rather than nested.
      operator fun invoke(reader: ResponseReader) = MyPipes(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val compactPipeFragment: CompactPipeFragment) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, compactPipeFragment)
      companion object {
        private val FIELDS = arrayOf(spread)
        // A pipe without CompactPipeFragment throws NullPointerException here through !!.
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { CompactPipeFragment(it) }!!)
      }
    }
  }

  data class OtherPipes(val __typename: String, val fragments: Fragments) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, fragments)
    companion object {
      private val FIELDS = arrayOf(typename, spread)
      // OtherPipes follows the same reading as MyPipes, reading its fragment from this same
      // reader.
      operator fun invoke(reader: ResponseReader) = OtherPipes(reader.readString(FIELDS[0])!!, Fragments(reader))
    }

    data class Fragments(val compactPipeFragment: CompactPipeFragment) : ResponseObject {
      override fun marshaller() = marshaller(FIELDS, compactPipeFragment)
      companion object {
        private val FIELDS = arrayOf(spread)
        // As in MyPipes, the compact fragment must be present or !! throws.
        operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(FIELDS[0]) { CompactPipeFragment(it) }!!)
      }
    }
  }
}
