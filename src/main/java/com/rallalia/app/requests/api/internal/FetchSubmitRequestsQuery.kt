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
import com.rallalia.app.shared.api.internal.fragment.CompactPipeFragment
import com.rallalia.app.shared.api.internal.fragment.PageInfoFragment
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchSubmitRequestsQuery(
  val organizationUuid: String,
  val first: Input<Int>,
  val after: Input<String>
) : Query<FetchSubmitRequestsQuery.Data, FetchSubmitRequestsQuery.Data, Operation.Variables> {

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
      this["organizationUuid"] = this@FetchSubmitRequestsQuery.organizationUuid
      if (this@FetchSubmitRequestsQuery.first.defined) this["first"] = this@FetchSubmitRequestsQuery.first.value
      if (this@FetchSubmitRequestsQuery.after.defined) this["after"] = this@FetchSubmitRequestsQuery.after.value
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("organizationUuid", this@FetchSubmitRequestsQuery.organizationUuid)
      if (this@FetchSubmitRequestsQuery.first.defined) writer.writeInt("first", this@FetchSubmitRequestsQuery.first.value)
      if (this@FetchSubmitRequestsQuery.after.defined) writer.writeString("after", this@FetchSubmitRequestsQuery.after.value)
    }
  }

  data class Data(
    val requestForms: RequestForms?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.requestForms?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("requestForms", "requestForms", mapOf<String, Any?>(
          "organizationUuid" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "organizationUuid"),
          "first" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "first"),
          "after" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "after")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val requestForms = readObject<RequestForms>(RESPONSE_FIELDS[0]) { RequestForms(it) }
        Data(requestForms)
      }
    }
  }

  data class RequestForms(
    val __typename: String = "RequestFormConnection",
    val edges: List<Edge?>?,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RequestForms.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@RequestForms.edges) { value, item -> value?.forEach { item.writeObject(it?.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[2], this@RequestForms.pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RequestForms = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { it.readObject<Edge> { Edge(it) } }
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo(it) }!!
        RequestForms(__typename, edges, pageInfo)
      }
    }
  }

  data class Edge(
    val __typename: String = "RequestFormEdge",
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
    val __typename: String = "Pipe",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      this@Node.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Node(__typename, fragments)
      }
    }

    data class Fragments(
      val compactPipeFragment: CompactPipeFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.compactPipeFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val compactPipeFragment = readFragment<CompactPipeFragment>(RESPONSE_FIELDS[0]) { CompactPipeFragment(it) }!!
          Fragments(compactPipeFragment)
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
    const val OPERATION_ID: String = "5dee17342e75c6de6c3f4fba4d0566c6fe69e9fb28d17d53bfb24ff3195fdf5d"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchSubmitRequests(${'$'}organizationUuid: String!, ${'$'}first: Int, ${'$'}after: String) {
      |  requestForms(organizationUuid: ${'$'}organizationUuid, first: ${'$'}first, after: ${'$'}after) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        ...CompactPipeFragment
      |      }
      |    }
      |    pageInfo {
      |      __typename
      |      ...PageInfoFragment
      |    }
      |  }
      |}
      """.trimMargin() + "\n" + CompactPipeFragment.FRAGMENT_DEFINITION + "\n" + PageInfoFragment.FRAGMENT_DEFINITION
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchSubmitRequests"
    }
  }
}
