package com.rallalia.app.auth.sso

import com.rallalia.app.domain.auth.credentials.TenantInfo
import com.rallalia.app.domain.auth.enterprise.CompanyNotFoundException
import com.rallalia.app.loggy.Loggy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Fetches the tenant (API, Auth0 and OIDC addresses) a company signs in with.
 */
class TenantRetrieverService(
    private val okHttpClient: OkHttpClient,
    private val urlBuilder: SSOUrlBuilder,
    private val loggy: Loggy,
) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun retrieve(companyName: String): TenantInfo = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(urlBuilder.build(companyName)).get().build()
        okHttpClient.newCall(request).execute().use { response ->
            if (response.code == HttpURLConnection.HTTP_NOT_FOUND) throw CompanyNotFoundException(companyName)
            if (!response.isSuccessful) throw IOException("Tenant lookup failed with HTTP ${response.code}")
            try {
                json.decodeFromString(TenantInfo.serializer(), response.body!!.string())
            } catch (exception: SerializationException) {
                loggy.logException(exception)
                throw IOException("Unreadable tenant of $companyName", exception)
            }
        }
    }
}
