// Stands in for the app's GraphQL backend (public, internal, core and activities APIs): it answers
// the operations the app sends, by operationName, from the data file and the state mutations leave.
package com.rallalia.stub

import java.io.File
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A GraphQL error: the answer carries it in "errors", with no data. */
class GraphQLError(message: String) : Exception(message)

class Backend(dataFile: File) {

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    val tenant: JsonObject = data.obj("tenant")
    val users: List<JsonObject> = data.list("users")
    private val organizations = data.list("organizations")
    private val pipes = data.list("pipes")
    private val cards = data.list("cards")
    private val tables = data.list("tables")
    private val notifications = data.list("notifications")

    // The state that mutations change.
    val favoriteForms: Map<String, MutableSet<String>> =
        users.associate { it.str("id")!! to it.strings("favoriteForms").toMutableSet() }
    val viewedNotifications: MutableSet<String> =
        notifications.filter { it.bool("viewed") }.map { it.str("id")!! }.toMutableSet()
    val deviceTokens: Map<String, MutableSet<String>> = users.associate { it.str("id")!! to mutableSetOf() }
    private val refuseFavoriteOnce = pipes.filter { it.bool("refuseFavoriteOnce") }.map { it.str("id")!! }.toMutableSet()

    /** Runs one operation for [user]; the result is the whole GraphQL answer ({"data", "errors"}). */
    @Synchronized
    fun execute(user: JsonObject, operationName: String?, variables: JsonObject): JsonObject = try {
        obj("data" to obj(*answer(user, operationName, variables).toTypedArray()))
    } catch (error: GraphQLError) {
        obj("data" to null, "errors" to JsonArray(listOf(obj("message" to error.message))))
    }

    /**
     * The operation is chosen by operationName alone and the query text is never read, so each
     * answer has a fixed shape in this stub, unlike a GraphQL server, which returns only the
     * fields the query's selection set asks for; an absent or unrecognised name gives an error
     * answer.
     */
    private fun answer(user: JsonObject, operationName: String?, variables: JsonObject): List<Pair<String, JsonElement>> {
        val uid = user.str("id")!!
        return when (operationName) {
            "fetchUserConfirmed", "hasUnreadNotifications", "fetchProfile" -> mapOf("me" to me(user))
            "fetchNotifications" -> mapOf("notifications" to notificationsPage(uid, variables))
            "markNotificationAsViewed" -> mapOf("setNotificationsAsViewed" to markViewed(user, variables.obj("input")))
            "registerMobileToken" -> mapOf("registerMobileToken" to success(deviceTokens.getValue(uid).add(variables.str("token")!!)))
            "unregisterMobileToken" -> mapOf("unregisterMobileToken" to success(deviceTokens.getValue(uid).remove(variables.str("token")!!)))
            "addFavoriteForm" -> mapOf("addFavoriteForm" to changeFavorite(uid, variables.obj("input").str("formId")!!, true))
            "removeFavoriteForm" -> mapOf("removeFavoriteForm" to changeFavorite(uid, variables.obj("input").str("formId")!!, false))
            "fetchSubmitRequests" -> mapOf("requestForms" to requestForms(uid, variables))
            "fetchMyRequests" -> mapOf("myRequests" to myRequests(uid, variables))
            "fetchMyRequestDetailsHeader", "fetchCardUuids", "fetchMyRequestStartForm" ->
                mapOf("card" to cardFor(user, variables.str("cardId")!!))
            "fetchMyRequestCardUpdates" ->
                mapOf("cardUpdates" to JsonArray(ownCard(user, variables.str("cardId")!!).list("updates").map { withType(it, "CardUpdate") }))
            "fetchFieldsIdToHide" -> mapOf("hiddenFieldIds" to hiddenFieldIds(variables.str("pipeId")!!, cardById(variables.str("cardId")!!)))
            "fetchTableFields" -> mapOf("table" to table(uid, variables.str("tableId")!!))
            "fetchOrganizationDashboard" -> mapOf("me" to me(user), "organization" to dashboard(uid, variables))
            "fetchOrganizationDetails" -> mapOf("organization" to organizationFor(uid, orgById(variables.str("id")!!)))
            "fetchOrganizations" -> mapOf("organizations" to JsonArray(organizations.filter { roleIn(it, uid) != null }.map { organizationFor(uid, it) }))
            else -> throw GraphQLError("Unknown operation $operationName")
        }.toList()
    }

