/*
 * Builds a new AddAttachmentViewModel on each get(), pulling its three dependencies at that
 * moment. getAs casts each untyped value to the constructor parameter in the same position.
 */
package com.rallalia.app.attachment

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class AddAttachmentViewModel_Factory(
    private val eventAggregatorProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val addAttachmentProvider: Provider<*>,
) : Factory<AddAttachmentViewModel> {
    override fun get() = AddAttachmentViewModel(eventAggregatorProvider.getAs(),
        alertBroadcasterProvider.getAs(), addAttachmentProvider.getAs())
}
