package com.rallalia.app.networking.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.ScalarType
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import javax.inject.Provider

/**
 * What the Apollo client factories share: the custom scalars of the schema and the way a client
 * is layered on another one.
 */
object ApolloModule {
    @JvmField
    val DATE_TIME: ScalarType = customScalar("DateTime")

    @JvmField
    val DATE: ScalarType = customScalar("Date")

    private fun customScalar(name: String): ScalarType = object : ScalarType {
        override fun typeName(): String = name

        override fun className(): String = "java.lang.Object"
    }

    // The tenant's API URL with the given path, or the default host before a tenant is known.
    fun tenantUrl(tenantPreferences: Any?, path: String): String =
        (tenantPreferences as TenantPreferences).getTenantInfo()?.apiUrl?.let { "$it/$path" }
            ?: "https://app.service.example/$path"

    /**
     * A copy of the client from [clientProvider] (a shared factory), with [serverUrl] if given and
     * the DateTime and Date adapters from their shared factories if given.
     */
    @Suppress("UNCHECKED_CAST")
    fun layeredClient(
        clientProvider: Provider<*>,
        serverUrl: String? = null,
        dateTimeAdapterProvider: Provider<*>? = null,
        dateAdapterProvider: Provider<*>? = null,
    ): ApolloClient {
        val builder = (clientProvider.get() as ApolloClient).newBuilder()
        serverUrl?.let { builder.serverUrl(it) }
        dateTimeAdapterProvider?.let { builder.addCustomTypeAdapter(DATE_TIME, it.get() as CustomTypeAdapter<Any>) }
        dateAdapterProvider?.let { builder.addCustomTypeAdapter(DATE, it.get() as CustomTypeAdapter<Any>) }
        return builder.build()
    }
}
