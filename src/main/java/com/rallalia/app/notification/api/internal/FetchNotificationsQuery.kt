package com.rallalia.app.notification.api.internal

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
import com.rallalia.app.shared.api.internal.fragment.NotificationFragment
import com.rallalia.app.shared.api.internal.fragment.PageInfoFragment
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchNotificationsQuery(
  val cursorId: Input<Int>,
  val cursorType: Input<String>
) : Query<FetchNotificationsQuery.Data, FetchNotificationsQuery.Data, Operation.Variables> {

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
      if (this@FetchNotificationsQuery.cursorId.defined) this["cursorId"] = this@FetchNotificationsQuery.cursorId.value
      if (this@FetchNotificationsQuery.cursorType.defined) this["cursorType"] = this@FetchNotificationsQuery.cursorType.value
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@FetchNotificationsQuery.cursorId.defined) writer.writeInt("cursorId", this@FetchNotificationsQuery.cursorId.value)
      if (this@FetchNotificationsQuery.cursorType.defined) writer.writeString("cursorType", this@FetchNotificationsQuery.cursorType.value)
    }
  }

  data class Data(
    val notifications: Notifications?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.notifications?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("notifications", "notifications", mapOf<String, Any?>(
          "cursorId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "cursorId"),
          "cursorType" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "cursorType")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val notifications = readObject<Notifications>(RESPONSE_FIELDS[0]) { Notifications(it) }
        Data(notifications)
      }
    }
  }

  data class Notifications(
    val __typename: String = "NotificationConnection",
    val edges: List<Edge?>?,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Notifications.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@Notifications.edges) { value, item -> value?.forEach { item.writeObject(it?.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[2], this@Notifications.pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Notifications = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { it.readObject<Edge> { Edge(it) } }
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { PageInfo(it) }!!
        Notifications(__typename, edges, pageInfo)
      }
    }
  }

  data class Edge(
    val __typename: String = "NotificationEdge",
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
    val __typename: String = "Notification",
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
      val notificationFragment: NotificationFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.notificationFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val notificationFragment = readFragment<NotificationFragment>(RESPONSE_FIELDS[0]) { NotificationFragment(it) }!!
          Fragments(notificationFragment)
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
    const val OPERATION_ID: String = "4052c90f3f90d4a1575cede6c84214dabdc3b8901a9435988a0126eb5fa3cc36"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fetchNotifications(${'$'}cursorId: Int, ${'$'}cursorType: String) {
      |  notifications(cursorId: ${'$'}cursorId, cursorType: ${'$'}cursorType) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        ...NotificationFragment
      |      }
      |    }
      |    pageInfo {
      |      __typename
      |      ...PageInfoFragment
      |    }
      |  }
      |}
      """.trimMargin() + "\n" + NotificationFragment.FRAGMENT_DEFINITION + "\n" + PageInfoFragment.FRAGMENT_DEFINITION
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fetchNotifications"
    }
  }
}
