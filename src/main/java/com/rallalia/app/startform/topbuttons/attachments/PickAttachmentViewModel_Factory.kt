/*
 * Dagger factory building PickAttachmentViewModel from eight providers. Seven are resolved when
 * get runs, while the add-attachment provider is passed through unresolved.
 */
package com.rallalia.app.startform.topbuttons.attachments

import com.rallalia.app.application.injection.getAs
import com.rallalia.app.attachment.AddAttachmentViewModel
import dagger.internal.Factory
import javax.inject.Provider

// The add-attachment provider itself is handed on: a new AddAttachmentViewModel each time it is
// asked.
class PickAttachmentViewModel_Factory(
    private val viewModelScopeProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
    private val internalOpenCardServiceProvider: Provider<*>,
    private val alertBroadcasterProvider: Provider<*>,
    private val addAttachmentViewModelProvider: Provider<AddAttachmentViewModel>,
    private val attachmentsBehaviorProvider: Provider<*>,
    private val eventAggregatorProvider: Provider<*>,
) : Factory<PickAttachmentViewModel> {
    /**
     * Arguments follow the constructor order. Each get call asks the seven providers again and
     * constructs a new view model, so nothing is cached in this factory.
     */
    override fun get() = PickAttachmentViewModel(viewModelScopeProvider.getAs(),
        navigatorProvider.getAs(), formEventAggregatorProvider.getAs(),
        internalOpenCardServiceProvider.getAs(), alertBroadcasterProvider.getAs(),
        addAttachmentViewModelProvider, attachmentsBehaviorProvider.getAs(),
        eventAggregatorProvider.getAs())
}
