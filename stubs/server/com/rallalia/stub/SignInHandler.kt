// Stands in for the sign-in servers: Auth0's authentication API (token endpoint with the password,
// MFA one-time-code, authorization-code and refresh-token grants, login page at /authorize, keys at
// /.well-known/jwks.json) and the tenant's OIDC server (.../protocol/openid-connect auth, token,
// logout). Known users and passwords come from the "users" of the stand-ins' data file.
package com.rallalia.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import java.io.File
import java.math.BigInteger
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Client ids, secrets and redirect URIs are taken as sent and never checked against a registered
 * application. Auth0 rejects an unknown client, and a redirect_uri that is not among its allowed
 * callbacks or that differs from the one given at /authorize.
 */
class SignInHandler(dataFile: File) : HttpHandler {

    private val users: List<JsonObject> =
        Json.parseToJsonElement(dataFile.readText()).jsonObject.getValue("users").jsonArray.map { it.jsonObject }

    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val keyId = UUID.randomUUID().toString()

    private class Grant(val email: String, val clientId: String, val nonce: String?, val codeChallenge: String?)

    private val codes = ConcurrentHashMap<String, Grant>()
    private val mfaTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /**
     * Access tokens are random UUIDs, not signed JWTs, and any audience parameter is ignored;
     * Auth0 issues a JWT access token when an API audience is asked for. expires_in is reported,
     * but no token here ever expires. userForAccessToken keeps accepting a token until logout
     * removes it.
     */
    private val accessTokens = ConcurrentHashMap<String, String>()

