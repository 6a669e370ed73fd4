package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Input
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
import com.rallalia.app.shared.api.internal.fragment.PageInfoFragment
import com.rallalia.app.shared.api.internal.fragment.PhaseFragment
import com.rallalia.app.shared.api.internal.type.CustomType
import java.time.ZonedDateTime
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchMyRequestsQuery(
  val first: Int,
  val organizationUuid: String,
  val after: Input<String>
) : Query<FetchMyRequestsQuery.Data, FetchMyRequestsQuery.Data, Operation.Variables> {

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
      this["first"] = this@FetchMyRequestsQuery.first
      this["organizationUuid"] = this@FetchMyRequestsQuery.organizationUuid
      if (this@FetchMyRequestsQuery.after.defined) this["after"] = this@FetchMyRequestsQuery.after.value
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("first", this@FetchMyRequestsQuery.first)
      writer.writeString("organizationUuid", this@FetchMyRequestsQuery.organizationUuid)
      if (this@FetchMyRequestsQuery.after.defined) writer.writeString("after", this@FetchMyRequestsQuery.after.value)
    }
  }

  data class Data(
    val myRequests: MyRequests?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.myRequests?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("myRequests", "myRequests", mapOf<String, Any?>(
          "organizationUuid" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "organizationUuid"),
          "first" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "first"),
          "after" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "after")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val myRequests = readObject<MyRequests>(RESPONSE_FIELDS[0]) { MyRequests(it) }
        Data(myRequests)
      }
    }
  }

  data class MyRequests(
    val __typename: String = "CardConnection",
    val edges: List<Edge?>?,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MyRequests.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@MyRequests.edges) { value, item -> value?.forEach { item.writeObject(it?.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[2], this@MyRequests.pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MyRequests = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { it.readObject<Edge> { Edge(it) } }
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo(it) }!!
        MyRequests(__typename, edges, pageInfo)
      }
    }
  }

  data class Edge(
    val __typename: String = "CardEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { Node(it) }
        Edge(__typename, node)
      }
    }
  }

  data class Node(
    val __typename: String = "Card",
    val id: String,
    val uuid: String,
    val title: String,
    val createdAt: ZonedDateTime,
    val pipe: Pipe,
    val current_phase: Current_phase?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Node.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Node.uuid)
      writer.writeString(RESPONSE_FIELDS[3], this@Node.title)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Node.createdAt)
      writer.writeObject(RESPONSE_FIELDS[5], this@Node.pipe.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@Node.current_phase?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("uuid", "uuid", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
        ResponseField.forObject("pipe", "pipe", null, false, null),
        ResponseField.forObject("current_phase", "current_phase", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val uuid = readString(RESPONSE_FIELDS[2])!!
        val title = readString(RESPONSE_FIELDS[3])!!
        val createdAt = readCustomType<ZonedDateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val pipe = readObject<Pipe>(RESPONSE_FIELDS[5]) { Pipe(it) }!!
        val current_phase = readObject<Current_phase>(RESPONSE_FIELDS[6]) { Current_phase(it) }
        Node(__typename, id, uuid, title, createdAt, pipe, current_phase)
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
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Current_phase.__typename)
      this@Current_phase.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Current_phase = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Current_phase(__typename, fragments)
      }
    }

    data class Fragments(
      val phaseFragment: PhaseFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.phaseFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val phaseFragment = readFragment<PhaseFragment>(RESPONSE_FIELDS[0]) { PhaseFragment(it) }!!
          Fragments(phaseFragment)
        }
      }
    }
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      this@PageInfo.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        PageInfo(__typename, fragments)
      }
    }

    data class Fragments(
      val pageInfoFragment: PageInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.pageInfoFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val pageInfoFragment = readFragment<PageInfoFragment>(RESPONSE_FIELDS[0]) { PageInfoFragment(it) }!!
          Fragments(pageInfoFragment)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "20dd08c7d69f7ac2ec23e8dc407ad1624b7fbe3c413e09fbd09600dc9cdbe1e9"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchMyRequests(${'$'}first: Int!, ${'$'}organizationUuid: String!, ${'$'}after: String) {
      |  myRequests(organizationUuid: ${'$'}organizationUuid, first: ${'$'}first, after: ${'$'}after) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        id
      |        uuid
      |        title
      |        createdAt
      |        pipe {
      |          __typename
      |          id
      |          uuid
      |          name
      |          icon
      |          color
      |        }
      |        current_phase {
      |          __typename
      |          ...PhaseFragment
      |        }
      |      }
      |    }
      |    pageInfo {
      |      __typename
      |      ...PageInfoFragment
      |    }
      |  }
      |}
      """.trimMargin() + "\n" + PhaseFragment.FRAGMENT_DEFINITION + "\n" + PageInfoFragment.FRAGMENT_DEFINITION
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchMyRequests"
    }
  }
}
