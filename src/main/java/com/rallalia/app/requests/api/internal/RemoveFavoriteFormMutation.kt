/*
 * Defines the GraphQL mutation that removes a favorite form, built on the Apollo Android runtime.
 * The constructor `input` is exposed through `variables()` under the key "input".
 * `composeRequestBody` serializes the operation and its variables through
 * `OperationRequestBodyComposer`. `parse` sends the server response through
 * `SimpleOperationResponseParser`, which builds a `Data` by using `responseFieldMapper()`.
 * `Data.marshaller()` writes the same shape back out, and the `RESPONSE_FIELDS` arrays give both
 * directions one shared field order.
 */
package com.rallalia.app.requests.api.internal

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.rallalia.app.shared.api.internal.type.RemoveFavoriteFormInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RemoveFavoriteFormMutation(
  val input: RemoveFavoriteFormInput
) : Mutation<RemoveFavoriteFormMutation.Data, RemoveFavoriteFormMutation.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  /**
   * This overload passes `autoPersistQueries = false` and `withQueryDocument = true`, so the body
   * always carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * The bytes are written into a new okio `Buffer` so the `BufferedSource` overload can parse
   * them. The overloads without adapters fall back to `ScalarTypeAdapters.DEFAULT`.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables = object : Operation.Variables() {

      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
          // The input object marshals its own fields as a nested object under "input".
          it.writeObject("input", input.marshaller())
        }
      }

      // A fresh map is built on each call, and it holds the raw input object rather than its
      // marshalled fields.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["input"] = input

        return result
      }
    }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // The top-level field is nullable, so a missing object yields `Data(null)`. Inside it,
    // `__typename` and `success` are forced with `!!`, so a null in either throws a
    // `NullPointerException`.
    return ResponseFieldMapper {
          Data(
              it.readObject(
                  Data.RESPONSE_FIELDS[0]
              ) {
            RemoveFavoriteForm(
                it.readString(RemoveFavoriteForm.RESPONSE_FIELDS[0])!!,
                it.readBoolean(RemoveFavoriteForm.RESPONSE_FIELDS[1])!!
            )
          })
    }
  }

  /**
   * `Data` is both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
      val removeFavoriteForm: RemoveFavoriteForm?
  ): Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // A null `removeFavoriteForm` is written as a null object. Otherwise the inner marshaller
        // writes its two fields in the `RESPONSE_FIELDS` order.
        it.writeObject(Data.RESPONSE_FIELDS[0], removeFavoriteForm?.let {
          object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeString(
                  RemoveFavoriteForm.RESPONSE_FIELDS[0],
                  removeFavoriteForm.__typename
              )
              writer.writeBoolean(
                  RemoveFavoriteForm.RESPONSE_FIELDS[1],
                  removeFavoriteForm.success
              )
            }
          }
        })
      }
    }

    companion object {
      /**
       * The field's "input" argument is a variable reference resolved from `variables()`. `true`
       * marks the field optional, which matches the nullable property, and `null` means it has no
       * conditions.
       */
      val RESPONSE_FIELDS = arrayOf(

          ResponseField.forObject(
              "removeFavoriteForm",
              "removeFavoriteForm",
              mapOf(
                  Pair(
                      "input",
                      mapOf(
                          Pair("kind", "Variable"),
                          Pair("variableName", "input")
                      )
                  )
              ),
              true,
              null
          )
      )
    }
  }

  data class RemoveFavoriteForm(
      val __typename: String,
      val success: Boolean
  ) {
    companion object {
      /**
       * Indices 0 and 1 are used by both the mapper and the marshaller, so reordering this array
       * would swap the fields. Both are marked non-optional.
       */
      val RESPONSE_FIELDS = arrayOf(

          ResponseField.forString("__typename", "__typename", null, false, null),

          ResponseField.forBoolean("success", "success", null, false, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "3cfcd5d2b0cc899e6a73ed2e7c594b71d2c86fa7221adbb7c5f88bb92a1cae22"

    /**
     * `${'$'}` puts a literal dollar sign into the raw string. `minify` collapses the whitespace
     * before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation removeFavoriteForm(${'$'}input: RemoveFavoriteFormInput!) {
        |  removeFavoriteForm(input: ${'$'}input) {
        |    __typename
        |    success
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name matches the operation name declared in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "removeFavoriteForm"
    }
  }
}