    /** The user an API call's bearer token was issued to, or null for an unknown or ended token. */
    fun userForAccessToken(token: String): JsonObject? =
        accessTokens[token.removePrefix("Bearer ").trim()]?.let(::userByEmail)

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            path.endsWith("/.well-known/jwks.json") -> respondJson(exchange, 200, jwks())
            path.endsWith("/token") -> token(exchange)
            path.endsWith("/authorize") || path.endsWith("/auth") -> authorize(exchange)
            path.endsWith("/logout") -> logout(exchange)
            else -> respondJson(exchange, 404, error("not_found", "Unknown sign-in path $path"))
        }
    }

    private fun userByEmail(email: String) = users.firstOrNull { it.string("email").equals(email, ignoreCase = true) }

    // Hosted login page: GET shows the form, POST checks the password and redirects with a code.
    private fun authorize(exchange: HttpExchange) {
        val query = parseForm(exchange.requestURI.rawQuery)
        if (exchange.requestMethod != "POST") return loginPage(exchange, query, null)
        val form = query + parseForm(exchange.requestBody.readBytes().decodeToString())
        val user = userByEmail(form["username"].orEmpty())
        if (user == null || user.string("password") != form["password"]) {
            return loginPage(exchange, form, "Wrong email or password.")
        }
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(user.string("email")!!, form["client_id"].orEmpty(), form["nonce"], form["code_challenge"])
        redirect(exchange, form["redirect_uri"].orEmpty(), mapOf("code" to code, "state" to form["state"]))
    }

    private fun loginPage(exchange: HttpExchange, params: Map<String, String>, message: String?) {
        val hidden = params.filterKeys { it != "username" && it != "password" }.entries.joinToString("") { (name, value) ->
            "<input type=\"hidden\" name=\"${html(name)}\" value=\"${html(value)}\">"
        }
        val page = "<!DOCTYPE html><html><body><form method=\"post\">$hidden" +
            (message?.let { "<p id=\"error\">${html(it)}</p>" } ?: "") +
            "<input name=\"username\" type=\"email\"><input name=\"password\" type=\"password\">" +
            "<button type=\"submit\">Log in</button></form></body></html>"
        respond(exchange, if (message == null) 200 else 401, "text/html; charset=utf-8", page)
    }

    private fun logout(exchange: HttpExchange) {
        val query = parseForm(exchange.requestURI.rawQuery)
        query["id_token_hint"]?.let(::subjectOf)?.let { subject ->
            val email = users.firstOrNull { it.string("id") == subject }?.string("email")
            // Removes every access and refresh token issued to the user, not just those of one
            // session. Auth0's logout ends the browser session and does not revoke refresh tokens.
            accessTokens.values.removeAll { it == email }
            refreshTokens.values.removeAll { it == email }
        }
        val target = query["post_logout_redirect_uri"] ?: query["returnTo"]
        if (target == null) respond(exchange, 200, "text/plain", "Signed out") else redirect(exchange, target, mapOf("state" to query["state"]))
    }

    private fun token(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val params = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")) {
            Json.parseToJsonElement(body).jsonObject.mapValues { it.value.jsonPrimitive.contentOrNull.orEmpty() }
        } else {
            parseForm(body)
        }
        val clientId = params["client_id"].orEmpty()
        when (params["grant_type"]) {
            "password", "http://auth0.com/oauth/grant-type/password-realm" -> {
                val user = userByEmail(params["username"].orEmpty())
                when {
                    user == null || user.string("password") != params["password"] ->
                        respondJson(exchange, 403, error("invalid_grant", "Wrong email or password."))
                    user.string("mfa_code") != null -> {
                        val mfaToken = UUID.randomUUID().toString()
                        mfaTokens[mfaToken] = user.string("email")!!
                        respondJson(exchange, 403, buildJsonObject {
                            put("error", "mfa_required")
                            put("error_description", "Multifactor authentication required")
                            put("mfa_token", mfaToken)
                        })
                    }
                    else -> respondJson(exchange, 200, tokens(exchange, user, clientId, null, params["scope"]))
                }
            }
            "http://auth0.com/oauth/grant-type/mfa-otp" -> {
                val user = mfaTokens[params["mfa_token"].orEmpty()]?.let(::userByEmail)
                when {
                    user == null -> respondJson(exchange, 403, error("invalid_grant", "Malformed mfa_token"))
                    user.string("mfa_code") != params["otp"] -> respondJson(exchange, 403, error("invalid_grant", "Invalid otp_code."))
                    else -> {
                        mfaTokens.remove(params["mfa_token"])
                        respondJson(exchange, 200, tokens(exchange, user, clientId, null, params["scope"]))
                    }
                }
            }
            "authorization_code" -> {
                val grant = codes.remove(params["code"].orEmpty())
                val verifierMatches = grant?.codeChallenge == null ||
                    base64Url(MessageDigest.getInstance("SHA-256").digest(params["code_verifier"].orEmpty().toByteArray())) == grant.codeChallenge
                if (grant == null || !verifierMatches) {
                    respondJson(exchange, 400, error("invalid_grant", "Invalid authorization code"))
                } else {
                    respondJson(exchange, 200, tokens(exchange, userByEmail(grant.email)!!, grant.clientId.ifEmpty { clientId }, grant.nonce, null))
                }
            }
            "refresh_token" -> {
                val user = refreshTokens[params["refresh_token"].orEmpty()]?.let(::userByEmail)
                if (user == null) {
                    respondJson(exchange, 400, error("invalid_grant", "Unknown or invalid refresh token."))
                } else {
                    // Each refresh hands out a new refresh token and leaves the one presented
                    // still valid. Auth0 either returns no new refresh token or, with rotation,
                    // invalidates the old one.
                    respondJson(exchange, 200, tokens(exchange, user, clientId, null, null))
                }
            }
            else -> respondJson(exchange, 400, error("unsupported_grant_type", "Unsupported grant type"))
        }
    }

    private fun tokens(exchange: HttpExchange, user: JsonObject, clientId: String, nonce: String?, scope: String?): JsonObject {
        val email = user.string("email")!!
        val accessToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = email
        refreshTokens[refreshToken] = email
        return buildJsonObject {
            put("access_token", accessToken)
            put("refresh_token", refreshToken)
            put("id_token", idToken(issuer(exchange), user, clientId, nonce))
            put("token_type", "Bearer")
            put("expires_in", TOKEN_LIFETIME_SECONDS)
            put("scope", scope ?: "openid offline_access profile email")
        }
    }

    // The issuer is the address the app called: https, the host it named, and the base path.
    private fun issuer(exchange: HttpExchange): String {
        val base = exchange.requestURI.path.removeSuffix("/token").removeSuffix("/oauth")
        return "https://${exchange.requestHeaders.getFirst("Host")}$base/"
    }

    private fun idToken(issuer: String, user: JsonObject, clientId: String, nonce: String?): String {
        val now = System.currentTimeMillis() / 1000
        val header = buildJsonObject { put("alg", "RS256"); put("typ", "JWT"); put("kid", keyId) }
        val payload = buildJsonObject {
            put("iss", issuer)
            put("sub", user.string("id"))
            put("aud", clientId)
            put("iat", now)
            put("exp", now + TOKEN_LIFETIME_SECONDS)
            nonce?.let { put("nonce", it) }
            put("email", user.string("email"))
            put("name", user.string("name"))
        }
        val signingInput = base64Url(header.toString().toByteArray()) + "." + base64Url(payload.toString().toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keyPair.private)
            update(signingInput.toByteArray())
            sign()
        }
        return signingInput + "." + base64Url(signature)
    }

    private fun subjectOf(jwt: String): String? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(jwt.split(".")[1]))
        Json.parseToJsonElement(payload).jsonObject.string("sub")
    }.getOrNull()

    private fun jwks(): JsonObject {
        val key = keyPair.public as RSAPublicKey
        return buildJsonObject {
            put("keys", buildJsonArray {
                add(buildJsonObject {
                    put("kty", "RSA")
                    put("alg", "RS256")
                    put("use", "sig")
                    put("kid", keyId)
                    put("n", base64Url(unsigned(key.modulus)))
                    put("e", base64Url(unsigned(key.publicExponent)))
                })
            })
        }
    }

    private fun unsigned(value: BigInteger): ByteArray = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun error(code: String, description: String) = buildJsonObject {
        put("error", code)
        put("error_description", description)
    }

    private fun redirect(exchange: HttpExchange, target: String, params: Map<String, String?>) {
        val query = params.filterValues { it != null }.entries.joinToString("&") { (name, value) -> "$name=${encode(value!!)}" }
        val location = if (query.isEmpty()) target else target + (if ('?' in target) "&" else "?") + query
        exchange.responseHeaders.add("Location", location)
        exchange.sendResponseHeaders(302, -1)
    }

    private fun respondJson(exchange: HttpExchange, status: Int, body: JsonObject) =
        respond(exchange, status, "application/json", body.toString())

    private fun respond(exchange: HttpExchange, status: Int, contentType: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parseForm(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore("=")
            URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(pair.substringAfter("=", ""), Charsets.UTF_8)
        }

    private fun encode(value: String) = URLEncoder.encode(value, Charsets.UTF_8)

    private fun html(value: String) = value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")

    private fun JsonObject.string(name: String): String? = (get(name) as? JsonPrimitive)?.contentOrNull

    companion object {
        const val TOKEN_LIFETIME_SECONDS = 3600L
    }
}
