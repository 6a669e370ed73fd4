package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime

data class NotificationFragment(
  val __typename: String = "Notification",
  val id: String,
  val type: String,
  val event: String,
  val viewed: Boolean,
  val link: String?,
  val createdAt: ZonedDateTime,
  val referenceTitle: String?,
  val resourceTitle: String?,
  val sender: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@NotificationFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@NotificationFragment.id)
    writer.writeString(RESPONSE_FIELDS[2], this@NotificationFragment.type)
    writer.writeString(RESPONSE_FIELDS[3], this@NotificationFragment.event)
    writer.writeBoolean(RESPONSE_FIELDS[4], this@NotificationFragment.viewed)
    writer.writeString(RESPONSE_FIELDS[5], this@NotificationFragment.link)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@NotificationFragment.createdAt)
    writer.writeString(RESPONSE_FIELDS[7], this@NotificationFragment.referenceTitle)
    writer.writeString(RESPONSE_FIELDS[8], this@NotificationFragment.resourceTitle)
    writer.writeString(RESPONSE_FIELDS[9], this@NotificationFragment.sender)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("type", "type", null, false, null),
      ResponseField.forString("event", "event", null, false, null),
      ResponseField.forBoolean("viewed", "viewed", null, false, null),
      ResponseField.forString("link", "link", null, true, null),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
      ResponseField.forString("referenceTitle", "referenceTitle", null, true, null),
      ResponseField.forString("resourceTitle", "resourceTitle", null, true, null),
      ResponseField.forString("sender", "sender", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment NotificationFragment on Notification {
      |  __typename
      |  id
      |  type
      |  event
      |  viewed
      |  link
      |  createdAt
      |  referenceTitle
      |  resourceTitle
      |  sender
      |}
      """.trimMargin()

    operator fun invoke(reader: ResponseReader): NotificationFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readString(RESPONSE_FIELDS[1])!!
      val type = readString(RESPONSE_FIELDS[2])!!
      val event = readString(RESPONSE_FIELDS[3])!!
      val viewed = readBoolean(RESPONSE_FIELDS[4])!!
      val link = readString(RESPONSE_FIELDS[5])
      val createdAt = readCustomType<ZonedDateTime>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
      val referenceTitle = readString(RESPONSE_FIELDS[7])
      val resourceTitle = readString(RESPONSE_FIELDS[8])
      val sender = readString(RESPONSE_FIELDS[9])
      NotificationFragment(__typename, id, type, event, viewed, link, createdAt, referenceTitle, resourceTitle, sender)
    }
  }
}
