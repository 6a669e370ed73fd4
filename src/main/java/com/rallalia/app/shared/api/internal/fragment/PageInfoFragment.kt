package com.rallalia.app.shared.api.internal.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PageInfoFragment(
  val __typename: String = "PageInfo",
  val hasNextPage: Boolean,
  val endCursor: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PageInfoFragment.__typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfoFragment.hasNextPage)
    writer.writeString(RESPONSE_FIELDS[2], this@PageInfoFragment.endCursor)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
      ResponseField.forString("endCursor", "endCursor", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment PageInfoFragment on PageInfo {
      |  __typename
      |  hasNextPage
      |  endCursor
      |}
      """.trimMargin()

    operator fun invoke(reader: ResponseReader): PageInfoFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val hasNextPage = readBoolean(RESPONSE_FIELDS[1])!!
      val endCursor = readString(RESPONSE_FIELDS[2])
      PageInfoFragment(__typename, hasNextPage, endCursor)
    }
  }
}