    // --- users and organizations

    private fun me(user: JsonObject): JsonObject {
        val uid = user.str("id")!!
        // Every stored user field except these three is sent whatever the query selected, where a
        // GraphQL server would send only the selected fields.
        return JsonObject(user.filterKeys { it !in setOf("password", "mfa_code", "favoriteForms") } + mapOf(
            "__typename" to JsonPrimitive("User"),
            "hasUnreadNotifications" to JsonPrimitive(notifications.any { it.str("userId") == uid && it.str("id") !in viewedNotifications })))
    }

    private fun roleIn(org: JsonObject, uid: String): String? =
        org.obj("members").str(uid) ?: if (uid in org.strings("guests")) "guest" else null

    private fun orgById(id: String): JsonObject =
        organizations.firstOrNull { it.str("id") == id || it.str("uuid") == id } ?: throw GraphQLError("Organization $id not found")

    private fun organizationFor(uid: String, org: JsonObject): JsonObject {
        roleIn(org, uid) ?: throw GraphQLError("Not a member of organization ${org.str("id")}")
        return obj("__typename" to "Organization", "id" to org.str("id"), "uuid" to org.str("uuid"), "name" to org.str("name"))
    }

    // --- pipes, request forms and the dashboard

    private fun compactPipe(uid: String, pipe: JsonObject): JsonObject {
        val pipeCards = cards.filter { it.str("pipeId") == pipe.str("id") }
        val now = Instant.now()
        val late = pipeCards.count { card ->
            card.str("dueDate")?.let { Instant.parse(it).isBefore(now) } == true && !phaseOf(pipe, card).bool("done")
        }
        return obj("__typename" to "Pipe", "id" to pipe.str("id"), "uuid" to pipe.str("uuid"), "name" to pipe.str("name"),
            "icon" to pipe.str("icon"), "color" to pipe.str("color"), "submitButtonText" to pipe.str("submitButtonText"),
            "favorite" to (pipe.str("id") in favoriteForms.getValue(uid)), "role" to pipe.obj("members").str(uid),
            "cardsCount" to pipeCards.size, "lateCardsCount" to late)
    }

    private fun orgPipes(org: JsonObject) = pipes.filter { it.str("organizationId") == org.str("id") }

    private fun requestForms(uid: String, variables: JsonObject): JsonObject {
        val org = orgById(variables.str("organizationUuid")!!)
        organizationFor(uid, org)
        return page(orgPipes(org).map { compactPipe(uid, it) }, variables, "RequestForm")
    }

    private fun changeFavorite(uid: String, formId: String, add: Boolean): JsonObject {
        pipes.firstOrNull { it.str("id") == formId } ?: throw GraphQLError("Form $formId not found")
        // A form flagged in the data refuses the first change asked for it.
        if (refuseFavoriteOnce.remove(formId)) return success(false)
        val favorites = favoriteForms.getValue(uid)
        if (add) favorites.add(formId) else favorites.remove(formId)
        return success(true)
    }

