package com.rallalia.app.organizations.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.shared.api.internal.fragment.CompactPipeFragment

data class GuestDashboardFragment(
  val __typename: String = "GuestDashboard",
  val pipes: List<Pipes>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@GuestDashboardFragment.__typename)
    writer.writeList(RESPONSE_FIELDS[1], this@GuestDashboardFragment.pipes) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("pipes", "pipes", mapOf<String, Any?>(
        "first" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "guestPipesFirst")), true, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment GuestDashboardFragment on GuestDashboard {
      |  __typename
      |  pipes(first: $guestPipesFirst) {
      |    __typename
      |    ...CompactPipeFragment
      |  }
      |}
      """.trimMargin()

    operator fun invoke(reader: ResponseReader): GuestDashboardFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val pipes = readList<Pipes>(RESPONSE_FIELDS[1]) { it.readObject<Pipes> { Pipes(it) } }?.map { it!! }
      GuestDashboardFragment(__typename, pipes)
    }
  }

  data class Pipes(
    val __typename: String = "Pipe",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Pipes.__typename)
      this@Pipes.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Pipes = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Pipes(__typename, fragments)
      }
    }

    data class Fragments(
      val compactPipeFragment: CompactPipeFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.compactPipeFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val compactPipeFragment = readFragment<CompactPipeFragment>(RESPONSE_FIELDS[0]) { CompactPipeFragment(it) }!!
          Fragments(compactPipeFragment)
        }
      }
    }
  }
}
