package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class CompactPipeFragment(
  val __typename: String = "Pipe",
  val id: String,
  val uuid: String,
  val name: String,
  val icon: String?,
  val color: String?,
  val submitButtonText: String?,
  val favorite: Boolean,
  val role: String?,
  val cardsCount: Int?,
  val lateCardsCount: Int?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@CompactPipeFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@CompactPipeFragment.id)
    writer.writeString(RESPONSE_FIELDS[2], this@CompactPipeFragment.uuid)
    writer.writeString(RESPONSE_FIELDS[3], this@CompactPipeFragment.name)
    writer.writeString(RESPONSE_FIELDS[4], this@CompactPipeFragment.icon)
    writer.writeString(RESPONSE_FIELDS[5], this@CompactPipeFragment.color)
    writer.writeString(RESPONSE_FIELDS[6], this@CompactPipeFragment.submitButtonText)
    writer.writeBoolean(RESPONSE_FIELDS[7], this@CompactPipeFragment.favorite)
    writer.writeString(RESPONSE_FIELDS[8], this@CompactPipeFragment.role)
    writer.writeInt(RESPONSE_FIELDS[9], this@CompactPipeFragment.cardsCount)
    writer.writeInt(RESPONSE_FIELDS[10], this@CompactPipeFragment.lateCardsCount)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("uuid", "uuid", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("icon", "icon", null, true, null),
      ResponseField.forString("color", "color", null, true, null),
      ResponseField.forString("submitButtonText", "submitButtonText", null, true, null),
      ResponseField.forBoolean("favorite", "favorite", null, false, null),
      ResponseField.forString("role", "role", null, true, null),
      ResponseField.forInt("cardsCount", "cardsCount", null, true, null),
      ResponseField.forInt("lateCardsCount", "lateCardsCount", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment CompactPipeFragment on Pipe {
      |  __typename
      |  id
      |  uuid
      |  name
      |  icon
      |  color
      |  submitButtonText
      |  favorite
      |  role
      |  cardsCount
      |  lateCardsCount
      |}
      """.trimMargin()

    operator fun invoke(reader: ResponseReader): CompactPipeFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readString(RESPONSE_FIELDS[1])!!
      val uuid = readString(RESPONSE_FIELDS[2])!!
      val name = readString(RESPONSE_FIELDS[3])!!
      val icon = readString(RESPONSE_FIELDS[4])
      val color = readString(RESPONSE_FIELDS[5])
      val submitButtonText = readString(RESPONSE_FIELDS[6])
      val favorite = readBoolean(RESPONSE_FIELDS[7])!!
      val role = readString(RESPONSE_FIELDS[8])
      val cardsCount = readInt(RESPONSE_FIELDS[9])
      val lateCardsCount = readInt(RESPONSE_FIELDS[10])
      CompactPipeFragment(__typename, id, uuid, name, icon, color, submitButtonText, favorite, role, cardsCount, lateCardsCount)
    }
  }
}
