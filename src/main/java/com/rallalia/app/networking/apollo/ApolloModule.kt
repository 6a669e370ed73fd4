package com.rallalia.app.networking.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.rallalia.app.domain.auth.credentials.TenantPreferences
import com.rallalia.app.shared.api.internal.type.CustomType
import javax.inject.Provider

// What the Apollo client factories share: the tenant's URL and client layering.
object ApolloModule {
    // The tenant's API URL with the path, or the default host before a tenant is known.
    fun tenantUrl(tenantPreferences: Any?, path: String): String =
        (tenantPreferences as TenantPreferences).getTenantInfo()?.apiUrl?.let { "$it/$path" } ?: "https://app.service.example/$path"

    // A copy of the client from a shared factory, with the URL and the DateTime/Date adapters given.
    @Suppress("UNCHECKED_CAST")
    fun layeredClient(client: Provider<*>, url: String? = null, dateTime: Provider<*>? = null, date: Provider<*>? = null): ApolloClient {
        val builder = (client.get() as ApolloClient).newBuilder()
        url?.let { builder.serverUrl(it) }
        dateTime?.let { builder.addCustomTypeAdapter(CustomType.DATETIME, it.get() as CustomTypeAdapter<Any>) }
        date?.let { builder.addCustomTypeAdapter(CustomType.DATE, it.get() as CustomTypeAdapter<Any>) }
        return builder.build()
    }
}
