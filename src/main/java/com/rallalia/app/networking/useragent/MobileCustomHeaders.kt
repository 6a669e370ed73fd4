/*
 * Adds the user's language as Accept-Language and the app version as X-App-Version to each request
 * before passing it down the chain.
 */
package com.rallalia.app.networking.useragent

import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.domain.user.usecase.GetLanguage
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the API the user's language and the app version the request comes from.
 */
class MobileCustomHeaders(
    private val getLanguage: GetLanguage,
    private val appInfo: AppInfo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the calling thread until the suspending getLanguage returns, and it
        // does so once for every request.
        val language = runBlocking { getLanguage() }
        // header replaces any value already set under the same name; toLanguageTag gives the BCP
        // 47 form, such as en-US.
        return chain.proceed(
            chain.request().newBuilder()
                .header("Accept-Language", language.locale.toLanguageTag())
                .header("X-App-Version", appInfo.versionName)
                .build()
        )
    }
}
