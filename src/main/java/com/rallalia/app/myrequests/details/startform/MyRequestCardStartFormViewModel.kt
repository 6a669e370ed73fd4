/*
 * Loads the start form of a request card and exposes it to a screen as a list of form fields,
 * alongside loading and error flows. initialize launches a coroutine that fetches the form by the
 * screen key's card id, asks the conditional service which field ids to hide, and maps both with
 * the current language into the list. Any exception on that path reaches a shared handler that
 * publishes a ScreenError, clears loading and logs it. Attachment-open events are forwarded from
 * construction on.
 */
package com.rallalia.app.myrequests.details.startform

import com.rallalia.app.common.ViewModel
import com.rallalia.app.domain.conditional.service.ConditionalFieldsService
import com.rallalia.app.domain.request.service.InternalRequestService
import com.rallalia.app.domain.user.usecase.GetLanguage
import com.rallalia.app.error.ScreenError
import com.rallalia.app.error.logCriticalException
import com.rallalia.app.error.toScreenError
import com.rallalia.app.fields.AttachmentsBehavior
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.myrequests.details.MyRequestCardDetailsScreenKey
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.requests.mapping.MyRequestStartFormMapper
import com.rallalia.app.startform.event.FieldEvent
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.fields.UiFormField
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyRequestCardStartFormViewModel(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    private val internalRequestService: InternalRequestService,
    @Suppress("UnusedPrivateProperty") navigator: ScreenNavigator,
    private val loggy: Loggy,
    private val screenKey: MyRequestCardDetailsScreenKey,
    private val myRequestDetailsUiMapper: MyRequestStartFormMapper,
    private val getLanguage: GetLanguage,
    private val attachmentsBehavior: AttachmentsBehavior,
    private val conditionalService: ConditionalFieldsService,
    fieldEventAggregator: FieldEventAggregator,
) : ViewModel<List<UiFormField>> {

    /**
     * Starts as null so states emits nothing until the first successful mapping; a failed load
     * never writes here, so subscribers keep the previous list.
     */
    private val _states = MutableStateFlow<List<UiFormField>?>(null)

    override val states: Flow<List<UiFormField>> =
        _states.asStateFlow()
            .filterNotNull()

    private val isLoadingState = MutableStateFlow(false)

    override val isLoading: Flow<Boolean> =
        isLoadingState.asStateFlow()
            .filterNotNull()

    /**
     * Holds the latest failure; null means none, and a successful load resets it.
     */
    val errors: MutableStateFlow<ScreenError?> = MutableStateFlow(null)

    init {
        // Runs for the lifetime of viewModelScope, independent of initialize, so attachments can
        // still be opened while a load is running or after one failed.
        fieldEventAggregator()
            .filterIsInstance<FieldEvent.OpenAttachment>()
            .onEach {
                attachmentsBehavior.openAttachment(it.attachment)
            }.launchIn(viewModelScope)
    }

    override fun initialize() {
        // errorHandler is a property initialized after the init block, so initialize must only be
        // called once construction has finished.
        viewModelScope.launch(errorHandler) {
            isLoadingState.value = true
            val startForm = internalRequestService.fetchMyRequestStartForm(screenKey.cardId)

            // Hidden ids depend on both the pipe from the fetched form and the card, so this call
            // has to wait for the fetch.
            val hiddenFieldIds = conditionalService.fetchFieldsIdToHide(
                pipeId = startForm.pipeId,
                cardId = screenKey.cardId,
            ).asSequence()

            _states.value = myRequestDetailsUiMapper(startForm, hiddenFieldIds, getLanguage())
            // Reached only when fetching, hiding and mapping all succeeded, so a retry that works
            // clears an earlier error.
            errors.value = null
            isLoadingState.value = false
        }
    }

    private val errorHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errors.value = exception.toScreenError()
            // The success path never resets loading after a throw, so the handler must do it or
            // the screen would stay loading.
            isLoadingState.value = false
            loggy.logCriticalException(exception)
        }
    }
}
