/*
 * Describes the bottom-sheet screen that opens one card, identified by cardId, and builds the
 * services that screen's views use. When the navigator creates this key's scope, bindServices
 * reads the app-level and activity-retained Dagger components and wires factories for the card
 * fetcher, the card URL, the fields-behavior view model and four more screen view models. It then
 * registers the built instances in the scope. Each view-model provider is memoized, so consumers
 * of the same provider, such as the fetcher, share one instance within this binding. The other
 * overrides supply the layout, status bar colour, keyboard resize mode and bottom-sheet change
 * handler.
 */
package com.rallalia.app.opencard

import android.view.WindowManager
import androidx.annotation.ColorRes
import com.rallalia.app.R
import com.rallalia.app.domain.opencard.FetchAndUpdateOpenCard_Factory
import com.rallalia.app.domain.topbuttons.UpdateTopButtonsCard_Factory
import com.rallalia.app.fields.FieldsBehaviorViewModel_Factory
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.navigation.changehandler.BottomSheetViewChangeHandler
import com.rallalia.app.navigation.core.ServiceProvider
import com.rallalia.app.navigation.sheet.SheetScreenKey
import com.rallalia.app.opencard.currentphase.OpenCardCurrentPhaseViewModel_Factory
import com.rallalia.app.opencard.details.OpenCardDetailsViewModel_Factory
import com.rallalia.app.opencard.fields.OpenCardFieldsViewHolderTypeFactory_Factory
import com.rallalia.app.opencard.history.OpenCardHistoryViewModel_Factory
import com.rallalia.app.opencard.injection.`OpenCardScreenModule_ProvidesOpenCardUrl$rallalia_app_releaseCIFactory`
import com.rallalia.app.opencard.topbuttons.OpenCardTopButtonsViewModel_Factory
import com.rallalia.app.shared.customtype.DateTimeMillisCustomTypeAdapter_Factory
import com.zhuinden.simplestack.ServiceBinder
import com.zhuinden.simplestack.navigator.ViewChangeHandler
import com.zhuinden.simplestackextensions.servicesktx.add
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import kotlinx.parcelize.Parcelize

/**
 * The key is parcelled with the back stack, so cardId is the only state it carries and the only
 * thing that must come back after a restore.
 */
