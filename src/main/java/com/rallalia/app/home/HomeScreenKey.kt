/*
 * Builds the home screen's view models and registers them as navigation services when the screen's
 * key is bound. HomeScreenKey is a parcelable key that names the home layout and a slide
 * transition. Its bindServices reaches the application and activity-retained components through
 * the binder and reads shared providers from them. It then builds a Dagger factory for each view
 * model, wraps most of them in DoubleCheck, and adds one instance per view model to the binder
 * under a class-name tag. Factories only hold providers, so no view model exists until the get()
 * calls in the final addService block.
 */
package com.rallalia.app.home

import com.rallalia.app.R
import com.rallalia.app.common.time.DateMapper_Factory
import com.rallalia.app.domain.request.usecase.ChangeFavoriteFormStateUseCase_Factory
import com.rallalia.app.domain.user.usecase.HasNewNotifications_Factory
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.myrequests.MyRequestsViewModel
import com.rallalia.app.myrequests.MyRequestsViewModelImpl_Factory
import com.rallalia.app.navigation.changehandler.SlideViewChangeHandler
import com.rallalia.app.navigation.core.ScreenKey
import com.rallalia.app.navigation.core.ServiceProvider
import com.rallalia.app.organization.dashboard.OrganizationDashboardViewModel
import com.rallalia.app.requests.RequestsViewModel
import com.rallalia.app.requests.RequestsViewModel_Factory
import com.rallalia.app.requests.mapping.MyRequestItemUiMapper_Factory
import com.rallalia.app.requests.submit.SubmitRequestViewModel
import com.rallalia.app.requests.submit.SubmitRequestViewModelImpl_Factory
import com.rallalia.app.tasks.TasksAreaViewModel
import com.rallalia.app.tasks.TasksAreaViewModel_Factory
import com.rallalia.app.tasks.tabs.DoneTasksViewModel
import com.rallalia.app.tasks.tabs.DoneTasksViewModel_Factory
import com.rallalia.app.tasks.tabs.PendingTasksViewModel
import com.rallalia.app.tasks.tabs.PendingTasksViewModel_Factory
import com.zhuinden.simplestack.ServiceBinder

import dagger.internal.DoubleCheck

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * screenId defaults to a fresh random UUID and takes part in data-class equality, so two keys
 * built with HomeScreenKey() are not equal; Parcelize writes the id with the key, so a restored
 * key keeps the same id.
 */
