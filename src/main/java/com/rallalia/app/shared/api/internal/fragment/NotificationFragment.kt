/*
 * Holds a notification as read from, and written back to, a GraphQL response. The query text,
 * FIELDS, the constructor, invoke and marshaller share one field order. createdAt is a custom
 * DATETIME scalar, read as a ZonedDateTime through the client's adapter for that custom type.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.custom
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime

data class NotificationFragment(
  val __typename: String,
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
  override fun marshaller() = marshaller(FIELDS, __typename, id, type, event, viewed, link, createdAt, referenceTitle, resourceTitle, sender)
  companion object {
    const val FRAGMENT_DEFINITION = "fragment NotificationFragment on Notification { __typename id type event viewed link createdAt referenceTitle resourceTitle sender }"
    // The fields built with false are id, type, event, viewed and createdAt, and invoke reads them
    // with !!. The link and the three texts may be null.
    private val FIELDS = arrayOf(typename, string("id", false), string("type", false), string("event", false), boolean("viewed", false), string("link"), custom("createdAt", CustomType.DATETIME, false), string("referenceTitle"), string("resourceTitle"), string("sender"))
    // FIELDS[6] is cast to CustomTypeField because readCustomType accepts only that field type.
    operator fun invoke(reader: ResponseReader) = NotificationFragment(
      reader.readString(FIELDS[0])!!,
      reader.readString(FIELDS[1])!!,
      reader.readString(FIELDS[2])!!,
      reader.readString(FIELDS[3])!!,
      reader.readBoolean(FIELDS[4])!!,
      reader.readString(FIELDS[5]),
      reader.readCustomType<ZonedDateTime>(FIELDS[6] as ResponseField.CustomTypeField)!!,
      reader.readString(FIELDS[7]),
      reader.readString(FIELDS[8]),
      reader.readString(FIELDS[9])
    )
  }
}
