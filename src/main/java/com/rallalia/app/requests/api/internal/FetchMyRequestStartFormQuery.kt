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

data class FetchMyRequestStartFormQuery(
  val cardId: String
) : Query<FetchMyRequestStartFormQuery.Data, FetchMyRequestStartFormQuery.Data, Operation.Variables> {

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
      this["cardId"] = this@FetchMyRequestStartFormQuery.cardId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("cardId", this@FetchMyRequestStartFormQuery.cardId)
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
    val uuid: String,
    val pipe: Pipe,
    val startFormFields: List<StartFormField>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Card.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Card.uuid)
      writer.writeObject(RESPONSE_FIELDS[2], this@Card.pipe.marshaller())
      writer.writeList(RESPONSE_FIELDS[3], this@Card.startFormFields) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("uuid", "uuid", null, false, null),
        ResponseField.forObject("pipe", "pipe", null, false, null),
        ResponseField.forList("startFormFields", "startFormFields", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Card = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val uuid = readString(RESPONSE_FIELDS[1])!!
        val pipe = readObject<Pipe>(RESPONSE_FIELDS[2]) { Pipe(it) }!!
        val startFormFields = readList<StartFormField>(RESPONSE_FIELDS[3]) { it.readObject<StartFormField> { StartFormField(it) } }?.map { it!! }
        Card(__typename, uuid, pipe, startFormFields)
      }
    }
  }

  data class Pipe(
    val __typename: String = "Pipe",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Pipe.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Pipe.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Pipe = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        Pipe(__typename, id)
      }
    }
  }

  data class StartFormField(
    val __typename: String = "FilledField",
    val id: String,
    val uuid: String,
    val type: String,
    val label: String,
    val description: String?,
    val help: String?,
    val required: Boolean,
    val editable: Boolean,
    val options: List<String>?,
    val connectedRepo: ConnectedRepo?,
    val canConnectExisting: Boolean?,
    val canConnectMultiples: Boolean?,
    val canCreateNewConnected: Boolean?,
    val value: String?,
    val checkboxes: List<String>?,
    val attachments: List<Attachment>?,
    val connectedItems: List<ConnectedItem>?,
    val users: List<User>?,
    val labels: List<Label>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StartFormField.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@StartFormField.id)
      writer.writeString(RESPONSE_FIELDS[2], this@StartFormField.uuid)
      writer.writeString(RESPONSE_FIELDS[3], this@StartFormField.type)
      writer.writeString(RESPONSE_FIELDS[4], this@StartFormField.label)
      writer.writeString(RESPONSE_FIELDS[5], this@StartFormField.description)
      writer.writeString(RESPONSE_FIELDS[6], this@StartFormField.help)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@StartFormField.required)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@StartFormField.editable)
      writer.writeList(RESPONSE_FIELDS[9], this@StartFormField.options) { value, item -> value?.forEach { item.writeString(it) } }
      writer.writeObject(RESPONSE_FIELDS[10], this@StartFormField.connectedRepo?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[11], this@StartFormField.canConnectExisting)
      writer.writeBoolean(RESPONSE_FIELDS[12], this@StartFormField.canConnectMultiples)
      writer.writeBoolean(RESPONSE_FIELDS[13], this@StartFormField.canCreateNewConnected)
      writer.writeString(RESPONSE_FIELDS[14], this@StartFormField.value)
      writer.writeList(RESPONSE_FIELDS[15], this@StartFormField.checkboxes) { value, item -> value?.forEach { item.writeString(it) } }
      writer.writeList(RESPONSE_FIELDS[16], this@StartFormField.attachments) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[17], this@StartFormField.connectedItems) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[18], this@StartFormField.users) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[19], this@StartFormField.labels) { value, item -> value?.forEach { item.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uuid", "uuid", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("help", "help", null, true, null),
        ResponseField.forBoolean("required", "required", null, false, null),
        ResponseField.forBoolean("editable", "editable", null, false, null),
        ResponseField.forList("options", "options", null, true, null),
        ResponseField.forObject("connectedRepo", "connectedRepo", null, true, null),
        ResponseField.forBoolean("canConnectExisting", "canConnectExisting", null, true, null),
        ResponseField.forBoolean("canConnectMultiples", "canConnectMultiples", null, true, null),
        ResponseField.forBoolean("canCreateNewConnected", "canCreateNewConnected", null, true, null),
        ResponseField.forString("value", "value", null, true, null),
        ResponseField.forList("checkboxes", "checkboxes", null, true, null),
        ResponseField.forList("attachments", "attachments", null, true, null),
        ResponseField.forList("connectedItems", "connectedItems", null, true, null),
        ResponseField.forList("users", "users", null, true, null),
        ResponseField.forList("labels", "labels", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StartFormField = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val uuid = readString(RESPONSE_FIELDS[2])!!
        val type = readString(RESPONSE_FIELDS[3])!!
        val label = readString(RESPONSE_FIELDS[4])!!
        val description = readString(RESPONSE_FIELDS[5])
        val help = readString(RESPONSE_FIELDS[6])
        val required = readBoolean(RESPONSE_FIELDS[7])!!
        val editable = readBoolean(RESPONSE_FIELDS[8])!!
        val options = readList<String>(RESPONSE_FIELDS[9]) { it.readString() }?.map { it!! }
        val connectedRepo = readObject<ConnectedRepo>(RESPONSE_FIELDS[10]) { ConnectedRepo(it) }
        val canConnectExisting = readBoolean(RESPONSE_FIELDS[11])
        val canConnectMultiples = readBoolean(RESPONSE_FIELDS[12])
        val canCreateNewConnected = readBoolean(RESPONSE_FIELDS[13])
        val value = readString(RESPONSE_FIELDS[14])
        val checkboxes = readList<String>(RESPONSE_FIELDS[15]) { it.readString() }?.map { it!! }
        val attachments = readList<Attachment>(RESPONSE_FIELDS[16]) { it.readObject<Attachment> { Attachment(it) } }?.map { it!! }
        val connectedItems = readList<ConnectedItem>(RESPONSE_FIELDS[17]) { it.readObject<ConnectedItem> { ConnectedItem(it) } }?.map { it!! }
        val users = readList<User>(RESPONSE_FIELDS[18]) { it.readObject<User> { User(it) } }?.map { it!! }
        val labels = readList<Label>(RESPONSE_FIELDS[19]) { it.readObject<Label> { Label(it) } }?.map { it!! }
        StartFormField(__typename, id, uuid, type, label, description, help, required, editable, options, connectedRepo, canConnectExisting, canConnectMultiples, canCreateNewConnected, value, checkboxes, attachments, connectedItems, users, labels)
      }
    }
  }

  data class ConnectedRepo(
    val __typename: String = "Repo",
    val id: String,
    val uuid: String?,
    val type: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ConnectedRepo.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ConnectedRepo.id)
      writer.writeString(RESPONSE_FIELDS[2], this@ConnectedRepo.uuid)
      writer.writeString(RESPONSE_FIELDS[3], this@ConnectedRepo.type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uuid", "uuid", null, true, null),
        ResponseField.forString("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ConnectedRepo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val uuid = readString(RESPONSE_FIELDS[2])
        val type = readString(RESPONSE_FIELDS[3])!!
        ConnectedRepo(__typename, id, uuid, type)
      }
    }
  }

  data class Attachment(
    val __typename: String = "Attachment",
    val path: String,
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Attachment.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Attachment.path)
      writer.writeString(RESPONSE_FIELDS[2], this@Attachment.url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("path", "path", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Attachment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val path = readString(RESPONSE_FIELDS[1])!!
        val url = readString(RESPONSE_FIELDS[2])
        Attachment(__typename, path, url)
      }
    }
  }

  data class ConnectedItem(
    val __typename: String = "ConnectedItem",
    val id: String,
    val uuid: String?,
    val title: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ConnectedItem.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ConnectedItem.id)
      writer.writeString(RESPONSE_FIELDS[2], this@ConnectedItem.uuid)
      writer.writeString(RESPONSE_FIELDS[3], this@ConnectedItem.title)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uuid", "uuid", null, true, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ConnectedItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val uuid = readString(RESPONSE_FIELDS[2])
        val title = readString(RESPONSE_FIELDS[3])
        ConnectedItem(__typename, id, uuid, title)
      }
    }
  }

  data class User(
    val __typename: String = "User",
    val id: String,
    val name: String,
    val email: String?,
    val avatarUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@User.id)
      writer.writeString(RESPONSE_FIELDS[2], this@User.name)
      writer.writeString(RESPONSE_FIELDS[3], this@User.email)
      writer.writeString(RESPONSE_FIELDS[4], this@User.avatarUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val email = readString(RESPONSE_FIELDS[3])
        val avatarUrl = readString(RESPONSE_FIELDS[4])
        User(__typename, id, name, email, avatarUrl)
      }
    }
  }

  data class Label(
    val __typename: String = "Label",
    val id: String,
    val name: String,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Label.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Label.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Label.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Label = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val color = readString(RESPONSE_FIELDS[3])
        Label(__typename, id, name, color)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "97537c1823d362f9f07db12894c0b3b3bedbd1ff51fae73b9c07603bc71bec9e"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchMyRequestStartForm(${'$'}cardId: ID!) {
      |  card(id: ${'$'}cardId) {
      |    __typename
      |    uuid
      |    pipe {
      |      __typename
      |      id
      |    }
      |    startFormFields {
      |      __typename
      |      id
      |      uuid
      |      type
      |      label
      |      description
      |      help
      |      required
      |      editable
      |      options
      |      connectedRepo {
      |        __typename
      |        id
      |        uuid
      |        type
      |      }
      |      canConnectExisting
      |      canConnectMultiples
      |      canCreateNewConnected
      |      value
      |      checkboxes
      |      attachments {
      |        __typename
      |        path
      |        url
      |      }
      |      connectedItems {
      |        __typename
      |        id
      |        uuid
      |        title
      |      }
      |      users {
      |        __typename
      |        id
      |        name
      |        email
      |        avatarUrl
      |      }
      |      labels {
      |        __typename
      |        id
      |        name
      |        color
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchMyRequestStartForm"
    }
  }
}
