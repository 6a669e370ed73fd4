package com.rallalia.app.auth.sso

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the tenant of a company is looked up: `{baseUrl}tenants/{company}`.
 */
class SSOUrlBuilder(private val baseUrl: String) {

    fun build(companyName: String): HttpUrl =
        baseUrl.toHttpUrl().newBuilder()
            .addPathSegment("tenants")
            .addPathSegment(companyName)
            .build()
}