@Parcelize
data class HomeScreenKey(
    val screenId: String = UUID.randomUUID().toString()
) : ScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.home_screen

    override fun viewChangeHandler() = SlideViewChangeHandler()

    /**
     * Each service tag is a fully qualified class name string, so code that looks these services
     * up must use exactly the same class's name.
     */
    override fun bindServices(services: ServiceBinder) {
        // The home component factory exposes both component implementations, and every provider
        // used below is read from one of them or built on top of them.
        val homeComponentFactory = services.getActivityRetainedComponent().homeComponentFactory
        val appComponentImpl = homeComponentFactory.appComponentImpl
        val activityRetainedComponentImpl = homeComponentFactory.activityRetainedComponentImpl

        // Shared providers taken from the application and activity-retained components
        val requestFormServiceProvider = appComponentImpl.`provideRequestFormService$requests_releaseCIProvider`
        // This scope provider goes to every view model built here except RequestsViewModel;
        // whether they share one scope depends on how the component's provider behaves.
        val coroutineScopeProvider = activityRetainedComponentImpl.`provideNewCoroutineScope$navigation_releaseCIProvider`
        val screenNavigatorProvider = activityRetainedComponentImpl.screenNavigatorProvider
        val alertBroadcasterProvider = appComponentImpl.alertBroadcasterProvider
        val featureToggleProvider = activityRetainedComponentImpl.`provideFeatureToggle$rallalia_app_releaseCIProvider`
        val loggyProvider = appComponentImpl.`provideLog$loggy_releaseCIProvider`
        val remoteConfigProvider = appComponentImpl.`providePipeRemoteConfig$remote_config_releaseCIProvider`
        val tasksServiceProvider = appComponentImpl.`provideTasksService$tasks_releaseCIProvider`
        val externalLinkBroadcasterProvider = appComponentImpl.externalLinkBroadcasterProvider
        val switchOrganizationBroadcasterProvider = appComponentImpl.switchOrganizationBroadcasterProvider
        val taskClosedBroadcasterProvider = appComponentImpl.taskClosedBroadcasterProvider

        // This factory is not wrapped in DoubleCheck, so each get() on it creates a new use case;
        // here only the submit-request factory consumes it.
        val changeFavoriteFormStateProvider = ChangeFavoriteFormStateUseCase_Factory(requestFormServiceProvider)
        // DoubleCheck keeps the first instance it creates, so later get() calls on this provider
        // return the same view model; the same holds for every DoubleCheck-wrapped provider below.
        val submitRequestViewModelProvider = DoubleCheck.provider(
            SubmitRequestViewModelImpl_Factory(
                coroutineScopeProvider,
                requestFormServiceProvider,
                changeFavoriteFormStateProvider,
                screenNavigatorProvider,
                activityRetainedComponentImpl.formEventAggregatorProvider,
                appComponentImpl.inAppReviewBroadcasterProvider,
                appComponentImpl.onResumeLifecycleBroadcasterProvider,
                alertBroadcasterProvider,
                featureToggleProvider,
                loggyProvider
            )
        )

        // RequestsViewModel receives only the logger provider here, with no coroutine scope or
        // services.
        val requestsViewModelProvider = DoubleCheck.provider(RequestsViewModel_Factory(loggyProvider, 0))

        // The mapper uses DateMapper's single shared factory instance rather than a provider taken
        // from either component.
        val myRequestItemUiMapperProvider = MyRequestItemUiMapper_Factory(DateMapper_Factory.InstanceHolder.INSTANCE, 0)
        val myRequestsViewModelProvider = DoubleCheck.provider(
            MyRequestsViewModelImpl_Factory(
                coroutineScopeProvider,
                requestFormServiceProvider,
                myRequestItemUiMapperProvider,
                alertBroadcasterProvider,
                loggyProvider,
                screenNavigatorProvider
            )
        )

        val tasksAreaViewModelProvider = DoubleCheck.provider(
            TasksAreaViewModel_Factory(coroutineScopeProvider, remoteConfigProvider, loggyProvider)
        )

        val profilePreferencesProvider = appComponentImpl.`provideProfilePreferences$profile_releaseCIProvider`
        // The same profilePreferencesProvider feeds both this notification check and, directly,
        // HomeViewModel below.
        val hasNewNotificationsProvider = HasNewNotifications_Factory(
            profilePreferencesProvider,
            appComponentImpl.`provideNotificationService$notification_releaseCIProvider`
        )
        val homeViewModelProvider = DoubleCheck.provider(
            HomeViewModel_Factory(
                coroutineScopeProvider,
                hasNewNotificationsProvider,
                profilePreferencesProvider,
                screenNavigatorProvider,
                loggyProvider,
                appComponentImpl.`provideInternalOrganizationService$organizations_releaseCIProvider`,
                featureToggleProvider,
                activityRetainedComponentImpl.getOrganizationProvider,
                appComponentImpl.`provideProfileDatabase$profile_releaseCIProvider`,
                appComponentImpl.`provideAppInfo$rallalia_app_releaseCIProvider`,
                appComponentImpl.`providePushNotificationManager$notification_releaseCIProvider`,
                switchOrganizationBroadcasterProvider
            )
        )

        // Pending and done tasks take the same nine providers in the same order, but each has its
        // own DoubleCheck wrapper, so they are two distinct instances.
        val pendingTasksViewModelProvider = DoubleCheck.provider(
            PendingTasksViewModel_Factory(
                coroutineScopeProvider,
                remoteConfigProvider,
                screenNavigatorProvider,
                tasksServiceProvider,
                loggyProvider,
                externalLinkBroadcasterProvider,
                alertBroadcasterProvider,
                switchOrganizationBroadcasterProvider,
                taskClosedBroadcasterProvider
            )
        )

        val doneTasksViewModelProvider = DoubleCheck.provider(
            DoneTasksViewModel_Factory(
                coroutineScopeProvider,
                remoteConfigProvider,
                screenNavigatorProvider,
                tasksServiceProvider,
                loggyProvider,
                externalLinkBroadcasterProvider,
                alertBroadcasterProvider,
                switchOrganizationBroadcasterProvider,
                taskClosedBroadcasterProvider
            )
        )

        // Unlike the others, this view model is not built in this method; it comes from the
        // activity-retained component's own provider, so whether it is shared with other screens
        // depends on that provider.
        services.addService(
            OrganizationDashboardViewModel::class.java.name,
            activityRetainedComponentImpl.organizationDashboardViewModelProvider.get()
        )
        // The tags use the interface names SubmitRequestViewModel and MyRequestsViewModel while
        // the objects come from their Impl factories, so lookups by interface name reach the
        // implementations.
        services.addService(SubmitRequestViewModel::class.java.name, submitRequestViewModelProvider.get())
        services.addService(RequestsViewModel::class.java.name, requestsViewModelProvider.get())
        services.addService(MyRequestsViewModel::class.java.name, myRequestsViewModelProvider.get())
        services.addService(TasksAreaViewModel::class.java.name, tasksAreaViewModelProvider.get())
        services.addService(PendingTasksViewModel::class.java.name, pendingTasksViewModelProvider.get())
        services.addService(DoneTasksViewModel::class.java.name, doneTasksViewModelProvider.get())
        // Each get() in this block is the first call on its DoubleCheck provider, so this is where
        // each view model, together with its unscoped dependencies such as the notification check,
        // is actually constructed.
        services.addService(HomeViewModel::class.java.name, homeViewModelProvider.get())
    }
}