    private fun dashboard(uid: String, variables: JsonObject): JsonObject {
        val org = orgById(variables.str("id")!!)
        val role = roleIn(org, uid) ?: throw GraphQLError("Not a member of organization ${org.str("id")}")
        val all = orgPipes(org)
        // An empty list is sent as null: the dashboard shows "no pipes" when both are null.
        fun list(pipes: List<JsonObject>, first: String) =
            pipes.take(variables.int(first) ?: pipes.size).map { compactPipe(uid, it) }.takeIf { it.isNotEmpty() }?.let(::JsonArray)
        val dashboard = if (role == "guest") {
            obj("__typename" to "GuestDashboard", "pipes" to list(all.filter { it.obj("members").str(uid) != null }, "guestPipesFirst"))
        } else {
            val (mine, others) = all.partition { it.obj("members").str(uid) != null }
            obj("__typename" to "MemberDashboard", "myPipes" to list(mine, "myPipesFirst"), "otherPipes" to list(others, "otherPipesFirst"))
        }
        return obj("__typename" to "Organization", "id" to org.str("id"), "dashboard" to dashboard)
    }

    // --- cards (my requests, details, start form)

    private fun cardById(id: String) = cards.firstOrNull { it.str("id") == id } ?: throw GraphQLError("Card $id not found")

    private fun pipeOf(card: JsonObject) = pipes.first { it.str("id") == card.str("pipeId") }

    private fun phaseOf(pipe: JsonObject, card: JsonObject) = pipe.list("phases").first { it.str("id") == card.str("phaseId") }

    // A request is visible only to the user who made it.
    private fun ownCard(user: JsonObject, cardId: String) =
        cardById(cardId).takeIf { it.str("createdBy") == user.str("id") } ?: throw GraphQLError("Card $cardId not found")

    private fun cardFor(user: JsonObject, cardId: String): JsonObject {
        val card = ownCard(user, cardId)
        val pipe = pipeOf(card)
        val org = organizations.first { it.str("id") == pipe.str("organizationId") }
        val values = card.obj("values")
        val fields = pipe.list("startFormFields").map { field ->
            val value = values.obj(field.str("id")!!)
            JsonObject(mapOf("__typename" to JsonPrimitive("FilledField")) + field + value +
                field.obj("connectedRepo").let { if (it.isEmpty()) emptyMap() else mapOf("connectedRepo" to withType(it, "Repo")) } +
                listOf("attachments" to "Attachment", "connectedItems" to "ConnectedItem", "users" to "User", "labels" to "Label")
                    .filter { (key, _) -> value[key] is JsonArray }
                    .associate { (key, type) -> key to JsonArray(value.list(key).map { withType(it, type) }) })
        }
        return obj("__typename" to "Card", "id" to card.str("id"), "uuid" to card.str("uuid"), "title" to card.str("title"),
            "createdAt" to card.str("createdAt"), "startFormName" to pipe.str("startFormName"),
            "pipe" to obj("__typename" to "Pipe", "id" to pipe.str("id"), "uuid" to pipe.str("uuid"), "name" to pipe.str("name"),
                "icon" to pipe.str("icon"), "color" to pipe.str("color"),
                "organization" to obj("__typename" to "Organization", "uuid" to org.str("uuid"))),
            "current_phase" to withType(phaseOf(pipe, card), "Phase"), "startFormFields" to JsonArray(fields))
    }

    private fun myRequests(uid: String, variables: JsonObject): JsonObject {
        val org = orgById(variables.str("organizationUuid")!!)
        val mine = cards.filter { card -> card.str("createdBy") == uid && pipeOf(card).str("organizationId") == org.str("id") }
            .sortedByDescending { it.str("createdAt") }
        return page(mine.map { cardFor(users.first { it.str("id") == uid }, it.str("id")!!) }, variables, "Card")
    }

    /** The fields a pipe's conditionals hide for the card's values. */
    private fun hiddenFieldIds(pipeId: String, card: JsonObject): JsonArray {
        val pipe = pipes.firstOrNull { it.str("id") == pipeId } ?: throw GraphQLError("Pipe $pipeId not found")
        val values = card.obj("values")
        return JsonArray(pipe.list("conditionals")
            .filter { rule -> rule.obj("when").let { values.obj(it.str("field")!!).str("value") == it.str("equals") } }
            .flatMap { it.strings("hide") }.distinct().map(::JsonPrimitive))
    }

