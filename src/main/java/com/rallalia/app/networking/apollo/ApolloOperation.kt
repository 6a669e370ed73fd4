/*
 * Gives every GraphQL operation class one shared implementation of Apollo's Operation. A subclass
 * passes its document, name, variables and a function that reads its Data. The base class minifies
 * the document, hashes it into the operation id and keeps the defined variables. It hands request
 * composing and response parsing to Apollo's helpers, which call back into that read function
 * through responseFieldMapper. For writing an answer back, each answer class lists its
 * ResponseFields, built with the helpers at the bottom, and passes its values in the same order to
 * marshaller, which writes each value according to its field's type.
 */
package com.rallalia.app.networking.apollo

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.security.MessageDigest
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * What every Apollo operation class shares: its document and name, the variables (an absent
 * Input is left out), the request body and the parsing of the answer with [read].
 */
abstract class ApolloOperation<D : Operation.Data>(
    document: String,
    private val operationName: String,
    private val read: (ResponseReader) -> D,
    vararg variables: Pair<String, Any?>,
) : Operation<D, D, Operation.Variables> {
    /**
     * Minified once, so queryDocument, the hash behind operationId and the composed request body
     * all use the same text.
     */
    private val document = QueryDocumentMinifier.minify(document)
    /**
     * Keeps plain values, nulls included, and every Input not marked undefined, then unwraps each
     * Input to its value. For example, cursorId to Input.absent() is left out, while
     * Input.fromNullable(null) stays and is sent as null.
     */
    private val values = variables.filter { (it.second as? Input<*>)?.defined != false }
        .associate { (name, value) -> name to if (value is Input<*>) value.value else value }

    /**
     * Lowercase hex of the SHA-256 of the minified document, two digits per byte, so 64
     * characters.
     */
    private val id = MessageDigest.getInstance("SHA-256").digest(this.document.toByteArray()).joinToString("") { "%02x".format(it) }
    // One instance per operation: Apollo tracks its calls by the name object.
    private val name = object : OperationName {
        override fun name(): String = operationName
    }

    override fun queryDocument(): String = document
    override fun operationId(): String = id
    override fun name(): OperationName = name
    /**
     * Each call returns a new Variables object, but all of them read the same values map.
     */
    override fun variables(): Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = values
        // Writes each kept value by its runtime type: an Int as an int, an InputType through its
        // own marshaller, and everything else, null included, as a string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            values.forEach { (name, value) ->
                when (value) {
                    is Int -> writer.writeInt(name, value)
                    is InputType -> writer.writeObject(name, value.marshaller())
                    else -> writer.writeString(name, value as String?)
                }
            }
        }
    }
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    /**
     * By default there is no automatic persisted query, and the full document is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    /**
     * Apollo's parser reads the data through responseFieldMapper, which ends in the read function
     * the subclass passed in.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<D> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<D> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<D> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<D> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun responseFieldMapper(): ResponseFieldMapper<D> = ResponseFieldMapper.invoke { read(it) }
    /**
     * Data and the wrapped type are the same D, so the data is returned as it is.
     */
    override fun wrapData(data: D?): D? = data
}

/** An object inside an answer, written back field by field. */
interface ResponseObject {
    fun marshaller(): ResponseFieldMarshaller
}

/** Writes [values] under [fields], in order: the marshaller of every answer class. */
fun marshaller(fields: Array<ResponseField>, vararg values: Any?): ResponseFieldMarshaller =
    ResponseFieldMarshaller.invoke { writer -> fields.forEachIndexed { index, field -> writer.write(field, values[index]) } }

/**
 * Called by marshaller once per field with values[index], so an answer class must pass its values
 * in FIELDS order. A value whose type differs from what the field declares fails its cast with
 * ClassCastException.
 */
private fun ResponseWriter.write(field: ResponseField, value: Any?) {
    when (field.type) {
        ResponseField.Type.INT -> writeInt(field, value as Int?)
        ResponseField.Type.BOOLEAN -> writeBoolean(field, value as Boolean?)
        // The custom scalar type on the field selects the adapter that converts the value.
        ResponseField.Type.CUSTOM -> writeCustom(field as ResponseField.CustomTypeField, value)
        ResponseField.Type.OBJECT -> writeObject(field, (value as ResponseObject?)?.marshaller())
        // Items that are answer objects are written with their own marshaller, and all other items
        // are written as strings.
        ResponseField.Type.LIST -> writeList(field, value as List<*>?) { items, item ->
            items?.forEach { if (it is ResponseObject) item.writeObject(it.marshaller()) else item.writeString(it as String?) }
        }
        // A fragment spread: the fragment itself, or the holder of an object's fragments.
        ResponseField.Type.FRAGMENT -> when (value) {
            is GraphqlFragment -> writeFragment(value.marshaller())
            is ResponseObject -> value.marshaller().marshal(this)
        }
        else -> writeString(field, value as String?)
    }
}

// The response fields of the answer classes.
val typename: ResponseField = ResponseField.forString("__typename", "__typename", null, false, null)
/**
 * A fragment spread with no type condition, so its fragment is read for every object.
 */
val spread: ResponseField = ResponseField.forFragment("__typename", "__typename", null)
/**
 * Each of these helpers uses the field name as the response name too, and makes the field optional
 * unless told otherwise.
 */
fun string(name: String, optional: Boolean = true) = ResponseField.forString(name, name, null, optional, null)
fun int(name: String, optional: Boolean = true) = ResponseField.forInt(name, name, null, optional, null)
fun boolean(name: String, optional: Boolean = true) = ResponseField.forBoolean(name, name, null, optional, null)
fun custom(name: String, type: ScalarType, optional: Boolean = true) = ResponseField.forCustomType(name, name, null, optional, type, null)
/**
 * The pairs bind arguments to variables: "cursorId" to "cursorId" gives the argument cursorId the
 * value {kind: Variable, variableName: cursorId}. With no pairs, the arguments are null.
 */
fun obj(name: String, optional: Boolean = true, vararg args: Pair<String, String>) = ResponseField.forObject(name, name, variables(args), optional, null)
fun list(name: String, optional: Boolean = true, vararg args: Pair<String, String>) = ResponseField.forList(name, name, variables(args), optional, null)
/**
 * The condition makes the spread apply only to objects whose __typename equals type.
 */
fun spreadOn(type: String) = ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(type))))

// Arguments bound to the operation's variables: argument name to variable name.
private fun variables(args: Array<out Pair<String, String>>): Map<String, Any?>? =
    args.takeIf { it.isNotEmpty() }?.associate { (arg, variable) -> arg to mapOf("kind" to "Variable", "variableName" to variable) }
