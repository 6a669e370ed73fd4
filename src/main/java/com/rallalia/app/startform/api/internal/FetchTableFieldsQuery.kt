/*
 * Defines the query that loads a table's id and fields by table id, and reads the response into
 * Data, Table and Field. In each class, the reader takes values by index from its FIELDS array,
 * and the marshaller writes properties in that same order, so the three must stay aligned.
 * Required values are read with !!, so a null for any of them throws while reading.
 */
package com.rallalia.app.startform.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.boolean
import com.rallalia.app.networking.apollo.list
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

/**
 * Passes the query text, operation name, Data reader and the tableId variable to ApolloOperation;
 * tableId fills the document's $tableId.
 */
data class FetchTableFieldsQuery(
  val tableId: String
) : ApolloOperation<FetchTableFieldsQuery.Data>(QUERY_DOCUMENT, "fetchTableFields", { Data(it) }, "tableId" to tableId),
    Query<FetchTableFieldsQuery.Data, FetchTableFieldsQuery.Data, Operation.Variables> {
  data class Data(val table: Table?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, table)
    companion object {
      // Reads table with its id argument taken from the tableId variable. A missing table leaves
      // Data.table null.
      private val FIELDS = arrayOf(obj("table", true, "id" to "tableId"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Table(it) })
    }
  }

  data class Table(val __typename: String, val id: String, val fields: List<Field>?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, fields)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), list("fields"))
      // Reads values in FIELDS order. fields may be null as a whole, but a null item inside it
      // throws when mapped with !!.
      operator fun invoke(reader: ResponseReader) = Table(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readList(FIELDS[2]) { it.readObject { Field(it) } }?.map { it!! }
      )
    }
  }

  data class Field(
    val __typename: String,
    val id: String,
    val uuid: String,
    val type: String,
    val label: String,
    val description: String?,
    val help: String?,
    val required: Boolean,
    val editable: Boolean,
    val options: List<String>?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, type, label, description, help, required, editable, options)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), string("uuid", false), string("type", false), string("label", false), string("description"), string("help"), boolean("required", false), boolean("editable", false), list("options"))
      // description, help and options may come back null. Every other value is read with !!, and
      // each options item is asserted non-null.
      operator fun invoke(reader: ResponseReader) = Field(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3])!!,
        reader.readString(FIELDS[4])!!,
        reader.readString(FIELDS[5]),
        reader.readString(FIELDS[6]),
        reader.readBoolean(FIELDS[7])!!,
        reader.readBoolean(FIELDS[8])!!,
        reader.readList(FIELDS[9]) { it.readString() }?.map { it!! }
      )
    }
  }

  companion object {
    /**
     * The selection set names the same keys as the FIELDS arrays, including __typename at each
     * level; changing one means changing the other.
     */
    const val QUERY_DOCUMENT = "query fetchTableFields(\$tableId: ID!) { table(id: \$tableId) { __typename id fields { __typename id uuid type label description help required editable options } } }"
  }
}
