package com.rallalia.app.requests.api.internal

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchFieldsIdToHideQuery(
  val pipeId: String,
  val cardId: String
) : Query<FetchFieldsIdToHideQuery.Data, FetchFieldsIdToHideQuery.Data, Operation.Variables> {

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
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["pipeId"] = this@FetchFieldsIdToHideQuery.pipeId
      this["cardId"] = this@FetchFieldsIdToHideQuery.cardId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("pipeId", this@FetchFieldsIdToHideQuery.pipeId)
      writer.writeString("cardId", this@FetchFieldsIdToHideQuery.cardId)
    }
  }

  data class Data(
    val hiddenFieldIds: List<String>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.hiddenFieldIds) { value, item -> value?.forEach { item.writeString(it) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("hiddenFieldIds", "hiddenFieldIds", mapOf<String, Any?>(
          "pipeId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "pipeId"),
          "cardId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "cardId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val hiddenFieldIds = readList<String>(RESPONSE_FIELDS[0]) { it.readString() }?.map { it!! }
        Data(hiddenFieldIds)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "016f5f03200018f099114360e257aa809ef57079a28713bb4e42f11835064d2d"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchFieldsIdToHide(${'$'}pipeId: ID!, ${'$'}cardId: ID!) {
      |  hiddenFieldIds(pipeId: ${'$'}pipeId, cardId: ${'$'}cardId)
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchFieldsIdToHide"
    }
  }
}
