/*
 * Holds the input of the mutation that marks notifications as viewed, and writes its two optional
 * fields. Each field the caller did not set is left out entirely.
 */
package com.rallalia.app.shared.api.internal.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import kotlin.String
import kotlin.collections.List

data class SetNotificationsAsViewedInput(
  val clientMutationId: Input<String> = Input.absent(),
  val ids: Input<List<String>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@SetNotificationsAsViewedInput.clientMutationId.defined) {
      writer.writeString("clientMutationId", this@SetNotificationsAsViewedInput.clientMutationId.value)
    }
    // A defined ids whose value is null passes a null list writer. Otherwise each id is written as
    // a string item, in list order.
    if (this@SetNotificationsAsViewedInput.ids.defined) {
      writer.writeList("ids", this@SetNotificationsAsViewedInput.ids.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
      })
    }
  }
}
