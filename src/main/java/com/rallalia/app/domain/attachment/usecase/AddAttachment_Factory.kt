package com.rallalia.app.domain.attachment.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new AddAttachment on every get(), asking each provider again; whether dependencies are
 * shared is up to the providers.
 */
class AddAttachment_Factory(
    @JvmField val attachmentFilesServiceProvider: Provider<*>,
    @JvmField val openCardFieldsServiceProvider: Provider<*>,
    @JvmField val internalOpenCardServiceProvider: Provider<*>,
) : Factory<AddAttachment> {
    override fun get(): AddAttachment = AddAttachment(
        attachmentFilesServiceProvider.getAs(),
        openCardFieldsServiceProvider.getAs(),
        internalOpenCardServiceProvider.getAs()
    )
}
