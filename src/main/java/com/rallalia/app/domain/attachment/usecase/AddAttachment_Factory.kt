/*
 * Builds AddAttachment for Dagger, a new instance on each get call, from three untyped providers.
 */
package com.rallalia.app.domain.attachment.usecase

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class AddAttachment_Factory(
    private val attachmentFilesServiceProvider: Provider<*>,
    private val openCardFieldsServiceProvider: Provider<*>,
    private val internalOpenCardServiceProvider: Provider<*>,
) : Factory<AddAttachment> {
    /**
     * Provider order must match AddAttachment's parameters; getAs hands each value over.
     */
    override fun get() = AddAttachment(attachmentFilesServiceProvider.getAs(),
        openCardFieldsServiceProvider.getAs(), internalOpenCardServiceProvider.getAs())
}
