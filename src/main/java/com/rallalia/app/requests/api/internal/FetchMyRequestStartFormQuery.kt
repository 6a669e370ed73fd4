/*
 * Describes the GraphQL query that loads one card's start form and parses the reply into nested
 * immutable Kotlin objects. The operation hands ApolloOperation the query text, its name, the
 * cardId variable and a lambda that builds Data from a ResponseReader. Data reads the nullable
 * card, Card reads its pipe and start-form fields, and each field reads its repo, attachments,
 * connected items, users and labels. Every type keeps a private FIELDS array that its invoke
 * parser reads by index and its marshaller writes back in the same order, so all three must follow
 * the selection set in QUERY_DOCUMENT.
 */
package com.rallalia.app.requests.api.internal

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

data class FetchMyRequestStartFormQuery(
  val cardId: String
) : ApolloOperation<FetchMyRequestStartFormQuery.Data>(QUERY_DOCUMENT, "fetchMyRequestStartForm", { Data(it) }, "cardId" to cardId),
    Query<FetchMyRequestStartFormQuery.Data, FetchMyRequestStartFormQuery.Data, Operation.Variables> {
  // A null card yields Data(null) rather than an error; InternalMyRequestMapper.toStartForm takes
  // a non-null Card, so that case must be handled before calling it.
  data class Data(val card: Card?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, card)
    companion object {
      // The "id" to "cardId" pair mirrors card(id: $cardId) in QUERY_DOCUMENT, binding the
      // argument to the operation's variable.
      private val FIELDS = arrayOf(obj("card", true, "id" to "cardId"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Card(it) })
    }
  }

  data class Card(
    val __typename: String,
    val uuid: String,
    val pipe: Pipe,
    val startFormFields: List<StartFormField>?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, uuid, pipe, startFormFields)
    companion object {
      // Members built with false are read below with !!, like __typename, and the rest are read as
      // nullable; index i must be the i-th read in invoke and the i-th value given to marshaller.
      private val FIELDS = arrayOf(typename, string("uuid", false), obj("pipe", false), list("startFormFields"))
      // A missing __typename, uuid or pipe makes its !! throw NullPointerException, failing the
      // whole parse instead of giving a partial Card. An absent startFormFields stays null, while
      // a null element inside it throws at ?.map { it!! }: [f1, null] fails, and [] gives an empty
      // list.
      operator fun invoke(reader: ResponseReader) = Card(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readObject(FIELDS[2]) { Pipe(it) }!!,
        reader.readList(FIELDS[3]) { it.readObject { StartFormField(it) } }?.map { it!! }
      )
    }
  }

  data class Pipe(val __typename: String, val id: String) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false))
      operator fun invoke(reader: ResponseReader) = Pipe(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
    }
  }

  // required and editable are the only non-null booleans; the three canConnect flags are nullable
  // and the mapper turns null into false.
  data class StartFormField(
    val __typename: String,
    val id: String,
    val uuid: String,
    val type: String,
    val label: String,
    val description: String?,
    val help: String?,
    val required: Boolean,
    val editable: Boolean,
    val options: List<String>?,
    val connectedRepo: ConnectedRepo?,
    val canConnectExisting: Boolean?,
    val canConnectMultiples: Boolean?,
    val canCreateNewConnected: Boolean?,
    val value: String?,
    val checkboxes: List<String>?,
    val attachments: List<Attachment>?,
    val connectedItems: List<ConnectedItem>?,
    val users: List<User>?,
    val labels: List<Label>?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, type, label, description, help, required, editable, options, connectedRepo, canConnectExisting, canConnectMultiples, canCreateNewConnected, value, checkboxes, attachments, connectedItems, users, labels)
    companion object {
      // Twenty entries in constructor order; inserting one in the middle shifts every later index
      // used in invoke and must be matched in the marshaller arguments.
      private val FIELDS = arrayOf(typename, string("id", false), string("uuid", false), string("type", false), string("label", false), string("description"), string("help"), boolean("required", false), boolean("editable", false), list("options"), obj("connectedRepo"), boolean("canConnectExisting"), boolean("canConnectMultiples"), boolean("canCreateNewConnected"), string("value"), list("checkboxes"), list("attachments"), list("connectedItems"), list("users"), list("labels"))
      // Scalar lists are read with readString per item, object lists with readObject per item.
      // type is kept as the raw server string; toStartForm drops fields for which
      // FormFieldType.from returns null.
      operator fun invoke(reader: ResponseReader) = StartFormField(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3])!!,
        reader.readString(FIELDS[4])!!,
        reader.readString(FIELDS[5]),
        reader.readString(FIELDS[6]),
        reader.readBoolean(FIELDS[7])!!,
        reader.readBoolean(FIELDS[8])!!,
        reader.readList(FIELDS[9]) { it.readString() }?.map { it!! },
        reader.readObject(FIELDS[10]) { ConnectedRepo(it) },
        reader.readBoolean(FIELDS[11]),
        reader.readBoolean(FIELDS[12]),
        reader.readBoolean(FIELDS[13]),
        reader.readString(FIELDS[14]),
        reader.readList(FIELDS[15]) { it.readString() }?.map { it!! },
        reader.readList(FIELDS[16]) { it.readObject { Attachment(it) } }?.map { it!! },
        reader.readList(FIELDS[17]) { it.readObject { ConnectedItem(it) } }?.map { it!! },
        reader.readList(FIELDS[18]) { it.readObject { User(it) } }?.map { it!! },
        reader.readList(FIELDS[19]) { it.readObject { Label(it) } }?.map { it!! }
      )
    }
  }

  // uuid is the one optional member and reaches the form field as connectedRepoUuid, possibly
  // null.
  data class ConnectedRepo(val __typename: String, val id: String, val uuid: String?, val type: String) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, type)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), string("uuid"), string("type", false))
      operator fun invoke(reader: ResponseReader) = ConnectedRepo(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3])!!
      )
    }
  }

  // path is required; a null url becomes an empty string in FormAttachment.
  data class Attachment(val __typename: String, val path: String, val url: String?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, path, url)
    companion object {
      private val FIELDS = arrayOf(typename, string("path", false), string("url"))
      operator fun invoke(reader: ResponseReader) = Attachment(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])
      )
    }
  }

  // uuid and title are optional; the mapper turns either into an empty string when null.
  data class ConnectedItem(
    val __typename: String,
    val id: String,
    val uuid: String?,
    val title: String?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, title)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), string("uuid"), string("title"))
      operator fun invoke(reader: ResponseReader) = ConnectedItem(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3])
      )
    }
  }

  // name is required and its !! throws if absent; email and avatarUrl pass through to FormUser as
  // nullable.
  data class User(
    val __typename: String,
    val id: String,
    val name: String,
    val email: String?,
    val avatarUrl: String?
  ) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, name, email, avatarUrl)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), string("name", false), string("email"), string("avatarUrl"))
      operator fun invoke(reader: ResponseReader) = User(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3]),
        reader.readString(FIELDS[4])
      )
    }
  }

  // A null color becomes an empty string in FormLabel.
  data class Label(val __typename: String, val id: String, val name: String, val color: String?) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, name, color)
    companion object {
      private val FIELDS = arrayOf(typename, string("id", false), string("name", false), string("color"))
      operator fun invoke(reader: ResponseReader) = Label(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3])
      )
    }
  }

  companion object {
    /**
     * A single literal with no fragment spreads, so it can be const; each \$ is escaped so Kotlin
     * keeps $cardId as GraphQL text instead of a string template.
     */
    const val QUERY_DOCUMENT = "query fetchMyRequestStartForm(\$cardId: ID!) { card(id: \$cardId) { __typename uuid pipe { __typename id } startFormFields { __typename id uuid type label description help required editable options connectedRepo { __typename id uuid type } canConnectExisting canConnectMultiples canCreateNewConnected value checkboxes attachments { __typename path url } connectedItems { __typename id uuid title } users { __typename id name email avatarUrl } labels { __typename id name color } } } }"
  }
}