    /** A database table's fields, for the members of its organization. */
    private fun table(uid: String, id: String): JsonObject {
        val table = tables.firstOrNull { it.str("id") == id || it.str("uuid") == id } ?: throw GraphQLError("Table $id not found")
        organizationFor(uid, orgById(table.str("organizationId")!!))
        return obj("__typename" to "Table", "id" to table.str("id"), "fields" to JsonArray(table.list("fields").map { withType(it, "TableField") }))
    }

    // --- notifications

    private val pageSize = 10

    /**
     * The user's notifications, newest first, after the one whose id is cursorId (0 starts at the
     * top); a cursorType keeps only notifications of that type.
     */
    private fun notificationsPage(uid: String, variables: JsonObject): JsonObject {
        val type = variables.str("cursorType")
        val list = notifications.filter { it.str("userId") == uid && (type == null || it.str("type") == type) }
            .sortedByDescending { it.str("createdAt") }
        val cursor = variables.int("cursorId") ?: 0
        val start = if (cursor == 0) 0 else list.indexOfFirst { it.str("id") == cursor.toString() } + 1
        val shown = list.drop(start).take(pageSize)
        val nodes = shown.map { JsonObject(it + ("__typename" to JsonPrimitive("Notification")) + ("viewed" to JsonPrimitive(it.str("id") in viewedNotifications))) }
        return obj("__typename" to "NotificationConnection",
            "edges" to JsonArray(nodes.map { obj("__typename" to "NotificationEdge", "node" to it) }),
            "pageInfo" to pageInfo(start + shown.size < list.size, shown.lastOrNull()?.str("id")))
    }

    private fun markViewed(user: JsonObject, input: JsonObject): JsonObject {
        val ids = input.strings("ids")
        val own = notifications.filter { it.str("userId") == user.str("id") }.map { it.str("id")!! }
        ids.firstOrNull { it !in own }?.let { throw GraphQLError("Notification $it not found") }
        viewedNotifications += ids
        return obj("__typename" to "SetNotificationsAsViewedPayload", "clientMutationId" to input.str("clientMutationId"))
    }

    // --- paging and JSON helpers

    /** A connection page: "first" items (at most maxPageSize) after the one whose id is "after". */
    private fun page(nodes: List<JsonObject>, variables: JsonObject, type: String): JsonObject {
        val after = variables.str("after")
        val start = if (after == null) 0 else nodes.indexOfFirst { it.str("id") == after }.takeIf { it >= 0 }?.plus(1)
            ?: throw GraphQLError("Unknown cursor $after")
        val shown = nodes.drop(start).take(minOf(variables.int("first") ?: nodes.size, data.int("maxPageSize") ?: nodes.size))
        return obj("__typename" to "${type}Connection",
            "edges" to JsonArray(shown.map { obj("__typename" to "${type}Edge", "node" to it) }),
            "pageInfo" to pageInfo(start + shown.size < nodes.size, shown.lastOrNull()?.str("id")))
    }

    private fun pageInfo(hasNextPage: Boolean, endCursor: String?) =
        obj("__typename" to "PageInfo", "hasNextPage" to hasNextPage, "endCursor" to endCursor)

    private fun success(success: Boolean) = obj("__typename" to "Payload", "success" to success)

    private fun withType(value: JsonObject, type: String) = JsonObject(mapOf("__typename" to JsonPrimitive(type)) + value)
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (key, value) ->
    key to when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> error("Not a JSON value: $value")
    }
})

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

fun JsonObject.bool(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())

fun JsonObject.list(key: String): List<JsonObject> = (this[key] as? JsonArray)?.map { it.jsonObject }.orEmpty()

fun JsonObject.strings(key: String): List<String> = (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
