package com.rallalia.app.organizations.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.shared.api.internal.fragment.CompactPipeFragment

data class MemberDashboardFragment(
  val __typename: String = "MemberDashboard",
  val myPipes: List<MyPipes>?,
  val otherPipes: List<OtherPipes>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@MemberDashboardFragment.__typename)
    writer.writeList(RESPONSE_FIELDS[1], this@MemberDashboardFragment.myPipes) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
    writer.writeList(RESPONSE_FIELDS[2], this@MemberDashboardFragment.otherPipes) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("myPipes", "myPipes", mapOf<String, Any?>(
        "first" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "myPipesFirst")), true, null),
      ResponseField.forList("otherPipes", "otherPipes", mapOf<String, Any?>(
        "first" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "otherPipesFirst")), true, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment MemberDashboardFragment on MemberDashboard {
      |  __typename
      |  myPipes(first: $myPipesFirst) {
      |    __typename
      |    ...CompactPipeFragment
      |  }
      |  otherPipes(first: $otherPipesFirst) {
      |    __typename
      |    ...CompactPipeFragment
      |  }
      |}
      """.trimMargin()

    operator fun invoke(reader: ResponseReader): MemberDashboardFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val myPipes = readList<MyPipes>(RESPONSE_FIELDS[1]) { it.readObject<MyPipes> { MyPipes(it) } }?.map { it!! }
      val otherPipes = readList<OtherPipes>(RESPONSE_FIELDS[2]) { it.readObject<OtherPipes> { OtherPipes(it) } }?.map { it!! }
      MemberDashboardFragment(__typename, myPipes, otherPipes)
    }
  }

  data class MyPipes(
    val __typename: String = "Pipe",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MyPipes.__typename)
      this@MyPipes.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MyPipes = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        MyPipes(__typename, fragments)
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

  data class OtherPipes(
    val __typename: String = "Pipe",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@OtherPipes.__typename)
      this@OtherPipes.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OtherPipes = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        OtherPipes(__typename, fragments)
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
