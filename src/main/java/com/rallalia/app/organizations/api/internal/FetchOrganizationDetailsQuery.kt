package com.rallalia.app.organizations.api.internal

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

data class FetchOrganizationDetailsQuery(
  val id: String
) : Query<FetchOrganizationDetailsQuery.Data, FetchOrganizationDetailsQuery.Data, Operation.Variables> {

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
      this["id"] = this@FetchOrganizationDetailsQuery.id
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("id", this@FetchOrganizationDetailsQuery.id)
    }
  }

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.organization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any?>(
          "id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "id")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val organization = readObject<Organization>(RESPONSE_FIELDS[0]) { Organization(it) }
        Data(organization)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val id: String,
    val uuid: String?,
    val name: String,
    val role: String?,
    val membersCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Organization.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Organization.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Organization.uuid)
      writer.writeString(RESPONSE_FIELDS[3], this@Organization.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Organization.role)
      writer.writeInt(RESPONSE_FIELDS[5], this@Organization.membersCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uuid", "uuid", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("role", "role", null, true, null),
        ResponseField.forInt("membersCount", "membersCount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val uuid = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])!!
        val role = readString(RESPONSE_FIELDS[4])
        val membersCount = readInt(RESPONSE_FIELDS[5])
        Organization(__typename, id, uuid, name, role, membersCount)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "9a1794cafd20bfce1be691dcfc14ed0e3b7ba80cf1d83a5cc8431b33103d8034"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchOrganizationDetails(${'$'}id: ID!) {
      |  organization(id: ${'$'}id) {
      |    __typename
      |    id
      |    uuid
      |    name
      |    role
      |    membersCount
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchOrganizationDetails"
    }
  }
}
