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
import com.rallalia.app.shared.api.internal.type.SetNotificationsAsViewedInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class MarkNotificationAsViewedMutation(
  val input: SetNotificationsAsViewedInput
) : Mutation<MarkNotificationAsViewedMutation.Data, MarkNotificationAsViewedMutation.Data, Operation.Variables> {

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
      this["input"] = this@MarkNotificationAsViewedMutation.input
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@MarkNotificationAsViewedMutation.input.marshaller())
    }
  }

  data class Data(
    val setNotificationsAsViewed: SetNotificationsAsViewed?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.setNotificationsAsViewed?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("setNotificationsAsViewed", "setNotificationsAsViewed", mapOf<String, Any?>(
          "input" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "input")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val setNotificationsAsViewed = readObject<SetNotificationsAsViewed>(RESPONSE_FIELDS[0]) { SetNotificationsAsViewed(it) }
        Data(setNotificationsAsViewed)
      }
    }
  }

  data class SetNotificationsAsViewed(
    val __typename: String = "SetNotificationsAsViewedPayload",
    val clientMutationId: String?,
    val me: Me?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SetNotificationsAsViewed.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SetNotificationsAsViewed.clientMutationId)
      writer.writeObject(RESPONSE_FIELDS[2], this@SetNotificationsAsViewed.me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("clientMutationId", "clientMutationId", null, true, null),
        ResponseField.forObject("me", "me", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SetNotificationsAsViewed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val clientMutationId = readString(RESPONSE_FIELDS[1])
        val me = readObject<Me>(RESPONSE_FIELDS[2]) { Me(it) }
        SetNotificationsAsViewed(__typename, clientMutationId, me)
      }
    }
  }

  data class Me(
    val __typename: String = "User",
    val id: String,
    val hasUnreadNotifications: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Me.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@Me.hasUnreadNotifications)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forBoolean("hasUnreadNotifications", "hasUnreadNotifications", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val hasUnreadNotifications = readBoolean(RESPONSE_FIELDS[2])
        Me(__typename, id, hasUnreadNotifications)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "03641580e0cbf9034877d5b7ac5fb1838bd9e0bd50bb1a6b639716712fa76908"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation markNotificationAsViewed(${'$'}input: SetNotificationsAsViewedInput!) {
      |  setNotificationsAsViewed(input: ${'$'}input) {
      |    __typename
      |    clientMutationId
      |    me {
      |      __typename
      |      id
      |      hasUnreadNotifications
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "markNotificationAsViewed"
    }
  }
}
