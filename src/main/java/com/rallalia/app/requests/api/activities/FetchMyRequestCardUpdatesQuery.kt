package com.rallalia.app.requests.api.activities

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchMyRequestCardUpdatesQuery(
  val cardId: String
) : Query<FetchMyRequestCardUpdatesQuery.Data, FetchMyRequestCardUpdatesQuery.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun name(): OperationName = OPERATION_NAME
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf("cardId" to cardId)

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { it.writeString("cardId", cardId) }
  }

  data class Data(
    val cardUpdates: List<CardUpdate>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], cardUpdates) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("cardUpdates", "cardUpdates", mapOf<String, Any?>(
          "cardId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "cardId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data =
        Data(reader.readList<CardUpdate>(RESPONSE_FIELDS[0]) { it.readObject<CardUpdate> { CardUpdate(it) } }?.map { it!! })
    }
  }

  data class CardUpdate(
    val __typename: String = "CardUpdate",
    val id: String,
    val type: String,
    val phaseTitle: String?,
    val happenedAt: ZonedDateTime?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], phaseTitle)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, happenedAt)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("phaseTitle", "phaseTitle", null, true, null),
        ResponseField.forCustomType("happenedAt", "happenedAt", null, true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): CardUpdate = reader.run {
        CardUpdate(
          readString(RESPONSE_FIELDS[0])!!,
          readString(RESPONSE_FIELDS[1])!!,
          readString(RESPONSE_FIELDS[2])!!,
          readString(RESPONSE_FIELDS[3]),
          readCustomType<ZonedDateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "72cb45742ef7f17fc83aaa24bb3f645481e3820a3e45995701744ff0d9e91ce1"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchMyRequestCardUpdates(${'$'}cardId: ID!) {
      |  cardUpdates(cardId: ${'$'}cardId) {
      |    __typename
      |    id
      |    type
      |    phaseTitle
      |    happenedAt
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchMyRequestCardUpdates"
    }
  }
}