@Parcelize
data class OpenCardScreenKey(val cardId: String) : SheetScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.open_card_screen

    override fun getWindowBackgroundColor(): Int? = null

    @ColorRes
    override fun getStatusBarColor(): Int =
        R.color.default_color_bottom_sheet_dim

    override fun getLightStatusEnabled(): Boolean? = null

    /**
     * One scope per card. Two keys with equal cardId share a tag such as "OpenCardScreenKey.42",
     * and so share the services bound here, while a key for another card gets a fresh set.
     */
    override fun getScopeTag(): String =
        "OpenCardScreenKey.$cardId"

    override fun bindServices(serviceBinder: ServiceBinder) {
        with(serviceBinder) {
            // Both component impls are read off the open-card component factory so the providers
            // below can reach app-wide and activity-retained bindings alike.
            val components = getActivityRetainedComponent()
            val openCardComponentFactory = components.openCardComponentFactory
            val appComponentImpl = openCardComponentFactory.appComponentImpl
            val activityRetainedComponentImpl = openCardComponentFactory.activityRetainedComponentImpl

            // Builds the scoped providers of this screen, sharing one card fetcher between the view models
            val openCardFieldsViewHolderTypeFactoryProvider = DoubleCheck.provider(
                OpenCardFieldsViewHolderTypeFactory_Factory(
                    activityRetainedComponentImpl.fieldEventAggregatorProvider,
                    appComponentImpl.eventAggregatorProvider
                )
            )
            // The fetcher runs in the activity-retained coroutine scope, while every view model
            // below is handed a new scope from provideNewCoroutineScope instead.
            val fetchAndUpdateOpenCardProvider = DoubleCheck.provider(
                FetchAndUpdateOpenCard_Factory(
                    appComponentImpl.`provideOpenCardService$opencard_releaseCIProvider`,
                    appComponentImpl.`provideInternalOpenCardService$opencard_releaseCIProvider`,
                    appComponentImpl.`provideOpenCardFieldsService$opencard_releaseCIProvider`,
                    activityRetainedComponentImpl.`provideCoroutineScope$navigation_releaseCIProvider`
                )
            )
            // Wraps this key as a provider whose get() always returns this same instance, which is
            // how the factories below receive the cardId.
            val keyFactory = InstanceFactory.create(this@OpenCardScreenKey)
            // Derives the card URL from this key and the tenant preferences; unlike the view
            // models, it is not wrapped in DoubleCheck, and only the details view model takes it.
            val openCardUrlFactory = `OpenCardScreenModule_ProvidesOpenCardUrl$rallalia_app_releaseCIFactory`(
                keyFactory,
                appComponentImpl.`tenantPreferences$auth_releaseCIProvider`
            )
            val openCardDetailsViewModelProvider = DoubleCheck.provider(
                OpenCardDetailsViewModel_Factory(
                    activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`,
                    fetchAndUpdateOpenCardProvider,
                    activityRetainedComponentImpl.screenNavigatorProvider,
                    appComponentImpl.`provideLog$loggy_releaseCIProvider`,
                    keyFactory,
                    appComponentImpl.alertBroadcasterProvider,
                    openCardUrlFactory,
                    activityRetainedComponentImpl.pipeEventAggregatorProvider
                )
            )
            // A plain factory, not memoized, used only by the top buttons view model.
            val updateTopButtonsCardFactory = UpdateTopButtonsCard_Factory(
                appComponentImpl.`provideOpenCardService$opencard_releaseCIProvider`,
                appComponentImpl.`provideInternalOpenCardService$opencard_releaseCIProvider`,
                appComponentImpl.`provideCoreOpenCardService$opencard_releaseCIProvider`,
                0
            )
            val openCardTopButtonsViewModelProvider = DoubleCheck.provider(
                OpenCardTopButtonsViewModel_Factory(
                    activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`,
                    activityRetainedComponentImpl.screenNavigatorProvider,
                    activityRetainedComponentImpl.formEventAggregatorProvider,
                    fetchAndUpdateOpenCardProvider,
                    keyFactory,
                    appComponentImpl.alertBroadcasterProvider,
                    updateTopButtonsCardFactory
                )
            )
            val openCardHistoryViewModelProvider = DoubleCheck.provider(
                OpenCardHistoryViewModel_Factory(
                    activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`,
                    appComponentImpl.`provideOpenCardService$opencard_releaseCIProvider`,
                    appComponentImpl.getLanguageProvider,
                    appComponentImpl.`provideConditional$startform_releaseCIProvider`,
                    activityRetainedComponentImpl.screenNavigatorProvider,
                    fetchAndUpdateOpenCardProvider,
                    appComponentImpl.alertBroadcasterProvider,
                    appComponentImpl.`provideLog$loggy_releaseCIProvider`,
                    appComponentImpl.eventAggregatorProvider
                )
            )
            val fieldsBehaviorKeyFactory = DateTimeMillisCustomTypeAdapter_Factory(keyFactory, 1)
            val fieldsBehaviorViewModelProvider = DoubleCheck.provider(
                FieldsBehaviorViewModel_Factory.create(
                    activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`,
                    fieldsBehaviorKeyFactory,
                    activityRetainedComponentImpl.screenNavigatorProvider,
                    appComponentImpl.`provideOpenCardFieldsService$opencard_releaseCIProvider`,
                    appComponentImpl.alertBroadcasterProvider,
                    activityRetainedComponentImpl.addAttachmentViewModelProvider,
                    appComponentImpl.`provideLog$loggy_releaseCIProvider`,
                    activityRetainedComponentImpl.attachmentsBehaviorProvider,
                    activityRetainedComponentImpl.fieldEventAggregatorProvider,
                    activityRetainedComponentImpl.formEventAggregatorProvider,
                    appComponentImpl.eventAggregatorProvider
                )
            )
            // Takes the same memoized fieldsBehaviorViewModelProvider that is registered below, so
            // the current phase view model and the scope hold one fields-behavior instance, not
            // two.
            val openCardCurrentPhaseViewModelProvider = DoubleCheck.provider(
                OpenCardCurrentPhaseViewModel_Factory(
                    activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`,
                    appComponentImpl.getLanguageProvider,
                    keyFactory,
                    fetchAndUpdateOpenCardProvider,
                    fieldsBehaviorViewModelProvider,
                    activityRetainedComponentImpl.screenNavigatorProvider,
                    appComponentImpl.alertBroadcasterProvider,
                    appComponentImpl.`provideConditionalFieldsService$opencard_releaseCIProvider`,
                    activityRetainedComponentImpl.fieldEventAggregatorProvider
                )
            )

            // Each get() builds its instance on the first call and caches it. The fields-behavior
            // view model is created here first, and the current phase build below reuses that
            // cached object.
            add(fieldsBehaviorViewModelProvider.get())
            add(openCardDetailsViewModelProvider.get())
            add(openCardTopButtonsViewModelProvider.get())
            add(openCardHistoryViewModelProvider.get())
            add(openCardCurrentPhaseViewModelProvider.get())

            add(openCardFieldsViewHolderTypeFactoryProvider.get())
            // The diff callback comes straight from the activity-retained component rather than
            // from a provider built in this method.
            add(components.fieldsListDiffItemCallback())
        }
    }

    override fun getOrientationFlags(): Int? = null

    /**
     * Resizes the window when the soft keyboard opens, so the sheet's content is laid out in the
     * space left above it.
     */
    override fun getWindowSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Supplies the bottom-sheet change handler used for transitions to and from this screen.
     */
    override fun viewChangeHandler(): ViewChangeHandler = BottomSheetViewChangeHandler()
}
