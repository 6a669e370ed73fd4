/*
 * Dagger factory building NewAttachmentUrlBuilder from a provided base address.
 */
package com.rallalia.app.startform.service.attachment

import dagger.internal.Factory
import javax.inject.Provider

class NewAttachmentUrlBuilder_Factory(private val baseUrlProvider: Provider<*>) : Factory<NewAttachmentUrlBuilder> {
    /**
     * Throws ClassCastException if the provider gives anything but a String.
     */
    override fun get(): NewAttachmentUrlBuilder = NewAttachmentUrlBuilder(baseUrlProvider.get() as String)
}
