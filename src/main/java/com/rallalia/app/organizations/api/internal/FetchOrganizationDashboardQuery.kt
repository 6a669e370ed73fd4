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
import com.rallalia.app.organizations.fragment.GuestDashboardFragment
import com.rallalia.app.organizations.fragment.MemberDashboardFragment
import com.rallalia.app.shared.api.internal.fragment.CompactPipeFragment
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchOrganizationDashboardQuery(
  val id: String,
  val myPipesFirst: Int,
  val otherPipesFirst: Int,
  val guestPipesFirst: Int
) : Query<FetchOrganizationDashboardQuery.Data, FetchOrganizationDashboardQuery.Data, Operation.Variables> {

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
      this["id"] = this@FetchOrganizationDashboardQuery.id
      this["myPipesFirst"] = this@FetchOrganizationDashboardQuery.myPipesFirst
      this["otherPipesFirst"] = this@FetchOrganizationDashboardQuery.otherPipesFirst
      this["guestPipesFirst"] = this@FetchOrganizationDashboardQuery.guestPipesFirst
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("id", this@FetchOrganizationDashboardQuery.id)
      writer.writeInt("myPipesFirst", this@FetchOrganizationDashboardQuery.myPipesFirst)
      writer.writeInt("otherPipesFirst", this@FetchOrganizationDashboardQuery.otherPipesFirst)
      writer.writeInt("guestPipesFirst", this@FetchOrganizationDashboardQuery.guestPipesFirst)
    }
  }

  data class Data(
    val me: Me?,
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], this@Data.organization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null),
        ResponseField.forObject("organization", "organization", mapOf<String, Any?>(
          "id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "id")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { Me(it) }
        val organization = readObject<Organization>(RESPONSE_FIELDS[1]) { Organization(it) }
        Data(me, organization)
      }
    }
  }

  data class Me(
    val __typename: String = "User",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Me.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Me.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Me(__typename, id, name)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val id: String,
    val dashboard: Dashboard?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Organization.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Organization.id)
      writer.writeObject(RESPONSE_FIELDS[2], this@Organization.dashboard?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forObject("dashboard", "dashboard", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val dashboard = readObject<Dashboard>(RESPONSE_FIELDS[2]) { Dashboard(it) }
        Organization(__typename, id, dashboard)
      }
    }
  }

  data class Dashboard(
    val __typename: String = "Dashboard",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Dashboard.__typename)
      this@Dashboard.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Dashboard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Dashboard(__typename, fragments)
      }
    }

    data class Fragments(
      val memberDashboardFragment: MemberDashboardFragment?,
      val guestDashboardFragment: GuestDashboardFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.memberDashboardFragment?.marshaller())
        writer.writeFragment(this@Fragments.guestDashboardFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MemberDashboard")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GuestDashboard"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val memberDashboardFragment = readFragment<MemberDashboardFragment>(RESPONSE_FIELDS[0]) { MemberDashboardFragment(it) }
          val guestDashboardFragment = readFragment<GuestDashboardFragment>(RESPONSE_FIELDS[1]) { GuestDashboardFragment(it) }
          Fragments(memberDashboardFragment, guestDashboardFragment)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "cfa0e4953b569ee1979eb05e988ef11afd05a3768499a56cdd3e4612a761f4dc"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchOrganizationDashboard(${'$'}id: ID!, ${'$'}myPipesFirst: Int!, ${'$'}otherPipesFirst: Int!, ${'$'}guestPipesFirst: Int!) {
      |  me {
      |    __typename
      |    id
      |    name
      |  }
      |  organization(id: ${'$'}id) {
      |    __typename
      |    id
      |    dashboard {
      |      __typename
      |      ...MemberDashboardFragment
      |      ...GuestDashboardFragment
      |    }
      |  }
      |}
      """.trimMargin() + "\n" + MemberDashboardFragment.FRAGMENT_DEFINITION + "\n" + CompactPipeFragment.FRAGMENT_DEFINITION + "\n" + GuestDashboardFragment.FRAGMENT_DEFINITION
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchOrganizationDashboard"
    }
  }
}
