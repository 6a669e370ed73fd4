package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PhaseFragment(
  val __typename: String = "Phase",
  val id: String,
  val name: String,
  val color: String?,
  val done: Boolean
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PhaseFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@PhaseFragment.id)
    writer.writeString(RESPONSE_FIELDS[2], this@PhaseFragment.name)
    writer.writeString(RESPONSE_FIELDS[3], this@PhaseFragment.color)
    writer.writeBoolean(RESPONSE_FIELDS[4], this@PhaseFragment.done)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("color", "color", null, true, null),
      ResponseField.forBoolean("done", "done", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment PhaseFragment on Phase {
      |  __typename
      |  id
      |  name
      |  color
      |  done
      |}
      """.trimMargin()

    operator fun invoke(reader: ResponseReader): PhaseFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readString(RESPONSE_FIELDS[1])!!
      val name = readString(RESPONSE_FIELDS[2])!!
      val color = readString(RESPONSE_FIELDS[3])
      val done = readBoolean(RESPONSE_FIELDS[4])!!
      PhaseFragment(__typename, id, name, color, done)
    }
  }
}
