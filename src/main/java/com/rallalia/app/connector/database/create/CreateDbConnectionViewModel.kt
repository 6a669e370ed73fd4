/*
 * Loads the fields of the key's table and turns them into empty form fields for a new record. The
 * view sets screenKey and then calls initialize. The load runs in the view-model scope with a
 * loading flag set around it and publishes the mapped list as the only state. On any failure it
 * clears the flag, shows a generic alert and logs the error.
 */
package com.rallalia.app.connector.database.create

import com.rallalia.app.R
import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.common.ViewModel
import com.rallalia.app.domain.user.usecase.GetLanguage
import com.rallalia.app.error.logCriticalException
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.event.FormEventAggregator
import com.rallalia.app.startform.fields.UiFormField
import com.rallalia.app.startform.fields.mapper.toUiFormField
import com.rallalia.app.startform.service.CoreApiTableService
import com.rallalia.app.startform.service.InternalApiTableService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The sheet that creates a database record for a connector field: the fields of the key's table. */
class CreateDbConnectionViewModel(
    private val viewModelScope: LifecycleAwareCoroutineScope,
    navigator: ScreenNavigator,
    coreApiTableService: CoreApiTableService,
    private val internalApiTableService: InternalApiTableService,
    private val getLanguage: GetLanguage,
    formEventAggregator: FormEventAggregator,
    fieldEventAggregator: FieldEventAggregator,
    eventAggregator: EventAggregator,
    addAttachmentViewModel: AddAttachmentViewModel,
    externalLinkBroadcaster: ExternalLinkBroadcaster,
    private val alertBroadcaster: AlertBroadcaster,
    private val loggy: Loggy
) : ViewModel<List<UiFormField>> {

    /** The sheet's key, handed on by its view before [initialize]. */
    lateinit var screenKey: CreateDbConnectionScreenKey

    /**
     * Starts as null so that states emits nothing until the first load ends; filterNotNull hides
     * that start.
     */
    private val _states = MutableStateFlow<List<UiFormField>?>(null)
    override val states: Flow<List<UiFormField>> = _states.filterNotNull()

    private val isLoadingState = MutableStateFlow(false)
    /**
     * Exposed as a plain Flow, so callers can read the flag but not set it.
     */
    override val isLoading: Flow<Boolean> = isLoadingState

    /**
     * Handles uncaught failures of the load coroutine, so the loading flag never stays true after
     * an error.
     */
    private val errorHandler = CoroutineExceptionHandler { _, ex ->
        isLoadingState.value = false
        alertBroadcaster.sendAlert(R.string.error_generic_message, false)
        loggy.logCriticalException(ex)
    }

    /** Loads the table's fields as the empty fields of the new record, which belongs to the key's source. */
    override fun initialize() {
        // Each call starts a separate load; if two run at once, the one finishing last sets the
        // state.
        viewModelScope.launch(errorHandler) {
            isLoadingState.value = true
            // An unset screenKey throws here, and that failure ends in the error handler's alert.
            val fields = internalApiTableService.fetchTableFields(screenKey.tableId)
            val language = getLanguage()
            // Fields that toUiFormField maps to null are dropped; for example, five table fields
            // with one unmapped give four form fields.
            _states.value = fields.mapNotNull { it.toUiFormField(screenKey.sourceId, language) }
            isLoadingState.value = false
        }
    }
}
