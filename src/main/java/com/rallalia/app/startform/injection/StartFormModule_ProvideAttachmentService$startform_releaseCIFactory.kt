/*
 * Dagger factory exposing AttachmentFilesService by delegating to another provider.
 */
package com.rallalia.app.startform.injection

import com.rallalia.app.startform.service.attachment.AttachmentFilesService
import dagger.internal.Factory
import javax.inject.Provider

class `StartFormModule_ProvideAttachmentService$startform_releaseCIFactory`(
    private val serviceProvider: Provider<AttachmentFilesService>,
) : Factory<AttachmentFilesService> {
    /**
     * Returns whatever the wrapped provider gives, so any scoping lies with that provider.
     */
    override fun get(): AttachmentFilesService = serviceProvider.get()
}
