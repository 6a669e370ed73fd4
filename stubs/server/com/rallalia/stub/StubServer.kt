// Stands in for the app's servers on this machine: the GraphQL backend (Backend, over
// stubs/server/backend.json) and the sign-in servers (SignInHandler), served over HTTPS on
// 127.0.0.1 with a key made at start. The JVM that runs the app trusts that key through the
// javax.net.ssl.trustStore properties, which start() sets for its own JVM.
package com.rallalia.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class StubServer(
    private val dataFile: File = File("stubs/server/backend.json"),
    private val keyDir: File = File("target/stub-server"),
) {
    /** Where the app finds the stand-ins; [api] is the tenant's api_url. */
    data class Urls(val base: String) {
        val api: String get() = base
        val auth0Domain: String get() = base.removePrefix("https://")
        val keycloak: String get() = "$base/protocol/openid-connect"
    }

    lateinit var backend: Backend
        private set
    lateinit var signIn: SignInHandler
        private set
    private var server: HttpsServer? = null

    val trustStore: File get() = File(keyDir, "truststore.p12")

    /** Starts on [port] (0 picks a free one) and returns the addresses to reach it at; a restart after stop() keeps the state. */
    fun start(port: Int = 0): Urls {
        if (!::backend.isInitialized) {
            backend = Backend(dataFile)
            signIn = SignInHandler(dataFile)
        }
        val context = sslContext()
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            httpsConfigurator = HttpsConfigurator(context)
            createContext("/") { exchange ->
                try {
                    route(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        return Urls("https://127.0.0.1:${server!!.address.port}")
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The TenantInfo (as the app stores it) that points the app at these stand-ins. */
    fun tenantInfoJson(urls: Urls): String = obj(
        "name" to backend.tenant.str("name"), "api_url" to urls.api, "client_id" to backend.tenant.str("clientId"),
        "client_secret" to backend.tenant.str("clientSecret"), "auth_url" to urls.auth0Domain,
        "auth_app_id" to backend.tenant.str("authAppId"), "keycloak_url" to urls.keycloak,
    ).toString()

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (SIGN_IN_PATHS.any { path.startsWith(it) } || "/protocol/openid-connect/" in path) {
            signIn.handle(exchange)
        } else if (exchange.requestMethod == "POST") {
            graphql(exchange)
        } else {
            respond(exchange, 404, error("Not found: $path"))
        }
    }

    // Every other POST path (/graphql, /internal_api, /core_api, /activities_api) is GraphQL.
    private fun graphql(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = token?.let(signIn::userForAccessToken)
            ?: return respond(exchange, 401, error("Unauthorized"))
        val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val variables = body["variables"] as? JsonObject ?: JsonObject(emptyMap())
        respond(exchange, 200, backend.execute(user, body.str("operationName"), variables))
    }

    private fun error(message: String) = obj("errors" to JsonArray(listOf(obj("message" to message))))

    private fun respond(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * A self-signed key for 127.0.0.1, made with the JDK's keytool at the first start in this JVM,
     * and a trust store holding only its certificate, which this JVM is pointed at. Later starts in
     * the same JVM reuse the key, as the JVM keeps the trust it read first.
     */
    private fun sslContext(): SSLContext {
        val keyStore = File(keyDir, "server.p12")
        if (System.getProperty("javax.net.ssl.trustStore") != trustStore.absolutePath || !keyStore.exists()) {
            keyDir.mkdirs()
            keyStore.delete()
            // the names that the hosts file (-Djdk.net.hosts.file) points at this machine
            val hostNames = System.getProperty("jdk.net.hosts.file")?.let(::File)?.takeIf { it.exists() }?.readLines()
                ?.filter { !it.startsWith("#") }?.flatMap { it.trim().split(Regex("\\s+")).drop(1) }
                .orEmpty().joinToString("") { ",dns:$it" }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost$hostNames",
                "-storetype", "PKCS12", "-keystore", keyStore.path, "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start()
            val output = process.inputStream.readBytes().decodeToString()
            check(process.waitFor() == 0) { "keytool failed: $output" }
            val certificate = keys(keyStore).getCertificate("stub")
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("stub", certificate)
                trustStore.outputStream().use { store(it, PASSWORD.toCharArray()) }
            }
            System.setProperty("javax.net.ssl.trustStore", trustStore.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keys(keyStore), PASSWORD.toCharArray()) }.keyManagers
        return SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
    }

    private fun keys(file: File) = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD.toCharArray()) } }

    companion object {
        private const val PASSWORD = "stub-pass"
        private val SIGN_IN_PATHS = listOf("/oauth/", "/authorize", "/v2/logout", "/userinfo", "/.well-known/")

        /** Runs the stand-ins until the process ends: `StubServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = StubServer()
            val urls = stub.start(args.firstOrNull()?.toInt() ?: 8443)
            println("Stub servers at ${urls.base}")
            println("Tenant: ${stub.tenantInfoJson(urls)}")
            println("Run the app with -Djavax.net.ssl.trustStore=${stub.trustStore.absolutePath} " +
                "-Djavax.net.ssl.trustStorePassword=$PASSWORD -Djavax.net.ssl.trustStoreType=PKCS12")
            Thread.currentThread().join()
        }
    }
}
