/*
 * Builds and hands out the objects that live for one activity-retained scope. The init block calls
 * initialize, which assembles a chain of providers from the parent AppComponentImpl's providers,
 * the two modules and the backstack, and every accessor then reads from that chain. Providers
 * wrapped in DoubleCheck give one instance per component, so the navigator, coroutine scope, event
 * aggregators and feature toggle are shared by the view models built here. The start-form,
 * attachment, connection and web-view view models are instead assembled fresh on each call with
 * their own new coroutine scope, while subcomponent factories receive both this component and the
 * app component.
 */
package com.rallalia.app.application.injection

import android.content.Context

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.rallalia.app.assignee.PickAssigneeViewModel
import com.rallalia.app.assignee.PickAssigneeViewModel_Factory
import com.rallalia.app.attachment.AddAttachmentViewModel
import com.rallalia.app.attachment.AddAttachmentViewModel_Factory
import com.rallalia.app.attachment.options.AttachmentOptionsViewModel
import com.rallalia.app.auth.appauth.AuthManager
import com.rallalia.app.auth.confirmation.UserConfirmationManager_Factory
import com.rallalia.app.auth.injection.`AuthenticationModule_LoginService$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`AuthenticationModule_ProvideJson$auth_releaseCIFactory`
import com.rallalia.app.auth.login.LoginScreenViewModel
import com.rallalia.app.auth.login.LoginScreenViewModel_Factory
import com.rallalia.app.auth.multifactor.MultiFactorScreenViewModel
import com.rallalia.app.auth.multifactor.MultiFactorScreenViewModel_Factory
import com.rallalia.app.auth.session.SessionManager
import com.rallalia.app.auth.session.SessionManager_Factory
import com.rallalia.app.auth.sso.SSOScreenViewModel
import com.rallalia.app.auth.sso.SSOScreenViewModel_Factory
import com.rallalia.app.auth.sso.SSOUrlBuilder_Factory
import com.rallalia.app.common.CookieProvider
import com.rallalia.app.common.LinkNavigator
import com.rallalia.app.common.LinkNavigator_Factory
import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.connector.database.create.CreateDbConnectionViewModel
import com.rallalia.app.connector.database.pick.PickDbConnectionViewModel
import com.rallalia.app.connector.pipe.pick.PickPipeConnectionViewModel
import com.rallalia.app.domain.attachment.usecase.AddAttachment
import com.rallalia.app.domain.attachment.usecase.AddAttachment_Factory
import com.rallalia.app.domain.auth.enterprise.CompanyNameNormalizer_Factory
import com.rallalia.app.domain.auth.enterprise.SSOAuthenticator_Factory
import com.rallalia.app.domain.auth.login.UserAuthenticator_Factory
import com.rallalia.app.domain.comment.MentionFinder
import com.rallalia.app.domain.organization.allpipes.FetchAllPipes_Factory
import com.rallalia.app.domain.phase.usecase.GetPipePhase_Factory
import com.rallalia.app.domain.pipe.filter.usecase.ClearAllFilters_Factory
import com.rallalia.app.domain.pipe.filter.usecase.GetFilterList_Factory
import com.rallalia.app.domain.pipe.filter.usecase.SaveFilter_Factory
import com.rallalia.app.domain.profile.usecase.FetchProfile_Factory
import com.rallalia.app.domain.search.usecase.GetHistory_Factory
import com.rallalia.app.domain.search.usecase.RemoveWord_Factory
import com.rallalia.app.domain.search.usecase.SaveWord_Factory
import com.rallalia.app.domain.startform.usecase.CreateCard
import com.rallalia.app.domain.startform.usecase.FetchStartForm
import com.rallalia.app.domain.user.usecase.GetLanguage
import com.rallalia.app.featuretoggle.SplitClientManager
import com.rallalia.app.featuretoggle.SplitClientManager_Factory
import com.rallalia.app.featuretoggle.SplitIOFeatureToggle
import com.rallalia.app.featuretoggle.SplitIOFeatureToggle_Factory
import com.rallalia.app.featuretoggle.injection.`FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory`
import com.rallalia.app.featuretoggle.injection.`FeatureToggleModule_ProvideSplitClient$rallalia_app_releaseCIFactory`
import com.rallalia.app.fields.AttachmentsBehavior_Factory
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.inappreview.ui.InAppReviewDialogManager
import com.rallalia.app.label.PickLabelViewModel
import com.rallalia.app.label.PickLabelViewModel_Factory
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.lifecycle.RetainedLifecycleAwareCoroutineScope
import com.rallalia.app.lifecycle.RetainedLifecycleAwareCoroutineScope_Factory
import com.rallalia.app.lifecycle.injection.`CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory`
import com.rallalia.app.lifecycle.injection.`CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory`
import com.rallalia.app.main.MainEventManager
import com.rallalia.app.main.MainEventManager_Factory
import com.rallalia.app.main.PfyAppUpdateManager
import com.rallalia.app.main.PfyAppUpdateManager_Factory
import com.rallalia.app.main.injection.ActivityRetainedComponent
import com.rallalia.app.main.injection.AppUpdateModule
import com.rallalia.app.main.injection.AppUpdateModule_ProvideAppUpdateManagerFactory
import com.rallalia.app.main.injection.AppUpdateModule_ProvideAppVersionCodeFactory
import com.rallalia.app.main.intent.AttachmentHandler
import com.rallalia.app.main.intent.AttachmentHandler_Factory
import com.rallalia.app.main.intent.IntentHandler
import com.rallalia.app.main.intent.IntentHandler_Factory
import com.rallalia.app.main.intent.deeplink.DeepLinkHandler
import com.rallalia.app.main.intent.deeplink.DeepLinkHandler_Factory
import com.rallalia.app.myrequests.details.messages.phaseformwebview.PhaseFormWebViewScreenViewModel
import com.rallalia.app.navigation.broadcast.activitylifecycle.OnResumeLifecycleBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.navigation.navigator.ScreenNavigator_Factory
import com.rallalia.app.networking.apollo.ApolloStoreSessionManager_Factory
import com.rallalia.app.notification.mapper.NotificationMapper_Factory
import com.rallalia.app.opencard.mapper.InternalOpenCardDetailsMapper
import com.rallalia.app.opencard.service.InternalApiOpenCardService
import com.rallalia.app.opencard.service.fields.PublicApiOpenCardFieldsService
import com.rallalia.app.organization.allpipes.AllPipesViewModel
import com.rallalia.app.organization.allpipes.AllPipesViewModel_Factory
import com.rallalia.app.organization.dashboard.OrganizationDashboardViewModel
import com.rallalia.app.organization.dashboard.OrganizationDashboardViewModel_Factory
import com.rallalia.app.organization.list.ListOrganizationsViewModel
import com.rallalia.app.organization.list.ListOrganizationsViewModel_Factory
import com.rallalia.app.permission.PermissionHandler
import com.rallalia.app.permission.PermissionHandler_Factory
import com.rallalia.app.pipe.event.PipeEventAggregator
import com.rallalia.app.pipe.event.PipeEventAggregator_Factory
import com.rallalia.app.pipe.filter.FilterViewModel
import com.rallalia.app.pipe.filter.FilterViewModel_Factory
import com.rallalia.app.pipe.inside.InsidePipeViewModel
import com.rallalia.app.pipe.inside.InsidePipeViewModel_Factory
import com.rallalia.app.pipe.movecard.MoveCardViewModel
import com.rallalia.app.pipe.movecard.MoveCardViewModel_Factory
import com.rallalia.app.requests.mapping.MyRequestItemUiMapper_Factory
import com.rallalia.app.search.SearchViewModel
import com.rallalia.app.search.SearchViewModel_Factory
import com.rallalia.app.shared.api.core.fragment.CoreCardFragmentToCardMapper
import com.rallalia.app.shared.api.core.fragment.CoreLabelFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalAttachmentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCardFieldFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCommentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalConnectedRepoFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalLabelFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFieldFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalUserFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.ConnectedRepoFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.LabelFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.PhaseFieldFragmentMapper
import com.rallalia.app.shared.api.queries.fragment.UserFragmentMapper
import com.rallalia.app.splash.SplashScreenViewModel
import com.rallalia.app.splash.SplashScreenViewModel_Factory
import com.rallalia.app.startform.StartFormViewModel
import com.rallalia.app.startform.conditional.PublicApiConditionalFieldsService
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.event.FieldEventAggregator_Factory
import com.rallalia.app.startform.event.FormEventAggregator
import com.rallalia.app.startform.event.FormEventAggregator_Factory
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback_Factory
import com.rallalia.app.startform.fields.StartFormFieldsViewHolderTypeFactory
import com.rallalia.app.startform.fields.StartFormFieldsViewHolderTypeFactory_Factory
import com.rallalia.app.startform.mapper.InternalDbTableFieldsMapper
import com.rallalia.app.startform.mapper.StartFormMapper
import com.rallalia.app.startform.mapper.StartFormPipeConnectionMapper
import com.rallalia.app.startform.service.CoreApiCardService
import com.rallalia.app.startform.service.CoreApiPipeConnectionService
import com.rallalia.app.startform.service.InternalApiStartFormService
import com.rallalia.app.startform.service.InternalApiTableService
import com.rallalia.app.startform.service.PublicApiCardService
import com.rallalia.app.startform.service.PublicApiStartFormService
import com.rallalia.app.startform.service.attachment.AttachmentFilesService
import com.rallalia.app.startform.service.attachment.NewAttachmentUrlBuilder
import com.rallalia.app.startform.topbuttons.attachments.PickAttachmentViewModel
import com.rallalia.app.startform.topbuttons.attachments.PickAttachmentViewModel_Factory
import com.rallalia.app.storage.injection.`DatabaseModule_ProvideDatabase$storage_releaseCIFactory`
import com.rallalia.app.welcome.WelcomeScreenViewModel
import com.rallalia.app.welcome.WelcomeScreenViewModel_Factory
import com.zhuinden.simplestack.Backstack

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

import javax.inject.Provider

import com.rallalia.app.featuretoggle.injection.FeatureToggleModule

/**
 * appComponentImpl and featureToggleModule are kept as fields because initialize, the accessors
 * and the subcomponent factories read them later. appUpdateModule and backstack are plain
 * constructor parameters that only initialize consumes, once, during construction. Although
 * backstack is typed nullable, initialize passes it to InstanceFactory.create, which in Dagger
 * throws on null, so a null backstack makes construction fail.
 */
class `DaggerAppComponent$ActivityRetainedComponentImpl`(@JvmField val appComponentImpl: AppComponentImpl,
                                                          @JvmField val featureToggleModule: FeatureToggleModule,
                                                          appUpdateModule: AppUpdateModule,
                                                          backstack: Backstack?) : ActivityRetainedComponent {
    /**
     * Self reference passed to every subcomponent factory below, so child components can reach
     * this instance's providers instead of the app component's alone.
     */
    @JvmField
    val activityRetainedComponentImpl: `DaggerAppComponent$ActivityRetainedComponentImpl` = this

    /**
     * One memoized scope for the component. It is taken by the session manager, deep-link handler,
     * link navigator and most view-model factories, and coroutineScope() returns it too. The view
     * models that are built by hand further down create their own
     * RetainedLifecycleAwareCoroutineScope instead and do not share this one.
     */
    lateinit var `provideCoroutineScope$navigation_releaseCIProvider`: Provider<LifecycleAwareCoroutineScope>
    /**
     * Not wrapped in DoubleCheck, so this component adds no caching of its own. Its only reader
     * here is the SessionManager factory.
     */
    lateinit var apolloStoreSessionManagerProvider: ApolloStoreSessionManager_Factory
    /**
     * Memoized navigator built over the constructor's backstack. The deep-link handler, the link
     * navigator and every view model here that takes a navigator receive this same instance.
     */
    lateinit var screenNavigatorProvider: Provider<ScreenNavigator>
    /**
     * Only getSessionManager() reads this field. The welcome and login view models take
     * appComponentImpl.sessionManagerProvider instead.
     */
    lateinit var sessionManagerProvider: Provider<SessionManager>
    /**
     * First link of the feature-toggle chain: this manager feeds splitIOFeatureToggleProvider,
     * which in turn feeds the module's feature-toggle provider.
     */
    lateinit var splitClientManagerProvider: Provider<SplitClientManager>
    /**
     * getFeatureToggleProvider() returns this memoized SplitIOFeatureToggle directly. Other
     * consumers go through the module provider on the next field.
     */
    lateinit var splitIOFeatureToggleProvider: Provider<SplitIOFeatureToggle>
    /**
     * Not memoized here. Each get() runs FeatureToggleModule's provide method over the memoized
     * SplitIOFeatureToggle, and this is the toggle handed to the deep-link handler, update
     * manager, profile fetch and several view models.
     */
    lateinit var `provideFeatureToggle$rallalia_app_releaseCIProvider`: `FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory`
    lateinit var deepLinkHandlerProvider: Provider<DeepLinkHandler>
    /**
     * Memoized, and it wraps the memoized deep-link handler. The splash view model and
     * getIntentHandler() therefore see the same IntentHandler.
     */
    lateinit var intentHandlerProvider: Provider<IntentHandler>
    /**
     * Built over the app-level event aggregator. getPermissionHandler() and
     * attachmentOptionsViewModel() share this one instance.
     */
    lateinit var permissionHandlerProvider: Provider<PermissionHandler>
    /**
     * Uses the same app-level event aggregator as the permission handler. It is shared by
     * getAttachmentHandler() and attachmentOptionsViewModel().
     */
    lateinit var attachmentHandlerProvider: Provider<AttachmentHandler>
    lateinit var mainEventManagerProvider: Provider<MainEventManager>
    lateinit var pfyAppUpdateManagerProvider: Provider<PfyAppUpdateManager>
    /**
     * Unmemoized profile fetch over the public profile service, the profile database and the
     * feature toggle. The splash, welcome, login and SSO view models all receive this provider.
     */
    lateinit var fetchProfileProvider: FetchProfile_Factory
    lateinit var splashScreenViewModelProvider: Provider<SplashScreenViewModel>
    /**
     * Unmemoized. It is passed to both the welcome and login view model factories.
     */
    lateinit var userConfirmationManagerProvider: UserConfirmationManager_Factory
    lateinit var welcomeScreenViewModelProvider: Provider<WelcomeScreenViewModel>
    /**
     * Unmemoized authenticator over the auth repository and login service. It is shared by the
     * login and multi-factor view model factories.
     */
    lateinit var userAuthenticatorProvider: UserAuthenticator_Factory
    lateinit var loginScreenViewModelProvider: Provider<LoginScreenViewModel>
    lateinit var multiFactorScreenViewModelProvider: Provider<MultiFactorScreenViewModel>
    lateinit var sSOScreenViewModelProvider: Provider<SSOScreenViewModel>
    lateinit var getFilterListProvider: GetFilterList_Factory
    /**
     * Despite its name, the field is typed as MyRequestItemUiMapper_Factory over pipe preferences.
     * Only InsidePipeViewModel receives it.
     */
    lateinit var getFilterSearchProvider: MyRequestItemUiMapper_Factory
    /**
     * Typed as SSOUrlBuilder_Factory over pipe preferences. SaveFilter, ClearAllFilters and
     * InsidePipeViewModel all take it, so it has to be assigned before those three.
     */
    lateinit var removeFilterProvider: SSOUrlBuilder_Factory
    lateinit var saveFilterProvider: SaveFilter_Factory
    lateinit var getPipePhaseProvider: GetPipePhase_Factory
    lateinit var clearAllFiltersProvider: ClearAllFilters_Factory
    /**
     * One aggregator shared by the inside-pipe, all-pipes, pick-label, pick-assignee,
     * pick-attachment, dashboard, start-form and connection view models. Events therefore pass
     * through a single instance for the whole component.
     */
    lateinit var formEventAggregatorProvider: Provider<FormEventAggregator>
    /**
     * Shared by the inside-pipe, filter and search view models.
     */
    lateinit var pipeEventAggregatorProvider: Provider<PipeEventAggregator>
    /**
     * Memoized, and MoveCardViewModel's factory receives this provider. The move-card screen
     * therefore holds the same InsidePipeViewModel that insidePipeViewModel() returns.
     */
    lateinit var insidePipeViewModelProvider: Provider<InsidePipeViewModel>
    lateinit var filterViewModelProvider: Provider<FilterViewModel>
    lateinit var listOrganizationsViewModelProvider: Provider<ListOrganizationsViewModel>
    lateinit var moveCardViewModelProvider: Provider<MoveCardViewModel>
    lateinit var allPipesViewModelProvider: Provider<AllPipesViewModel>
    lateinit var searchViewModelProvider: Provider<SearchViewModel>
    /**
     * Shared by the view-holder type factory, the start-form view model and the create-connection
     * view model.
     */
    lateinit var fieldEventAggregatorProvider: Provider<FieldEventAggregator>
    lateinit var startFormFieldsViewHolderTypeFactoryProvider: Provider<StartFormFieldsViewHolderTypeFactory>
    lateinit var fieldsListDiffItemCallbackProvider: Provider<FieldsListDiffItemCallback>
    lateinit var pickLabelViewModelProvider: Provider<PickLabelViewModel>
    lateinit var pickAssigneeViewModelProvider: Provider<PickAssigneeViewModel>
    /**
     * Unmemoized factory, read only by PickAttachmentViewModel. startFormViewModel() and
     * createDbConnectionViewModel() build their own AddAttachmentViewModel through
     * addAttachmentViewModel(), so none of these instances are the same object.
     */
    lateinit var addAttachmentViewModelProvider: AddAttachmentViewModel_Factory
    lateinit var attachmentsBehaviorProvider: AttachmentsBehavior_Factory
    lateinit var pickAttachmentViewModelProvider: Provider<PickAttachmentViewModel>
    /**
     * Built from the same inputs as the shared scope provider, but without DoubleCheck, so this
     * component does not cache what its get() returns.
     */
    lateinit var `provideNewCoroutineScope$navigation_releaseCIProvider`: `CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory`
    lateinit var linkNavigatorProvider: Provider<LinkNavigator>
    /**
     * Typed as NotificationMapper_Factory over the organization service and preferences. Only the
     * dashboard view model receives it.
     */
    lateinit var getOrganizationProvider: NotificationMapper_Factory
    lateinit var organizationDashboardViewModelProvider: Provider<OrganizationDashboardViewModel>

    // Wires the providers scoped to this retained component.
    private fun initialize(appUpdateModule: AppUpdateModule,
                           backstack: Backstack?) {
        // Assigned first because nearly every provider below reads this field while it is being
        // built. Reading a lateinit field before assignment throws
        // UninitializedPropertyAccessException, so the order of these assignments is a dependency
        // order and must be kept when adding providers.
        `provideCoroutineScope$navigation_releaseCIProvider` = DoubleCheck.provider(`CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory`(RetainedLifecycleAwareCoroutineScope_Factory.InstanceHolder.INSTANCE, 0)) as Provider<LifecycleAwareCoroutineScope>
        apolloStoreSessionManagerProvider = ApolloStoreSessionManager_Factory(appComponentImpl.`provideApolloClient$networking_releaseCIProvider`)
        // InstanceFactory.create turns the constructor's backstack into a provider that always
        // returns that backstack. DoubleCheck then ensures only one ScreenNavigator is built over
        // it.
        screenNavigatorProvider = DoubleCheck.provider(ScreenNavigator_Factory(InstanceFactory.create(backstack), appComponentImpl.`provideLog$loggy_releaseCIProvider`))
        // Needs the scope, apolloStoreSessionManagerProvider and screenNavigatorProvider, all
        // assigned above. The remaining inputs come from the app component.
        sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory(appComponentImpl.logOutBroadcastProvider, `provideCoroutineScope$navigation_releaseCIProvider`, apolloStoreSessionManagerProvider, appComponentImpl.logOutUserProvider, screenNavigatorProvider, appComponentImpl.`repository$auth_releaseCIProvider`, appComponentImpl.`providePushNotificationManager$notification_releaseCIProvider`, appComponentImpl.`provideLogInstaller$loggy_releaseCIProvider`, appComponentImpl.provideAppPushNotificationManagerProvider))
        // The split client is produced through FeatureToggleModule from the app context and
        // profile database. It is not stored; only the manager's factory holds it.
        splitClientManagerProvider = DoubleCheck.provider(SplitClientManager_Factory(`FeatureToggleModule_ProvideSplitClient$rallalia_app_releaseCIFactory`(featureToggleModule, appComponentImpl.`provideContext$rallalia_app_releaseCIProvider`, appComponentImpl.`provideProfileDatabase$profile_releaseCIProvider`), 0)) as Provider<SplitClientManager>
        splitIOFeatureToggleProvider = DoubleCheck.provider(SplitIOFeatureToggle_Factory(splitClientManagerProvider, appComponentImpl.getLanguageProvider, appComponentImpl.`provideOrganizationPreferences$organizations_releaseCIProvider`, appComponentImpl.`provideAppInfo$rallalia_app_releaseCIProvider`))
        // Must follow splitIOFeatureToggleProvider and precede the deep-link handler, update
        // manager, profile fetch and every view model that takes the toggle.
        `provideFeatureToggle$rallalia_app_releaseCIProvider` = `FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory`(featureToggleModule, splitIOFeatureToggleProvider)
        // Deep links need the navigator, auth repository, toggle and shared scope, which is why
        // this comes after all four.
        deepLinkHandlerProvider = DoubleCheck.provider(DeepLinkHandler_Factory(screenNavigatorProvider, appComponentImpl.`repository$auth_releaseCIProvider`, `provideFeatureToggle$rallalia_app_releaseCIProvider`, `provideCoroutineScope$navigation_releaseCIProvider`, appComponentImpl.`provideLog$loggy_releaseCIProvider`))
        intentHandlerProvider = DoubleCheck.provider(IntentHandler_Factory(appComponentImpl.externalLinkBroadcasterProvider, deepLinkHandlerProvider))
        permissionHandlerProvider = DoubleCheck.provider(PermissionHandler_Factory(appComponentImpl.eventAggregatorProvider, 0)) as Provider<PermissionHandler>
        attachmentHandlerProvider = DoubleCheck.provider(AttachmentHandler_Factory(appComponentImpl.eventAggregatorProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`))
        mainEventManagerProvider = DoubleCheck.provider(
                MainEventManager_Factory(appComponentImpl.alertBroadcasterProvider, appComponentImpl.externalLinkBroadcasterProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`))
        // The app-update manager and version-code factories are built inline from appUpdateModule
        // and the context. They are not stored, so only PfyAppUpdateManager reaches them.
        pfyAppUpdateManagerProvider = DoubleCheck.provider(PfyAppUpdateManager_Factory(`provideFeatureToggle$rallalia_app_releaseCIProvider`, AppUpdateModule_ProvideAppUpdateManagerFactory(appUpdateModule, appComponentImpl.`provideContext$rallalia_app_releaseCIProvider`), AppUpdateModule_ProvideAppVersionCodeFactory(appUpdateModule, appComponentImpl.`provideContext$rallalia_app_releaseCIProvider`)))
        fetchProfileProvider = FetchProfile_Factory(appComponentImpl.`providePublicApiProfileService$profile_releaseCIProvider`, appComponentImpl.`provideProfileDatabase$profile_releaseCIProvider`, `provideFeatureToggle$rallalia_app_releaseCIProvider`)
        // Needs intentHandlerProvider and fetchProfileProvider to exist already, so it sits after
        // both.
        splashScreenViewModelProvider = DoubleCheck.provider(SplashScreenViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, appComponentImpl.`repository$auth_releaseCIProvider`, screenNavigatorProvider, fetchProfileProvider, intentHandlerProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`))
        userConfirmationManagerProvider = UserConfirmationManager_Factory(appComponentImpl.`provideInternalApiProfileService$profile_releaseCIProvider`, appComponentImpl.`provideLog$loggy_releaseCIProvider`, appComponentImpl.alertBroadcasterProvider)
        // Takes the app component's session manager and tenant preferences alongside the shared
        // scope, navigator and toggle.
        welcomeScreenViewModelProvider = DoubleCheck.provider(WelcomeScreenViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, appComponentImpl.authManagerProvider, screenNavigatorProvider, appComponentImpl.externalLinkBroadcasterProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`, `provideFeatureToggle$rallalia_app_releaseCIProvider`, appComponentImpl.`provideLogInstaller$loggy_releaseCIProvider`, fetchProfileProvider, appComponentImpl.alertBroadcasterProvider, userConfirmationManagerProvider, appComponentImpl.sessionManagerProvider, appComponentImpl.`tenantPreferences$auth_releaseCIProvider`)) as Provider<WelcomeScreenViewModel>
        userAuthenticatorProvider = UserAuthenticator_Factory(appComponentImpl.`repository$auth_releaseCIProvider`, appComponentImpl.`loginService$auth_releaseCIProvider`)
        loginScreenViewModelProvider = DoubleCheck.provider(LoginScreenViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, userAuthenticatorProvider, screenNavigatorProvider, appComponentImpl.`provideAuth0$auth_releaseCIProvider`, appComponentImpl.externalLinkBroadcasterProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`, appComponentImpl.`provideLogInstaller$loggy_releaseCIProvider`, fetchProfileProvider, appComponentImpl.alertBroadcasterProvider, userConfirmationManagerProvider, appComponentImpl.sessionManagerProvider))
        multiFactorScreenViewModelProvider = DoubleCheck.provider(MultiFactorScreenViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, userAuthenticatorProvider, screenNavigatorProvider, appComponentImpl.alertBroadcasterProvider))
        // The SSO authenticator is assembled inline from the auth repository, the SSO login
        // service, a fresh CompanyNameNormalizer factory and the tenant preferences. It is not
        // reused by any other provider.
        sSOScreenViewModelProvider = DoubleCheck.provider(SSOScreenViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, SSOAuthenticator_Factory(appComponentImpl.`repository$auth_releaseCIProvider`, appComponentImpl.`ssoLoginService$auth_releaseCIProvider`, CompanyNameNormalizer_Factory(), appComponentImpl.`tenantPreferences$auth_releaseCIProvider`), screenNavigatorProvider, appComponentImpl.tenantRetrieverServiceProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`, appComponentImpl.`provideLogInstaller$loggy_releaseCIProvider`, appComponentImpl.alertBroadcasterProvider, fetchProfileProvider, `provideFeatureToggle$rallalia_app_releaseCIProvider`, appComponentImpl.authManagerProvider))
        // Filter list over the pipe filter service and pipe preferences.
        getFilterListProvider = GetFilterList_Factory(appComponentImpl.`providePipeFilterService$pipes_releaseCIProvider`, appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`, 0)
        getFilterSearchProvider = MyRequestItemUiMapper_Factory(appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`, 1)
        removeFilterProvider = SSOUrlBuilder_Factory(appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`, 1)
        // Comes after removeFilterProvider, which it takes as its second argument.
        saveFilterProvider = SaveFilter_Factory(appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`, removeFilterProvider)
        getPipePhaseProvider = GetPipePhase_Factory(appComponentImpl.`providePipePhaseService$pipes_releaseCIProvider`, appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`)
        // Also depends on removeFilterProvider, so this line cannot move above the assignment of
        // that field.
        clearAllFiltersProvider = ClearAllFilters_Factory(appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`, removeFilterProvider)
        formEventAggregatorProvider = DoubleCheck.provider(FormEventAggregator_Factory.InstanceHolder.INSTANCE)
        pipeEventAggregatorProvider = DoubleCheck.provider(PipeEventAggregator_Factory.InstanceHolder.INSTANCE)
        // The largest wiring. It needs every filter use case, both pipe services, both
        // aggregators, the toggle and the review broadcaster already assigned, which is why it
        // follows all of them.
        insidePipeViewModelProvider = DoubleCheck.provider(InsidePipeViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, screenNavigatorProvider, getFilterListProvider, appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`, getFilterSearchProvider, appComponentImpl.`provideInsidePipeService$pipes_releaseCIProvider`, saveFilterProvider, removeFilterProvider, getPipePhaseProvider, clearAllFiltersProvider, appComponentImpl.`provideInsidePipeService$pipes_releaseCIProvider2`, appComponentImpl.`provideLog$loggy_releaseCIProvider`, formEventAggregatorProvider, pipeEventAggregatorProvider, `provideFeatureToggle$rallalia_app_releaseCIProvider`, appComponentImpl.alertBroadcasterProvider, appComponentImpl.inAppReviewBroadcasterProvider, appComponentImpl.`provideOrganizationPreferences$organizations_releaseCIProvider`))
        filterViewModelProvider = DoubleCheck.provider(FilterViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, screenNavigatorProvider, appComponentImpl.`providePipeFilterService$pipes_releaseCIProvider`, saveFilterProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`, pipeEventAggregatorProvider))
        listOrganizationsViewModelProvider = DoubleCheck.provider(ListOrganizationsViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, appComponentImpl.`provideOrganizationService$organizations_releaseCIProvider`, appComponentImpl.`provideOrganizationPreferences$organizations_releaseCIProvider`, screenNavigatorProvider, appComponentImpl.switchOrganizationBroadcasterProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`))
        // Depends on insidePipeViewModelProvider, so it must stay below that line.
        moveCardViewModelProvider = DoubleCheck.provider(MoveCardViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, screenNavigatorProvider, insidePipeViewModelProvider, appComponentImpl.inAppReviewBroadcasterProvider, `provideFeatureToggle$rallalia_app_releaseCIProvider`))
        allPipesViewModelProvider = DoubleCheck.provider(AllPipesViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, FetchAllPipes_Factory(appComponentImpl.`provideMyPipesService$organizations_releaseCIProvider`, appComponentImpl.`provideOtherPipesService$organizations_releaseCIProvider`), screenNavigatorProvider, formEventAggregatorProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`, appComponentImpl.alertBroadcasterProvider))
        // History, save-word and remove-word use cases are built inline. SaveWord wraps
        // saveFilterProvider, so saving a search word goes through the same save-filter factory
        // the filter screen uses.
        searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, screenNavigatorProvider, GetHistory_Factory(appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`), SaveWord_Factory(saveFilterProvider, 0), RemoveWord_Factory(appComponentImpl.`providePipePreferences$pipes_releaseCIProvider`), appComponentImpl.`provideLog$loggy_releaseCIProvider`, pipeEventAggregatorProvider))
        fieldEventAggregatorProvider = DoubleCheck.provider(FieldEventAggregator_Factory.InstanceHolder.INSTANCE)
        // The view-holder type factory holds the memoized field aggregator, so it must follow
        // fieldEventAggregatorProvider.
        startFormFieldsViewHolderTypeFactoryProvider = DoubleCheck.provider(StartFormFieldsViewHolderTypeFactory_Factory(fieldEventAggregatorProvider))
        fieldsListDiffItemCallbackProvider = DoubleCheck.provider(FieldsListDiffItemCallback_Factory.InstanceHolder.INSTANCE)
        pickLabelViewModelProvider = DoubleCheck.provider(PickLabelViewModel_Factory(screenNavigatorProvider, formEventAggregatorProvider))
        pickAssigneeViewModelProvider = DoubleCheck.provider(PickAssigneeViewModel_Factory(screenNavigatorProvider, formEventAggregatorProvider))
        addAttachmentViewModelProvider = AddAttachmentViewModel_Factory(appComponentImpl.eventAggregatorProvider, appComponentImpl.alertBroadcasterProvider, AddAttachment_Factory(appComponentImpl.`provideAttachmentService$startform_releaseCIProvider`, appComponentImpl.`provideOpenCardFieldsService$opencard_releaseCIProvider`, appComponentImpl.`provideInternalOpenCardService$opencard_releaseCIProvider`))
        attachmentsBehaviorProvider = AttachmentsBehavior_Factory(appComponentImpl.externalLinkBroadcasterProvider)
        // Needs addAttachmentViewModelProvider and attachmentsBehaviorProvider from the two lines
        // above.
        pickAttachmentViewModelProvider = DoubleCheck.provider(PickAttachmentViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, screenNavigatorProvider, formEventAggregatorProvider, appComponentImpl.`provideInternalOpenCardService$opencard_releaseCIProvider`, appComponentImpl.alertBroadcasterProvider, addAttachmentViewModelProvider, attachmentsBehaviorProvider, appComponentImpl.eventAggregatorProvider))
        `provideNewCoroutineScope$navigation_releaseCIProvider` = `CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory`(RetainedLifecycleAwareCoroutineScope_Factory.InstanceHolder.INSTANCE, 0)
        linkNavigatorProvider = DoubleCheck.provider(LinkNavigator_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, appComponentImpl.externalLinkBroadcasterProvider, `provideFeatureToggle$rallalia_app_releaseCIProvider`, appComponentImpl.`provideLog$loggy_releaseCIProvider`, screenNavigatorProvider))
        getOrganizationProvider = NotificationMapper_Factory(appComponentImpl.`provideOrganizationService$organizations_releaseCIProvider`, appComponentImpl.`provideOrganizationPreferences$organizations_releaseCIProvider`, 1)
        // Comes last because it needs getOrganizationProvider together with the shared scope,
        // navigator, form aggregator and toggle.
        organizationDashboardViewModelProvider = DoubleCheck.provider(OrganizationDashboardViewModel_Factory(`provideCoroutineScope$navigation_releaseCIProvider`, appComponentImpl.`provideOrganizationDashboard$organizations_releaseCIProvider`, getOrganizationProvider, screenNavigatorProvider, appComponentImpl.`provideLog$loggy_releaseCIProvider`, formEventAggregatorProvider, `provideFeatureToggle$rallalia_app_releaseCIProvider`, appComponentImpl.alertBroadcasterProvider, appComponentImpl.switchOrganizationBroadcasterProvider))
    }

    /**
     * Returns the same memoized scope on every call for the life of this component.
     */
    override fun coroutineScope(): LifecycleAwareCoroutineScope {
        return `provideCoroutineScope$navigation_releaseCIProvider`.get()
    }

    /**
     * Delegates to the app component. How long the returned AuthManager lives is decided there,
     * not here.
     */
    override fun getAuthManager(): AuthManager {
        return appComponentImpl.authManagerProvider.get()
    }

    /**
     * Returns this component's memoized SessionManager, not the app component's.
     */
    override fun getSessionManager(): SessionManager {
        return sessionManagerProvider.get()
    }

    override fun getAttachmentHandler(): AttachmentHandler {
        return attachmentHandlerProvider.get()
    }

    override fun getIntentHandler(): IntentHandler {
        return intentHandlerProvider.get()
    }

    override fun getPermissionHandler(): PermissionHandler {
        return permissionHandlerProvider.get()
    }

    /**
     * Delegates to the app component's provider.
     */
    override fun getOnResumeLifecycleBroadcaster(): OnResumeLifecycleBroadcaster {
        return appComponentImpl.onResumeLifecycleBroadcasterProvider.get()
    }

    /**
     * Returns the concrete SplitIOFeatureToggle rather than the module-provided toggle the other
     * consumers receive.
     */
    override fun getFeatureToggleProvider(): SplitIOFeatureToggle {
        return splitIOFeatureToggleProvider.get()
    }

    /**
     * Memoized, so each call returns the one update manager that was built with this component's
     * toggle.
     */
    override fun getPfyAppUpdateManager(): PfyAppUpdateManager {
        return pfyAppUpdateManagerProvider.get()
    }

    override fun getMainEventManager(): MainEventManager {
        return mainEventManagerProvider.get()
    }

    /**
     * Delegates to the app component's provider.
     */
    override fun getInAppReviewBroadcaster(): InAppReviewBroadcaster {
        return appComponentImpl.inAppReviewBroadcasterProvider.get()
    }

    /**
     * Not memoized: a new dialog manager and review manager are built on each call, from whatever
     * the app component's providers return at that moment.
     */
    override fun getInAppReviewDialogManager(): InAppReviewDialogManager {
        val app: Context = appComponentImpl.app
        val applicationContext: Context? = app.applicationContext
        // Falls back to the application object itself when applicationContext is null, so the
        // review manager is always given a non-null context.
        val context: Context = applicationContext ?: app
        // Play reviews only apps it installed; elsewhere its own offline manager stands in, as for updates.
        val reviewManager = if (context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending") {
            ReviewManagerFactory.create(context)
        } else {
            // Example: for an APK installed outside Play, the installer reported is another
            // package or null, the comparison is false, and FakeReviewManager from Play's testing
            // package is used. It simulates the review flow without showing the Play dialog.
            FakeReviewManager(context)
        }
        // The use case and log are taken from the app component at call time. They are not stored
        // on this component.
        return InAppReviewDialogManager(reviewManager, appComponentImpl.inAppReviewUseCaseProvider.get(), appComponentImpl.`provideLog$loggy_releaseCIProvider`.get())
    }

    /**
     * Same instance on every call while this component lives, because the provider is
     * DoubleCheck-wrapped. The same holds for each accessor below that simply returns a field's
     * get().
     */
    override fun splashScreenViewModel(): SplashScreenViewModel {
        return splashScreenViewModelProvider.get()
    }

    /**
     * Memoized. It shares fetchProfileProvider and userConfirmationManagerProvider with the login
     * view model.
     */
    override fun welcomeViewModel(): WelcomeScreenViewModel {
        return welcomeScreenViewModelProvider.get()
    }

    override fun loginScreenViewModel(): LoginScreenViewModel {
        return loginScreenViewModelProvider.get()
    }

    /**
     * Shares userAuthenticatorProvider with the login view model.
     */
    override fun multiFactorViewModel(): MultiFactorScreenViewModel {
        return multiFactorScreenViewModelProvider.get()
    }

    override fun ssoViewModel(): SSOScreenViewModel {
        return sSOScreenViewModelProvider.get()
    }

    /**
     * Returns the same instance the move-card view model was given.
     */
    override fun insidePipeViewModel(): InsidePipeViewModel {
        return insidePipeViewModelProvider.get()
    }

    override fun filterViewModel(): FilterViewModel {
        return filterViewModelProvider.get()
    }

    override fun listOrganizationsViewModel(): ListOrganizationsViewModel {
        return listOrganizationsViewModelProvider.get()
    }

    override fun moveCardViewModel(): MoveCardViewModel {
        return moveCardViewModelProvider.get()
    }

    override fun allPipesViewModel(): AllPipesViewModel {
        return allPipesViewModelProvider.get()
    }

    override fun searchViewModel(): SearchViewModel {
        return searchViewModelProvider.get()
    }

    /**
     * Memoized factory bound to the shared field aggregator.
     */
    override fun formViewHolderTypeFactory(): StartFormFieldsViewHolderTypeFactory {
        return startFormFieldsViewHolderTypeFactoryProvider.get()
    }

    override fun fieldsListDiffItemCallback(): FieldsListDiffItemCallback {
        return fieldsListDiffItemCallbackProvider.get()
    }

    /**
     * A new view model and a new graph on each call, with its own coroutine scope. FetchStartForm
     * combines the public and internal start-form services, each with its own StartFormMapper, and
     * CreateCard combines the public and core card services. GetLanguage reads the user DAO
     * through DatabaseModule's static provider, and checkNotNullFromProvides throws if that DAO is
     * null. The navigator, form and field aggregators, broadcasters and log are the shared
     * instances, and the attachment view model comes from addAttachmentViewModel().
     */
    override fun startFormViewModel(): StartFormViewModel {
        return StartFormViewModel(RetainedLifecycleAwareCoroutineScope(), screenNavigatorProvider.get(), FetchStartForm(PublicApiStartFormService(appComponentImpl.`provideApolloClient$startform_releaseCIProvider`, StartFormMapper(UserFragmentMapper(), LabelFragmentMapper(), PhaseFieldFragmentMapper(ConnectedRepoFragmentMapper()))), InternalApiStartFormService(appComponentImpl.`provideApolloClientInternal$startform_releaseCIProvider`, StartFormMapper(UserFragmentMapper(), LabelFragmentMapper(), PhaseFieldFragmentMapper(ConnectedRepoFragmentMapper())), StartFormPipeConnectionMapper(InternalLabelFragmentMapper(), InternalPhaseFieldFragmentMapper(InternalConnectedRepoFragmentMapper()), InternalUserFragmentMapper()))), CreateCard(PublicApiCardService(appComponentImpl.`provideApolloClient$startform_releaseCIProvider`, appComponentImpl.`provideClientMutationId$networking_releaseCIProvider`.get(), CardFragmentMapper(UserFragmentMapper(), LabelFragmentMapper(), DateMapper()), DateMapper()), CoreApiCardService(appComponentImpl.`provideApolloClientCore$startform_releaseCIProvider`, appComponentImpl.`provideClientMutationId$networking_releaseCIProvider`.get(), CoreCardFragmentToCardMapper(DateMapper(), CoreLabelFragmentMapper()), DateMapper())), GetLanguage(Preconditions.checkNotNullFromProvides(`DatabaseModule_ProvideDatabase$storage_releaseCIFactory`.`provideDatabase$storage_releaseCI`(appComponentImpl.app).userDao())), PublicApiConditionalFieldsService(appComponentImpl.`provideApolloClient$startform_releaseCIProvider`), formEventAggregatorProvider.get(), appComponentImpl.externalLinkBroadcasterProvider.get(), appComponentImpl.`provideLog$loggy_releaseCIProvider`.get(), appComponentImpl.alertBroadcasterProvider.get(), addAttachmentViewModel(), fieldEventAggregatorProvider.get(), appComponentImpl.eventAggregatorProvider.get())
    }

    /**
     * Built fresh with a new scope, but it reuses the memoized attachment and permission handlers
     * and the shared navigator.
     */
    override fun attachmentOptionsViewModel(): AttachmentOptionsViewModel {
        return AttachmentOptionsViewModel(RetainedLifecycleAwareCoroutineScope(), screenNavigatorProvider.get(), attachmentHandlerProvider.get(), appComponentImpl.alertBroadcasterProvider.get(), permissionHandlerProvider.get(), appComponentImpl.eventAggregatorProvider.get())
    }

    override fun pickLabelViewModel(): PickLabelViewModel {
        return pickLabelViewModelProvider.get()
    }

    override fun pickAssigneeViewModel(): PickAssigneeViewModel {
        return pickAssigneeViewModelProvider.get()
    }

    /**
     * Memoized. Its AddAttachmentViewModel comes from the unmemoized factory field, not from
     * addAttachmentViewModel().
     */
    override fun pickAttachmentViewModel(): PickAttachmentViewModel {
        return pickAttachmentViewModelProvider.get()
    }

    /**
     * Not part of the interface. startFormViewModel() and createDbConnectionViewModel() call it,
     * and each call builds a new AddAttachmentViewModel. The file service's base URL comes from
     * local tenant preferences read at call time. DoubleCheck.lazy delays fetching the public
     * Apollo client until the fields service first needs it and then reuses that client. The
     * internal open-card service gets a full mapper tree, including a mention finder for comments.
     */
    fun addAttachmentViewModel(): AddAttachmentViewModel {
        return AddAttachmentViewModel(appComponentImpl.eventAggregatorProvider.get(), appComponentImpl.alertBroadcasterProvider.get(), AddAttachment(AttachmentFilesService(appComponentImpl.`provideOkHttpClient$networking_releaseCIProvider`.get(), `AuthenticationModule_ProvideJson$auth_releaseCIFactory`.`provideJson$auth_releaseCI`(), NewAttachmentUrlBuilder(`AuthenticationModule_LoginService$auth_releaseCIFactory`.`provideNewAttachmentBaseUrl$networking_releaseCI`(appComponentImpl.localTenantPreferencesProvider.get())), appComponentImpl.`provideLog$loggy_releaseCIProvider`.get()), PublicApiOpenCardFieldsService(DoubleCheck.lazy(appComponentImpl.`provideApolloClient$networking_releaseCIProvider3`), appComponentImpl.`provideClientMutationId$networking_releaseCIProvider`.get()), InternalApiOpenCardService(appComponentImpl.`provideInternalApolloClient$opencard_releaseCIProvider`, appComponentImpl.`provideClientMutationId$networking_releaseCIProvider`.get(), InternalOpenCardDetailsMapper(InternalLabelFragmentMapper(), InternalUserFragmentMapper(), InternalAttachmentFragmentMapper(), InternalCommentFragmentMapper(InternalUserFragmentMapper(), MentionFinder()), InternalPhaseFragmentMapper(InternalPhaseFieldFragmentMapper(InternalConnectedRepoFragmentMapper()), InternalCardFieldFragmentMapper(InternalUserFragmentMapper(), InternalLabelFragmentMapper(), InternalAttachmentFragmentMapper(), DateMapper()))))))
    }

    /**
     * Each call returns a new factory carrying both the app component and this component. The same
     * holds for the other subcomponent factory accessors below.
     */
    override fun getAddCommentComponentFactory(): `DaggerAppComponent$AddCommentComponentFactory` {
        return `DaggerAppComponent$AddCommentComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getEditPhaseComponentFactory(): `DaggerAppComponent$EditPhaseComponentFactory` {
        return `DaggerAppComponent$EditPhaseComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getHomeComponentFactory(): `DaggerAppComponent$HomeComponentFactory` {
        return `DaggerAppComponent$HomeComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    /**
     * Despite its name, this returns a factory rather than a component.
     */
    override fun getMyRequestCardDetailsComponent(): `DaggerAppComponent$MyRequestCardDetailsComponentFactory` {
        return `DaggerAppComponent$MyRequestCardDetailsComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getNotificationAreaComponentFactory(): `DaggerAppComponent$NotificationAreaComponentFactory` {
        return `DaggerAppComponent$NotificationAreaComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getOpenCardComponentFactory(): `DaggerAppComponent$OpenCardComponentFactory` {
        return `DaggerAppComponent$OpenCardComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getProfileComponentFactory(): `DaggerAppComponent$ProfileComponentFactory` {
        return `DaggerAppComponent$ProfileComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getSearchPipesComponentFactory(): `DaggerAppComponent$SearchPipesComponentFactory` {
        return `DaggerAppComponent$SearchPipesComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getSearchSubmitRequestsComponentFactory(): `DaggerAppComponent$SearchSubmitRequestsComponentFactory` {
        return `DaggerAppComponent$SearchSubmitRequestsComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    override fun getSearchTasksComponentFactory(): `DaggerAppComponent$SearchTasksComponentFactory` {
        return `DaggerAppComponent$SearchTasksComponentFactory`(appComponentImpl, activityRetainedComponentImpl)
    }

    /**
     * Built fresh with a new scope. The core table service comes from the app component's static
     * helper. The internal table service reaches its Apollo client through DoubleCheck.lazy, so
     * the client is fetched on first use. GetLanguage and addAttachmentViewModel() are called
     * anew, exactly as in startFormViewModel().
     */
    override fun createDbConnectionViewModel(): CreateDbConnectionViewModel {
        return CreateDbConnectionViewModel(RetainedLifecycleAwareCoroutineScope(), screenNavigatorProvider.get(), AppComponentImpl.coreApiTableService(appComponentImpl), InternalApiTableService(DoubleCheck.lazy(appComponentImpl.`provideApolloClientInternal$startform_releaseCIProvider`), InternalDbTableFieldsMapper(InternalLabelFragmentMapper(), InternalPhaseFieldFragmentMapper(InternalConnectedRepoFragmentMapper()), InternalUserFragmentMapper())), GetLanguage(Preconditions.checkNotNullFromProvides(`DatabaseModule_ProvideDatabase$storage_releaseCIFactory`.`provideDatabase$storage_releaseCI`(appComponentImpl.app).userDao())), formEventAggregatorProvider.get(), fieldEventAggregatorProvider.get(), appComponentImpl.eventAggregatorProvider.get(), addAttachmentViewModel(), appComponentImpl.externalLinkBroadcasterProvider.get(), appComponentImpl.alertBroadcasterProvider.get(), appComponentImpl.`provideLog$loggy_releaseCIProvider`.get())
    }

    /**
     * Uses the same static helper for the core table service as the create-connection view model.
     * Each call produces a new view model and scope.
     */
    override fun pickDbConnectionViewModel(): PickDbConnectionViewModel {
        return PickDbConnectionViewModel(RetainedLifecycleAwareCoroutineScope(), screenNavigatorProvider.get(), AppComponentImpl.coreApiTableService(appComponentImpl), formEventAggregatorProvider.get())
    }

    /**
     * The core Apollo client is wrapped in DoubleCheck.lazy, so the connection service fetches it
     * on first use and reuses it afterwards.
     */
    override fun pickPipeConnectionViewModel(): PickPipeConnectionViewModel {
        return PickPipeConnectionViewModel(RetainedLifecycleAwareCoroutineScope(), screenNavigatorProvider.get(), CoreApiPipeConnectionService(DoubleCheck.lazy(appComponentImpl.`provideApolloClientCore$startform_releaseCIProvider`), DateMapper()), formEventAggregatorProvider.get(), appComponentImpl.alertBroadcasterProvider.get())
    }

    /**
     * CookieProvider is built from the credentials repository and local tenant preferences read at
     * call time. A new view model and scope are produced on each call.
     */
    override fun pickPhaseFormWebViewScreenViewModel(): PhaseFormWebViewScreenViewModel {
        return PhaseFormWebViewScreenViewModel(RetainedLifecycleAwareCoroutineScope(), CookieProvider(appComponentImpl.credentialsHandlerRepositoryProvider.get(), appComponentImpl.localTenantPreferencesProvider.get()), appComponentImpl.`provideLog$loggy_releaseCIProvider`.get(), screenNavigatorProvider.get(), appComponentImpl.taskClosedBroadcasterProvider.get())
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so
     * activityRetainedComponentImpl is already set when initialize runs. Every lateinit provider
     * is assigned before the constructor returns, so no accessor can see an unassigned field.
     */
    init {
        initialize(appUpdateModule, backstack)
    }
}
