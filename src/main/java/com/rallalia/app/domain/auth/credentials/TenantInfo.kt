/*
 * Holds one tenant's connection settings decoded through kotlinx.serialization, with @SerialName
 * mapping each snake_case JSON key onto a camelCase property.
 */
package com.rallalia.app.domain.auth.credentials

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first six fields have no default, so JSON missing any of them fails to decode, while the
 * last five become null when absent.
 */
@Serializable
data class TenantInfo(
    val name: String,
    @SerialName("api_url") val apiUrl: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String,
    @SerialName("auth_url") val authUrl: String,
    @SerialName("auth_app_id") val authAppId: String,
    @SerialName("rallalia_bucket") val rallaliaBucket: String? = null,
    @SerialName("bucket_region") val bucketRegion: String? = null,
    @SerialName("native_client_id") val nativeClientId: String? = null,
    @SerialName("native_auth_url") val nativeAuthUrl: String? = null,
    @SerialName("keycloak_url") val keycloakUrl: String? = null,
)
