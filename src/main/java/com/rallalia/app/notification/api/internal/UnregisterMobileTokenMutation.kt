package com.rallalia.app.notification.api.internal

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

data class UnregisterMobileTokenMutation(
  val token: String
) : Mutation<UnregisterMobileTokenMutation.Data, UnregisterMobileTokenMutation.Data, Operation.Variables> {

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
      this["token"] = this@UnregisterMobileTokenMutation.token
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("token", this@UnregisterMobileTokenMutation.token)
    }
  }

  data class Data(
    val unregisterMobileToken: UnregisterMobileToken?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.unregisterMobileToken?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("unregisterMobileToken", "unregisterMobileToken", mapOf<String, Any?>(
          "token" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "token")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val unregisterMobileToken = readObject<UnregisterMobileToken>(RESPONSE_FIELDS[0]) { UnregisterMobileToken(it) }
        Data(unregisterMobileToken)
      }
    }
  }

  data class UnregisterMobileToken(
    val __typename: String = "UnregisterMobileTokenPayload",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UnregisterMobileToken.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@UnregisterMobileToken.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UnregisterMobileToken = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        UnregisterMobileToken(__typename, success)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "0d18334e9764ccd0bd3fe9d9aeecbd09af06109cfb1879d782170adaaa9adcd4"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation unregisterMobileToken(${'$'}token: String!) {
      |  unregisterMobileToken(token: ${'$'}token) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "unregisterMobileToken"
    }
  }
}
