/*
 * Dagger factory building AttachmentFilesService, taking Json from the authentication module
 * instead of from a provider.
 */
package com.rallalia.app.startform.service.attachment

import com.rallalia.app.auth.injection.`AuthenticationModule_ProvideJson$auth_releaseCIFactory`
import com.rallalia.app.loggy.Loggy
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

class AttachmentFilesService_Factory(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val urlBuilderProvider: Provider<NewAttachmentUrlBuilder>,
    private val loggyProvider: Provider<Loggy>,
) : Factory<AttachmentFilesService> {
    /**
     * Json comes from a static provide call on each get, while the other three come from their
     * providers, in constructor order.
     */
    override fun get(): AttachmentFilesService =
        AttachmentFilesService(
            okHttpClientProvider.get(),
            `AuthenticationModule_ProvideJson$auth_releaseCIFactory`.`provideJson$auth_releaseCI`(),
            urlBuilderProvider.get(),
            loggyProvider.get(),
        )
}
