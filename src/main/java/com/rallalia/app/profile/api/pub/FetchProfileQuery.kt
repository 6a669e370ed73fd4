package com.rallalia.app.profile.api.pub

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class FetchProfileQuery : Query<FetchProfileQuery.Data, FetchProfileQuery.Data, Operation.Variables> {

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

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { Me(it) }
        Data(me)
      }
    }
  }

  data class Me(
    val __typename: String = "User",
    val id: String,
    val uuid: String?,
    val name: String,
    val username: String?,
    val email: String,
    val avatarUrl: String?,
    val locale: String?,
    val timeZone: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Me.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Me.uuid)
      writer.writeString(RESPONSE_FIELDS[3], this@Me.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Me.username)
      writer.writeString(RESPONSE_FIELDS[5], this@Me.email)
      writer.writeString(RESPONSE_FIELDS[6], this@Me.avatarUrl)
      writer.writeString(RESPONSE_FIELDS[7], this@Me.locale)
      writer.writeString(RESPONSE_FIELDS[8], this@Me.timeZone)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uuid", "uuid", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("username", "username", null, true, null),
        ResponseField.forString("email", "email", null, false, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
        ResponseField.forString("locale", "locale", null, true, null),
        ResponseField.forString("timeZone", "timeZone", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val uuid = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])!!
        val username = readString(RESPONSE_FIELDS[4])
        val email = readString(RESPONSE_FIELDS[5])!!
        val avatarUrl = readString(RESPONSE_FIELDS[6])
        val locale = readString(RESPONSE_FIELDS[7])
        val timeZone = readString(RESPONSE_FIELDS[8])
        Me(__typename, id, uuid, name, username, email, avatarUrl, locale, timeZone)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "cfc7b02f2d6d598659ccee88b707bf5f5fc9f92dd6e1e651d7d42d216e743bde"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchProfile {
      |  me {
      |    __typename
      |    id
      |    uuid
      |    name
      |    username
      |    email
      |    avatarUrl
      |    locale
      |    timeZone
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchProfile"
    }
  }
}
