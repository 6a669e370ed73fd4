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
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchMyRequestDetailsHeaderQuery(
  val cardId: String
) : Query<FetchMyRequestDetailsHeaderQuery.Data, FetchMyRequestDetailsHeaderQuery.Data, Operation.Variables> {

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
      this["cardId"] = this@FetchMyRequestDetailsHeaderQuery.cardId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("cardId", this@FetchMyRequestDetailsHeaderQuery.cardId)
    }
  }

  data class Data(
    val card: Card?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.card?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("card", "card", mapOf<String, Any?>(
          "id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "cardId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val card = readObject<Card>(RESPONSE_FIELDS[0]) { Card(it) }
        Data(card)
      }
    }
  }

  data class Card(
    val __typename: String = "Card",
    val id: String,
    val title: String,
    val createdAt: ZonedDateTime,
    val startFormName: String?,
    val pipe: Pipe,
    val current_phase: Current_phase?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Card.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Card.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Card.title)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Card.createdAt)
      writer.writeString(RESPONSE_FIELDS[4], this@Card.startFormName)
      writer.writeObject(RESPONSE_FIELDS[5], this@Card.pipe.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@Card.current_phase?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
        ResponseField.forString("startFormName", "startFormName", null, true, null),
        ResponseField.forObject("pipe", "pipe", null, false, null),
        ResponseField.forObject("current_phase", "current_phase", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Card = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val createdAt = readCustomType<ZonedDateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val startFormName = readString(RESPONSE_FIELDS[4])
        val pipe = readObject<Pipe>(RESPONSE_FIELDS[5]) { Pipe(it) }!!
        val current_phase = readObject<Current_phase>(RESPONSE_FIELDS[6]) { Current_phase(it) }
        Card(__typename, id, title, createdAt, startFormName, pipe, current_phase)
      }
    }
  }

  data class Pipe(
    val __typename: String = "Pipe",
    val id: String,
    val uuid: String,
    val name: String,
    val icon: String?,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Pipe.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Pipe.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Pipe.uuid)
      writer.writeString(RESPONSE_FIELDS[3], this@Pipe.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Pipe.icon)
      writer.writeString(RESPONSE_FIELDS[5], this@Pipe.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uuid", "uuid", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Pipe = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val uuid = readString(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val icon = readString(RESPONSE_FIELDS[4])
        val color = readString(RESPONSE_FIELDS[5])
        Pipe(__typename, id, uuid, name, icon, color)
      }
    }
  }

  data class Current_phase(
    val __typename: String = "Phase",
    val name: String,
    val color: String?,
    val done: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Current_phase.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Current_phase.name)
      writer.writeString(RESPONSE_FIELDS[2], this@Current_phase.color)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@Current_phase.done)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("color", "color", null, true, null),
        ResponseField.forBoolean("done", "done", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Current_phase = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val color = readString(RESPONSE_FIELDS[2])
        val done = readBoolean(RESPONSE_FIELDS[3])!!
        Current_phase(__typename, name, color, done)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "0d52d779402c699db8c3762bc6f1de7f192700c287810db20d7006d7a5b7d2b6"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchMyRequestDetailsHeader(${'$'}cardId: ID!) {
      |  card(id: ${'$'}cardId) {
      |    __typename
      |    id
      |    title
      |    createdAt
      |    startFormName
      |    pipe {
      |      __typename
      |      id
      |      uuid
      |      name
      |      icon
      |      color
      |    }
      |    current_phase {
      |      __typename
      |      name
      |      color
      |      done
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchMyRequestDetailsHeader"
    }
  }
}
