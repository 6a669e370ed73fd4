/*
 * Builds the application-wide object graph in its constructor as a web of providers, then hands
 * parts of it to the application object and to the core table service. The init block wires
 * providers outward from the Application instance: context, markdown plugins and controller,
 * analytics and logging, remote config, the database, the shared OkHttp client, tenant and
 * credential handling, the Apollo HTTP client with its auth interceptor and caches, and finally
 * the Apollo clients and the feature services built on them. Providers wrapped in DoubleCheck are
 * memoized, so every reader gets one instance for the life of this component; the rest are passed
 * on as plain factories with no caching added here. The constructor must finish before inject or
 * coreApiTableService runs, since both read lateinit provider fields.
 */
package com.rallalia.app.application.injection

import android.app.Application

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.cache.http.HttpCache
import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.auth0.android.authentication.storage.Storage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rallalia.app.application.MainApp
import com.rallalia.app.application.MainApp_MembersInjector
import com.rallalia.app.auth.appauth.AuthManager
import com.rallalia.app.auth.appauth.AuthManager_Factory
import com.rallalia.app.auth.appauth.AuthStateManager
import com.rallalia.app.auth.credentials.AuthClientProvider_Factory
import com.rallalia.app.auth.credentials.CredentialsHandlerRepository
import com.rallalia.app.auth.credentials.CredentialsHandlerRepository_Factory
import com.rallalia.app.auth.credentials.LocalTenantPreferences
import com.rallalia.app.auth.credentials.LocalTenantPreferences_Factory
import com.rallalia.app.auth.crypto.AndroidVersionProvider
import com.rallalia.app.auth.crypto.StorageImpl_Factory
import com.rallalia.app.auth.injection.`AuthenticationModule_LoginService$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`AuthenticationModule_ProvideAuth0$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`AuthenticationModule_ProvideAuthStateManager$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`AuthenticationModule_ProvideSSOBaseUrl$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`CredentialsModule_ProvideCredentialsManager$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`CredentialsModule_ProvideStorage$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`CredentialsModule_Repository$auth_releaseCIFactory`
import com.rallalia.app.auth.injection.`CredentialsModule_TenantPreferences$auth_releaseCIFactory`
import com.rallalia.app.auth.login.Auth0LoginService_Factory
import com.rallalia.app.auth.sso.Auth0SSOLoginService_Factory
import com.rallalia.app.auth.sso.SSOUrlBuilder_Factory
import com.rallalia.app.auth.sso.TenantRetrieverService_Factory
import com.rallalia.app.common.android.connectivity.NetworkConnectivityManager
import com.rallalia.app.common.android.injection.`CommonAndroidModule_ProvideConnectivityManager$common_android_releaseCIFactory`
import com.rallalia.app.common.info.AppInfo
import com.rallalia.app.common.info.BuildInfo
import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.common.time.DateMapper_Factory
import com.rallalia.app.domain.auth.logout.LogOutUser
import com.rallalia.app.domain.auth.logout.LogOutUser_Factory
import com.rallalia.app.domain.auth.sessioncontrol.SessionManager
import com.rallalia.app.domain.auth.sessioncontrol.SessionManager_Factory
import com.rallalia.app.domain.pipe.filter.usecase.GetFilterList_Factory
import com.rallalia.app.domain.search.usecase.SaveWord_Factory
import com.rallalia.app.domain.topbuttons.UpdateTopButtonsCard_Factory
import com.rallalia.app.domain.user.usecase.GetLanguage_Factory
import com.rallalia.app.featuretoggle.SplitClientManager_Factory
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster
import com.rallalia.app.home.event.SwitchOrganizationBroadcaster_Factory
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster
import com.rallalia.app.inappreview.broadcast.InAppReviewBroadcaster_Factory
import com.rallalia.app.inappreview.data.InAppReviewUseCase
import com.rallalia.app.inappreview.data.InAppReviewUseCase_Factory
import com.rallalia.app.inappreview.injection.InAppReviewModule
import com.rallalia.app.inappreview.injection.InAppReviewModule_ProvideCurrentDeviceTimeFactory
import com.rallalia.app.inappreview.injection.InAppReviewModule_ProvideInAppReviewPreferencesFactory
import com.rallalia.app.inappreview.model.InAppReviewLastUserActionFactory
import com.rallalia.app.inappreview.model.InAppReviewLastUserActionFactory_Factory
import com.rallalia.app.lifecycle.injection.`CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory`
import com.rallalia.app.lifecycle.injection.`CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory`
import com.rallalia.app.loggy.LogInstaller
import com.rallalia.app.loggy.LogInstaller_Factory
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.loggy.`LoggyModule_ProvideLog$loggy_releaseCIFactory`
import com.rallalia.app.loggy.`LoggyModule_ProvideLogInstaller$loggy_releaseCIFactory`
import com.rallalia.app.loggy.LoggyModule_ProvideSegmentFactory
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.main.event.EventAggregator_Factory
import com.rallalia.app.main.injection.ActivityRetainedComponentHolder
import com.rallalia.app.main.injection.ActivityRetainedComponentHolder_Factory
import com.rallalia.app.navigation.broadcast.activitylifecycle.OnResumeLifecycleBroadcaster
import com.rallalia.app.navigation.broadcast.activitylifecycle.OnResumeLifecycleBroadcaster_Factory
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster_Factory
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster_Factory
import com.rallalia.app.networking.api.activities_api.`ActivitiesApiModule_ProvideActivitiesApiUrl$networking_releaseCIFactory`
import com.rallalia.app.networking.api.activities_api.`ActivitiesApiModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.networking.api.core_api.`CoreApiModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.networking.api.core_api.`CoreApiModule_ProvideServerUrl$networking_releaseCIFactory`
import com.rallalia.app.networking.api.internal_api.`InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideApolloClient$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideApolloHttpClient$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideCacheKeyResolver$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideClientMutationId$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideHttpCache$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideLoggingInterceptor$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvideNormalizedCacheFactory$networking_releaseCIFactory`
import com.rallalia.app.networking.apollo.`ApolloModule_ProvidePublicApiUrl$networking_releaseCIFactory`
import com.rallalia.app.networking.broadcast.LogOutBroadcast
import com.rallalia.app.networking.broadcast.LogOutBroadcast_Factory
import com.rallalia.app.networking.okhttp.`OkHttpModule_ProvideOkHttpClient$networking_releaseCIFactory`
import com.rallalia.app.networking.useragent.MobileCustomHeaders_Factory
import com.rallalia.app.networking.useragent.UserAgentInterceptor_Factory
import com.rallalia.app.networking.useragent.UserAgent_Factory
import com.rallalia.app.notification.injection.`NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`
import com.rallalia.app.notification.mapper.NotificationMapper_Factory
import com.rallalia.app.notification.push.PushNotificationManagerImpl_Factory
import com.rallalia.app.notification.service.FirebasePushNotificationService_Factory
import com.rallalia.app.notification.service.InternalApiNotificationService_Factory
import com.rallalia.app.opencard.injection.`OpenCardModule_ProvideCoreOpenCardService$opencard_releaseCIFactory`
import com.rallalia.app.opencard.injection.`OpenCardModule_ProvideInternalApolloClient$opencard_releaseCIFactory`
import com.rallalia.app.opencard.injection.`OpenCardModule_ProvideInternalOpenCardService$opencard_releaseCIFactory`
import com.rallalia.app.opencard.mapper.InternalOpenCardDetailsMapper_Factory
import com.rallalia.app.opencard.mapper.OpenCardHistoryMapper_Factory
import com.rallalia.app.opencard.mapper.fields.ConditionalFieldsMapper_Factory
import com.rallalia.app.opencard.service.CoreApiOpenCardService_Factory
import com.rallalia.app.opencard.service.InternalApiOpenCardService_Factory
import com.rallalia.app.opencard.service.PublicApiOpenCardService_Factory
import com.rallalia.app.opencard.service.fields.ConditionalFieldsServiceImpl_Factory
import com.rallalia.app.opencard.service.fields.PublicApiOpenCardFieldsService_Factory
import com.rallalia.app.organizations.InternalApiOrganizationServiceImpl_Factory
import com.rallalia.app.organizations.PublicApiOrganizationService_Factory
import com.rallalia.app.organizations.allpipes.InternalApiMyPipesService_Factory
import com.rallalia.app.organizations.allpipes.InternalApiOtherPipesService_Factory
import com.rallalia.app.organizations.dashboard.InternalAPIOrganizationDashboardService_Factory
import com.rallalia.app.organizations.dashboard.OrganizationDashboardMapper_Factory
import com.rallalia.app.organizations.fragment.mapper.GuestDashboardFragmentMapper_Factory
import com.rallalia.app.organizations.fragment.mapper.MemberDashboardFragmentMapper_Factory
import com.rallalia.app.organizations.injection.`OrganizationsModule_ProvideInternalOrganizationService$organizations_releaseCIFactory`
import com.rallalia.app.permission.PermissionHandler_Factory
import com.rallalia.app.pipe.injection.`CardsModule_ProvideInsidePipeService$pipes_releaseCIFactory`
import com.rallalia.app.pipe.injection.`PipesModule_ProvideApolloClient$pipes_releaseCIFactory`
import com.rallalia.app.pipe.injection.`PipesModule_ProvideInsidePipeService$pipes_releaseCIFactory`
import com.rallalia.app.pipe.injection.`PipesModule_ProvidePipeFilterService$pipes_releaseCIFactory`
import com.rallalia.app.pipe.injection.`PipesModule_ProvidePipePhaseService$pipes_releaseCIFactory`
import com.rallalia.app.pipe.injection.`PipesModule_ProvidePipePreferences$pipes_releaseCIFactory`
import com.rallalia.app.pipe.injection.`PipesModule_ProvideRecentPipeDao$pipes_releaseCIFactory`
import com.rallalia.app.pipe.injection.`PipesModule_ProvideRecentPipeDatabase$pipes_releaseCIFactory`
import com.rallalia.app.pipe.mapper.InsidePipeMapper_Factory
import com.rallalia.app.pipe.mapper.PipePhaseMapper_Factory
import com.rallalia.app.pipe.preferences.UserPipePreferences_Factory
import com.rallalia.app.pipe.service.InternalApiPipeService_Factory
import com.rallalia.app.pipe.service.PublicApiCardService_Factory
import com.rallalia.app.pipe.service.PublicApiFilterService_Factory
import com.rallalia.app.pipe.service.PublicApiPipePhaseService_Factory
import com.rallalia.app.profile.injection.`ProfileModule_ProvideProfileDatabase$profile_releaseCIFactory`
import com.rallalia.app.profile.injection.`ProfileModule_ProvideProfilePreferences$profile_releaseCIFactory`
import com.rallalia.app.profile.injection.`ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`
import com.rallalia.app.profile.injection.`ProfileModule_ProvideUserDao$profile_releaseCIFactory`
import com.rallalia.app.profile.preferences.ProfilePreferences_Factory
import com.rallalia.app.profile.service.internal.InternalApiUserService_Factory
import com.rallalia.app.profile.service.pub.PublicApiUserService_Factory
import com.rallalia.app.push.injection.AppPushNotificationModule_ProvideAppPushNotificationManagerFactory
import com.rallalia.app.remote.config.PipeRemoteConfig
import com.rallalia.app.remote.config.PipeRemoteConfigImpl
import com.rallalia.app.remote.config.PipeRemoteConfigImpl_Factory
import com.rallalia.app.remote.config.`RemoteConfigModule_ProvideFirebaseRemoteConfig$remote_config_releaseCIFactory`
import com.rallalia.app.remote.config.`RemoteConfigModule_ProvidePipeRemoteConfig$remote_config_releaseCIFactory`
import com.rallalia.app.requests.RequestsViewModel_Factory
import com.rallalia.app.requests.injection.`RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`
import com.rallalia.app.requests.injection.`RequestsModule_ProvideRequestFormService$requests_releaseCIFactory`
import com.rallalia.app.requests.mapper.InternalMyRequestMapper_Factory
import com.rallalia.app.requests.service.InternalConditionalFieldsServiceImpl_Factory
import com.rallalia.app.requests.service.InternalRequestServiceImpl_Factory
import com.rallalia.app.shared.api.core.fragment.CoreCardFragmentToDbRecordMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCardFieldFragmentMapper_Factory
import com.rallalia.app.shared.api.internal.fragment.InternalCommentFragmentMapper_Factory
import com.rallalia.app.shared.api.internal.fragment.InternalCompactPipeFragmentMapper_Factory
import com.rallalia.app.shared.api.internal.fragment.InternalPageInfoFragmentMapper_Factory
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFieldFragmentMapper_Factory
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.CardFieldFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.CardFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.CommentFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.LabelFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.PhaseFieldFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.PhaseFragmentMapper_Factory
import com.rallalia.app.shared.api.queries.fragment.UserFragmentMapper_Factory
import com.rallalia.app.shared.customtype.DateCustomTypeAdapter_Factory
import com.rallalia.app.shared.customtype.DateTimeCustomTypeAdapter_Factory
import com.rallalia.app.shared.customtype.DateTimeMillisCustomTypeAdapter_Factory
import com.rallalia.app.startform.injection.`StartFormModule_ProvideApolloClient$startform_releaseCIFactory`
import com.rallalia.app.startform.injection.`StartFormModule_ProvideApolloClientCore$startform_releaseCIFactory`
import com.rallalia.app.startform.injection.`StartFormModule_ProvideAttachmentService$startform_releaseCIFactory`
import com.rallalia.app.startform.injection.`StartFormModule_ProvideConditional$startform_releaseCIFactory`
import com.rallalia.app.startform.service.CoreApiTableService
import com.rallalia.app.startform.service.attachment.AttachmentFilesService_Factory
import com.rallalia.app.startform.service.attachment.NewAttachmentUrlBuilder_Factory
import com.rallalia.app.storage.injection.`DatabaseModule_ProvideDatabase$storage_releaseCIFactory`
import com.rallalia.app.styling.markdown.injection.`MarkdownModule_ProvideMarkdownImageAddon$rallalia_app_releaseCIFactory`
import com.rallalia.app.styling.markdown.injection.`MarkdownModule_ProvideMarkdownStrikeThroughAddon$rallalia_app_releaseCIFactory`
import com.rallalia.app.styling.markdown.injection.`MarkdownModule_ProvideMarkdownTableAddon$rallalia_app_releaseCIFactory`
import com.rallalia.app.styling.markdown.injection.`MarkdownModule_ProvideMarkownController$rallalia_app_releaseCIFactory`
import com.rallalia.app.styling.markdown.injection.`MarkdownModule_ProvideSoftBreakAddon$rallalia_app_releaseCIFactory`
import com.rallalia.app.tasks.injection.`TasksModule_ProvideInternalApolloClient$tasks_releaseCIFactory`
import com.rallalia.app.tasks.mapper.FetchTasksMapper_Factory
import com.rallalia.app.tasks.service.TasksServiceImpl_Factory
import com.rallalia.app.tasks.tabs.TaskClosedBroadcaster
import com.rallalia.app.tasks.tabs.TaskClosedBroadcaster_Factory
import com.segment.analytics.Analytics

import dagger.internal.DaggerCollections
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory

import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin

import java.util.Collections

import javax.inject.Provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Keeps every provider as a field so later providers, inject and coreApiTableService can reach
 * earlier ones. The unchecked-cast suppression covers the casts of DoubleCheck.provider results to
 * the declared Provider types; erasure leaves those casts unchecked at runtime, so a wrong type
 * would surface only as a ClassCastException where the value is finally used.
 */
@Suppress("UNCHECKED_CAST")
class AppComponentImpl(
    inAppReviewModule: InAppReviewModule,
    @JvmField val appPushNotificationModule: AndroidVersionProvider,
    @JvmField val app: Application,
) {
    /**
     * Reference to this same instance, exposed as a JVM field; init never reads it.
     */
    @JvmField
    val appComponentImpl: AppComponentImpl = this

    /**
     * Declared without an initializer and set once in init from the constructor parameter. Inside
     * init the parameter shadows this property, so the in-app review factories there receive the
     * parameter, which is the same object.
     */
    @JvmField
    val inAppReviewModule: InAppReviewModule

    /**
     * Like every lateinit field below, it is assigned once in init, and reading it before its
     * assignment has run throws UninitializedPropertyAccessException. That is why init assigns
     * each provider before any factory that takes it. This one wraps the Application, so each get
     * returns that same object.
     */
    lateinit var appProvider: Provider<Application>

    /**
     * Plain factory over appProvider and the context source for the markdown addons, markdown
     * controller, Segment, remote config, database, HTTP cache store and app push manager. It is
     * not wrapped in DoubleCheck, so this component keeps no instance of its own.
     */
    lateinit var `provideContext$rallalia_app_releaseCIProvider`: UserPipePreferences_Factory

    lateinit var `provideMarkdownImageAddon$rallalia_app_releaseCIProvider`: Provider<MarkwonPlugin>

    lateinit var `provideMarkdownTableAddon$rallalia_app_releaseCIProvider`: Provider<MarkwonPlugin>

    lateinit var `provideMarkdownStrikeThroughAddon$rallalia_app_releaseCIProvider`: Provider<MarkwonPlugin>

    lateinit var `provideMarkdownTaskListAddon$rallalia_app_releaseCIProvider`: Provider<MarkwonPlugin>

    lateinit var `provideSoftBreakAddon$rallalia_app_releaseCIProvider`: Provider<MarkwonPlugin>

    /**
     * Cached Markwon controller built from the context and the plugin set that init assembles from
     * the five addon providers above.
     */
    lateinit var `provideMarkownController$rallalia_app_releaseCIProvider`: Provider<Markwon>

    /**
     * Cached Analytics shared by the log installer and the log provider, so both work against one
     * instance.
     */
    lateinit var provideSegmentProvider: Provider<Analytics>

    lateinit var logInstallerProvider: Provider<LogInstaller>

    /**
     * Read by inject to fill MainApp.loggyInstaller.
     */
    lateinit var `provideLogInstaller$loggy_releaseCIProvider`: Provider<Loggy.Installer>

    lateinit var `provideFirebaseRemoteConfig$remote_config_releaseCIProvider`: Provider<FirebaseRemoteConfig>

    lateinit var pipeRemoteConfigImplProvider: Provider<PipeRemoteConfigImpl>

    /**
     * Read by inject to fill MainApp.pipeRemoteConfig.
     */
    lateinit var `providePipeRemoteConfig$remote_config_releaseCIProvider`: Provider<PipeRemoteConfig>

    /**
     * Read by inject to fill MainApp.loggy. It is also passed to the auth state manager, auth
     * manager, logout broadcast, push manager, tenant retriever and attachment service, and all of
     * them get the same cached Loggy.
     */
    lateinit var `provideLog$loggy_releaseCIProvider`: Provider<Loggy>

    lateinit var activityRetainedComponentHolderProvider: Provider<ActivityRetainedComponentHolder>

    lateinit var alertBroadcasterProvider: Provider<AlertBroadcaster>

    lateinit var `provideConnectivityManager$common_android_releaseCIProvider`: Provider<NetworkConnectivityManager>

    lateinit var externalLinkBroadcasterProvider: Provider<ExternalLinkBroadcaster>

    lateinit var eventAggregatorProvider: Provider<EventAggregator>

    lateinit var `provideAppInfo$rallalia_app_releaseCIProvider`: Provider<AppInfo>

    lateinit var `provideBuildInfo$rallalia_app_releaseCIProvider`: Provider<BuildInfo>

    /**
     * Plain factory over the context. Both the profile user DAO chain and the recent pipe and
     * recent request chains start from it.
     */
    lateinit var `provideDatabase$storage_releaseCIProvider`: `DatabaseModule_ProvideDatabase$storage_releaseCIFactory`

    lateinit var `provideProfileDatabase$profile_releaseCIProvider`: `ProfileModule_ProvideProfileDatabase$profile_releaseCIFactory`

    lateinit var getLanguageProvider: GetLanguage_Factory

    /**
     * Cached OkHttp client with user-agent and custom-header parts. The Apollo HTTP client
     * builder, the tenant retriever service and the attachment files service all read it, so they
     * share one instance.
     */
    lateinit var `provideOkHttpClient$networking_releaseCIProvider`: Provider<OkHttpClient>

    /**
     * Plain factory over the context. Local tenant preferences, auth state storage and the
     * profile, organization, pipe and in-app review preferences all read it.
     */
    lateinit var `provideSharedPreferences$organizations_releaseCIProvider`: `LoggyModule_ProvideLog$loggy_releaseCIFactory`

    lateinit var localTenantPreferencesProvider: Provider<LocalTenantPreferences>

    /**
     * Tenant preferences that feed the Auth0 client, the auth manager and the logout use case.
     * They also feed every tenant-derived address: the public API URL, the internal Apollo client,
     * the core server URL, the activities API URL and the new-attachment URL builder.
     */
    lateinit var `tenantPreferences$auth_releaseCIProvider`: `CredentialsModule_TenantPreferences$auth_releaseCIFactory`

    lateinit var `provideAuth0$auth_releaseCIProvider`: `AuthenticationModule_ProvideAuth0$auth_releaseCIFactory`

    lateinit var `provideAuthenticationApiClient$auth_releaseCIProvider`: UserAgentInterceptor_Factory

    lateinit var `provideStorage$auth_releaseCIProvider`: Provider<Storage>

    lateinit var `provideCredentialsManager$auth_releaseCIProvider`: `CredentialsModule_ProvideCredentialsManager$auth_releaseCIFactory`

    lateinit var `provideAuthStateManager$auth_releaseCIProvider`: Provider<AuthStateManager>

    lateinit var authManagerProvider: Provider<AuthManager>

    lateinit var credentialsHandlerRepositoryProvider: Provider<CredentialsHandlerRepository>

    lateinit var `repository$auth_releaseCIProvider`: `CredentialsModule_Repository$auth_releaseCIFactory`

    lateinit var `provideProfilePreferences$profile_releaseCIProvider`: `ProfileModule_ProvideProfilePreferences$profile_releaseCIFactory`

    lateinit var sessionManagerProvider: Provider<SessionManager>

    lateinit var logOutBroadcastProvider: Provider<LogOutBroadcast>

    /**
     * Plain factory built from the credentials repository and the logout broadcast. It goes into
     * the Apollo HTTP client together with the HTTP cache and the logging interceptor.
     */
    lateinit var authInterceptorProvider: PipeRemoteConfigImpl_Factory

    lateinit var `provideHttpCacheStore$networking_releaseCIProvider`: Provider<HttpCacheStore>

    lateinit var `provideHttpCache$networking_releaseCIProvider`: Provider<HttpCache>

    lateinit var `provideLoggingInterceptor$networking_releaseCIProvider`: Provider<HttpLoggingInterceptor>

    /**
     * A second OkHttpClient provider, separate from the shared one. It is built from the shared
     * client plus the auth interceptor, HTTP cache and logging interceptor, and only the base
     * Apollo client uses it.
     */
    lateinit var `provideApolloHttpClient$networking_releaseCIProvider`: Provider<OkHttpClient>

    lateinit var `provideNormalizedCacheFactory$networking_releaseCIProvider`: Provider<NormalizedCacheFactory<*>>

    lateinit var `provideCacheKeyResolver$networking_releaseCIProvider`: Provider<CacheKeyResolver>

    /**
     * Base Apollo client built from the Apollo HTTP client, normalized cache factory, cache key
     * resolver and a public API URL derived from tenant preferences. It is not cached here. The
     * fields ending Provider2, Provider3, Provider4 and Provider5 are each built on top of it.
     */
    lateinit var `provideApolloClient$networking_releaseCIProvider`: `ApolloModule_ProvideApolloClient$networking_releaseCIFactory`

    /**
     * Apollo client built from the base client plus a tenant-derived value. It feeds the
     * notification, organization, pipe filter, inside pipe, internal profile, start form, open
     * card, request and task clients and services.
     */
    lateinit var `provideApolloClient$networking_releaseCIProvider2`: `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`

    /**
     * Date-time adapter built over the shared DateMapper factory. Most feature Apollo clients
     * receive it.
     */
    lateinit var dateTimeCustomTypeAdapterProvider: DateTimeCustomTypeAdapter_Factory

    lateinit var `provideApolloClientInternal$notification_releaseCIProvider`: `NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`

    lateinit var `provideOrganizationPreferences$organizations_releaseCIProvider`: `CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory`

    lateinit var `providePipePreferences$pipes_releaseCIProvider`: `PipesModule_ProvidePipePreferences$pipes_releaseCIFactory`

    /**
     * Cached logout use case. It receives the credentials repository, the organization, pipe,
     * profile and tenant preferences, and the profile database provider.
     */
    lateinit var logOutUserProvider: Provider<LogOutUser>

    lateinit var `providePushNotificationManager$notification_releaseCIProvider`: `CredentialsModule_TenantPreferences$auth_releaseCIFactory`

    lateinit var provideAppPushNotificationManagerProvider: AppPushNotificationModule_ProvideAppPushNotificationManagerFactory

    lateinit var provideInAppReviewPreferencesProvider: InAppReviewModule_ProvideInAppReviewPreferencesFactory

    lateinit var inAppReviewLastUserActionFactoryProvider: Provider<InAppReviewLastUserActionFactory>

    lateinit var inAppReviewUseCaseProvider: Provider<InAppReviewUseCase>

    lateinit var inAppReviewBroadcasterProvider: Provider<InAppReviewBroadcaster>

    lateinit var switchOrganizationBroadcasterProvider: Provider<SwitchOrganizationBroadcaster>

    lateinit var onResumeLifecycleBroadcasterProvider: Provider<OnResumeLifecycleBroadcaster>

    /**
     * Built on the base Apollo client. Public profile, pipes, start form, public organization,
     * open card fields and open card service all read it.
     */
    lateinit var `provideApolloClient$networking_releaseCIProvider3`: `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`

    lateinit var `providePublicApiProfileService$profile_releaseCIProvider`: `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`

    lateinit var `provideInternalApiProfileService$profile_releaseCIProvider`: `CoreApiModule_ProvideServerUrl$networking_releaseCIFactory`

    lateinit var `loginService$auth_releaseCIProvider`: `AuthenticationModule_LoginService$auth_releaseCIFactory`

    lateinit var tenantRetrieverServiceProvider: TenantRetrieverService_Factory

    lateinit var `ssoLoginService$auth_releaseCIProvider`: RequestsViewModel_Factory

    lateinit var `providePipeFilterService$pipes_releaseCIProvider`: `PipesModule_ProvidePipeFilterService$pipes_releaseCIFactory`

    lateinit var `provideInsidePipeService$pipes_releaseCIProvider`: `PipesModule_ProvideInsidePipeService$pipes_releaseCIFactory`

    lateinit var dateCustomTypeAdapterProvider: DateCustomTypeAdapter_Factory

    lateinit var `provideApolloClient$pipes_releaseCIProvider`: `PipesModule_ProvideApolloClient$pipes_releaseCIFactory`

    lateinit var phaseFragmentMapperProvider: PhaseFragmentMapper_Factory

    lateinit var `providePipePhaseService$pipes_releaseCIProvider`: `PipesModule_ProvidePipePhaseService$pipes_releaseCIFactory`

    /**
     * Cached, so every service that takes it, and each call of coreApiTableService, gets the same
     * Input<String> object.
     */
    lateinit var `provideClientMutationId$networking_releaseCIProvider`: Provider<Input<String>>

    lateinit var `provideInsidePipeService$pipes_releaseCIProvider2`: `CardsModule_ProvideInsidePipeService$pipes_releaseCIFactory`

    lateinit var `provideOrganizationService$organizations_releaseCIProvider`: `CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory`

    lateinit var memberDashboardFragmentMapperProvider: MemberDashboardFragmentMapper_Factory

    lateinit var guestDashboardFragmentMapperProvider: GuestDashboardFragmentMapper_Factory

    lateinit var `provideMyPipesService$organizations_releaseCIProvider`: `MarkdownModule_ProvideMarkdownImageAddon$rallalia_app_releaseCIFactory`

    lateinit var `provideOtherPipesService$organizations_releaseCIProvider`: LogInstaller_Factory

    lateinit var `provideApolloClient$startform_releaseCIProvider`: `StartFormModule_ProvideApolloClient$startform_releaseCIFactory`

    lateinit var `provideApolloClientInternal$startform_releaseCIProvider`: ConditionalFieldsServiceImpl_Factory

    /**
     * Built from the base client and the tenant's core server URL. Start form core, core open card
     * and open card conditional fields read it.
     */
    lateinit var `provideApolloClient$networking_releaseCIProvider4`: `CoreApiModule_ProvideApolloClient$networking_releaseCIFactory`

    lateinit var `provideApolloClientCore$startform_releaseCIProvider`: `StartFormModule_ProvideApolloClientCore$startform_releaseCIFactory`

    lateinit var `provideInternalApolloClient$opencard_releaseCIProvider`: `OpenCardModule_ProvideInternalApolloClient$opencard_releaseCIFactory`

    lateinit var internalPhaseFragmentMapperProvider: InternalPhaseFragmentMapper_Factory

    lateinit var `provideInternalOpenCardService$opencard_releaseCIProvider`: `OpenCardModule_ProvideInternalOpenCardService$opencard_releaseCIFactory`

    lateinit var `provideAttachmentService$startform_releaseCIProvider`: `StartFormModule_ProvideAttachmentService$startform_releaseCIFactory`

    lateinit var `provideOpenCardFieldsService$opencard_releaseCIProvider`: DateCustomTypeAdapter_Factory

    lateinit var taskClosedBroadcasterProvider: Provider<TaskClosedBroadcaster>

    lateinit var `provideInternalApolloClient$requests_releaseCIProvider`: `RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`

    lateinit var `provideRequestFormService$requests_releaseCIProvider`: `RequestsModule_ProvideRequestFormService$requests_releaseCIFactory`

    lateinit var `provideApolloClient$networking_releaseCIProvider5`: `ActivitiesApiModule_ProvideApolloClient$networking_releaseCIFactory`

    lateinit var `provideConditionalFieldsService$requests_releaseCIProvider`: SessionManager_Factory

    lateinit var `provideOpenCardService$opencard_releaseCIProvider`: DateTimeCustomTypeAdapter_Factory

    lateinit var `provideCoreOpenCardService$opencard_releaseCIProvider`: `OpenCardModule_ProvideCoreOpenCardService$opencard_releaseCIFactory`

    lateinit var `provideConditional$startform_releaseCIProvider`: `StartFormModule_ProvideConditional$startform_releaseCIFactory`

    lateinit var `provideConditionalFieldsService$opencard_releaseCIProvider`: GetLanguage_Factory

    lateinit var `provideOrganizationDashboard$organizations_releaseCIProvider`: `MarkdownModule_ProvideMarkdownTableAddon$rallalia_app_releaseCIFactory`

    lateinit var `provideNotificationService$notification_releaseCIProvider`: `CredentialsModule_Repository$auth_releaseCIFactory`

    lateinit var `provideInternalOrganizationService$organizations_releaseCIProvider`: `OrganizationsModule_ProvideInternalOrganizationService$organizations_releaseCIFactory`

    lateinit var `provideInternalApolloClient$tasks_releaseCIProvider`: `TasksModule_ProvideInternalApolloClient$tasks_releaseCIFactory`

    lateinit var `provideTasksService$tasks_releaseCIProvider`: PermissionHandler_Factory

    lateinit var `provideRecentSubmitRequestsDatabase$requests_releaseCIProvider`: Auth0LoginService_Factory

    /**
     * Plain factory chain over the recent pipe DAO, which itself sits on the shared database
     * factory.
     */
    lateinit var `provideRecentPipeDatabase$pipes_releaseCIProvider`: `PipesModule_ProvideRecentPipeDatabase$pipes_releaseCIFactory`

    /**
     * Runs top to bottom and calls no get(), so it creates only provider objects. The first get on
     * any provider later builds that object and, through its factory, whatever it depends on.
     */
    init {
        // The explicit this is needed because the constructor parameter of the same name shadows
        // the property inside init.
        this.inAppReviewModule = inAppReviewModule
        // InstanceFactory.create rejects a null instance, and after that its get returns app
        // itself.
        appProvider = InstanceFactory.create(app)
        // Every context-dependent factory below takes this provider, so it must be assigned before
        // any of them.
        this.`provideContext$rallalia_app_releaseCIProvider` = UserPipePreferences_Factory(
            appProvider,
            1,
        )
        // DoubleCheck.provider caches the result. The first get builds the addon, with locking so
        // concurrent first calls still produce one object, and later gets return that object.
        this.`provideMarkdownImageAddon$rallalia_app_releaseCIProvider` = DoubleCheck.provider(
            `MarkdownModule_ProvideMarkdownImageAddon$rallalia_app_releaseCIFactory`(
                `provideContext$rallalia_app_releaseCIProvider`,
                0,
            ),
        ) as Provider<MarkwonPlugin>
        this.`provideMarkdownTableAddon$rallalia_app_releaseCIProvider` = DoubleCheck.provider(
            `MarkdownModule_ProvideMarkdownTableAddon$rallalia_app_releaseCIFactory`(
                `provideContext$rallalia_app_releaseCIProvider`,
                0,
            ),
        ) as Provider<MarkwonPlugin>
        // InstanceHolder.INSTANCE is a shared factory with no dependencies. Wrapping it in
        // DoubleCheck still gives this component its own cached addon.
        this.`provideMarkdownStrikeThroughAddon$rallalia_app_releaseCIProvider` = DoubleCheck.provider(
            `MarkdownModule_ProvideMarkdownStrikeThroughAddon$rallalia_app_releaseCIFactory`.InstanceHolder.INSTANCE,
        )
        // Fills the task-list addon slot, cast to Provider<MarkwonPlugin>. Like the other addons,
        // it is cached and added to the plugin list below.
        this.`provideMarkdownTaskListAddon$rallalia_app_releaseCIProvider` = DoubleCheck.provider(
            `CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory`(
                `provideContext$rallalia_app_releaseCIProvider`,
                2,
            ),
        ) as Provider<MarkwonPlugin>
        // Last of the five addon providers. All five must be assigned before the list below reads
        // them, or the lateinit read throws.
        this.`provideSoftBreakAddon$rallalia_app_releaseCIProvider` = DoubleCheck.provider(
            `MarkdownModule_ProvideSoftBreakAddon$rallalia_app_releaseCIFactory`.InstanceHolder.INSTANCE,
        )
        // Markwon plugins contributed into a set for the markdown controller
        val individualProviders = DaggerCollections.presizedList<Provider<MarkwonPlugin>>(5)
        // DaggerCollections.presizedList with size 0 returns an immutable empty list. Contributing
        // a whole plugin collection here later therefore also means raising this size, or the add
        // throws UnsupportedOperationException.
        val collectionProviders = DaggerCollections.presizedList<Provider<Collection<MarkwonPlugin>>>(0)
        // The five adds exactly fill the list presized to 5. Adding a plugin means another add
        // here and a matching size.
        individualProviders.add(`provideMarkdownImageAddon$rallalia_app_releaseCIProvider`)
        individualProviders.add(`provideMarkdownTableAddon$rallalia_app_releaseCIProvider`)
        individualProviders.add(`provideMarkdownStrikeThroughAddon$rallalia_app_releaseCIProvider`)
        individualProviders.add(`provideMarkdownTaskListAddon$rallalia_app_releaseCIProvider`)
        individualProviders.add(`provideSoftBreakAddon$rallalia_app_releaseCIProvider`)
        // The controller receives a SetFactory over the plugins. SetFactory.get calls each plugin
        // provider and returns an unmodifiable set, throwing NullPointerException if a plugin is
        // null and keeping equal plugins only once. Each plugin provider is cached, so repeated
        // reads of the set return the same plugin objects.
        this.`provideMarkownController$rallalia_app_releaseCIProvider` = DoubleCheck.provider(
            `MarkdownModule_ProvideMarkownController$rallalia_app_releaseCIFactory`(
                `provideContext$rallalia_app_releaseCIProvider`,
                SetFactory.builder<MarkwonPlugin>(individualProviders.size, collectionProviders.size).apply {
                    // The builder presizes its own lists from the two counts passed to builder(),
                    // so those counts must cover every provider added here.
                    individualProviders.forEach { addProvider(it) }
                    collectionProviders.forEach { addCollectionProvider(it) }
                }.build(),
            ),
        )
        // Cached Analytics built from the context. Its cast narrows the generic DoubleCheck result
        // to the declared field type.
        this.provideSegmentProvider = DoubleCheck.provider(
            LoggyModule_ProvideSegmentFactory(
                `provideContext$rallalia_app_releaseCIProvider`,
                0,
            ),
        ) as Provider<Analytics>
        // The log installer is built from the cached Segment provider. The next step wraps this
        // cached LogInstaller again for the Loggy.Installer type.
        this.logInstallerProvider = DoubleCheck.provider(
            LogInstaller_Factory(
                provideSegmentProvider,
                0,
            ),
        ) as Provider<LogInstaller>
        // inject reads this provider. Its first get triggers building the LogInstaller and,
        // through it, the Analytics instance.
        this.`provideLogInstaller$loggy_releaseCIProvider` =
            DoubleCheck.provider(`LoggyModule_ProvideLogInstaller$loggy_releaseCIFactory`(logInstallerProvider))
        // Firebase remote config, taken from a no-dependency holder and cached for this component.
        this.`provideFirebaseRemoteConfig$remote_config_releaseCIProvider` =
            DoubleCheck.provider(
                `RemoteConfigModule_ProvideFirebaseRemoteConfig$remote_config_releaseCIFactory`.InstanceHolder.INSTANCE,
            )
        // Remote config implementation built from the cached Firebase config and the context.
        this.pipeRemoteConfigImplProvider = DoubleCheck.provider(
            PipeRemoteConfigImpl_Factory(
                `provideFirebaseRemoteConfig$remote_config_releaseCIProvider`,
                `provideContext$rallalia_app_releaseCIProvider`,
                0,
            ),
        ) as Provider<PipeRemoteConfigImpl>
        // Exposes the implementation as PipeRemoteConfig for inject. Both this layer and the
        // implementation provider are cached.
        this.`providePipeRemoteConfig$remote_config_releaseCIProvider` = DoubleCheck.provider(
            `RemoteConfigModule_ProvidePipeRemoteConfig$remote_config_releaseCIFactory`(
                pipeRemoteConfigImplProvider,
            ),
        )
        // The Loggy log reads the same cached Analytics as the log installer, so logging and
        // installation share one analytics client.
        this.`provideLog$loggy_releaseCIProvider` =
            DoubleCheck.provider(`LoggyModule_ProvideLog$loggy_releaseCIFactory`(provideSegmentProvider, 0)) as Provider<Loggy>
        // Built from the Application provider and cached for the component's life.
        this.activityRetainedComponentHolderProvider =
            DoubleCheck.provider(ActivityRetainedComponentHolder_Factory(appProvider))
        // Cached alert broadcaster. The external link broadcaster below needs it.
        this.alertBroadcasterProvider =
            DoubleCheck.provider(AlertBroadcaster_Factory.InstanceHolder.INSTANCE)
        // Connectivity manager built from the Application and cached.
        this.`provideConnectivityManager$common_android_releaseCIProvider` = DoubleCheck.provider(
            `CommonAndroidModule_ProvideConnectivityManager$common_android_releaseCIFactory`(
                appProvider,
            ),
        )
        // Takes the two cached providers above, so it shares the connectivity manager and alert
        // broadcaster with any other reader.
        this.externalLinkBroadcasterProvider = DoubleCheck.provider(
            ExternalLinkBroadcaster_Factory(
                `provideConnectivityManager$common_android_releaseCIProvider`,
                alertBroadcasterProvider,
            ),
        )
        // Cached event aggregator with no dependencies.
        this.eventAggregatorProvider = DoubleCheck.provider(EventAggregator_Factory.InstanceHolder.INSTANCE)
        // Cached app info. The user agent and the mobile custom headers below read it.
        this.`provideAppInfo$rallalia_app_releaseCIProvider` =
            DoubleCheck.provider(`AppModule_ProvideAppInfo$rallalia_app_releaseCIFactory`.InstanceHolder.INSTANCE)
        // Cached build info. Only the user agent reads it.
        this.`provideBuildInfo$rallalia_app_releaseCIProvider` =
            DoubleCheck.provider(`AppModule_ProvideBuildInfo$rallalia_app_releaseCIFactory`.InstanceHolder.INSTANCE)
        // Plain database factory over the context. It has to be assigned before the profile,
        // recent request and recent pipe DAO chains that wrap it.
        this.`provideDatabase$storage_releaseCIProvider` =
            `DatabaseModule_ProvideDatabase$storage_releaseCIFactory`(`provideContext$rallalia_app_releaseCIProvider`)
        // The profile database factory wraps a user DAO factory that reads the shared database
        // provider.
        this.`provideProfileDatabase$profile_releaseCIProvider` =
            `ProfileModule_ProvideProfileDatabase$profile_releaseCIFactory`(
                `ProfileModule_ProvideUserDao$profile_releaseCIFactory`(`provideDatabase$storage_releaseCIProvider`),
            )
        // Language lookup over the profile database. The mobile custom headers factory reads it.
        this.getLanguageProvider = GetLanguage_Factory(`provideProfileDatabase$profile_releaseCIProvider`, 0)
        // The OkHttp client combines a user-agent interceptor, whose user agent is built from app
        // info and build info, with mobile custom headers built from the language lookup and app
        // info. It is cached, so every reader gets one client.
        this.`provideOkHttpClient$networking_releaseCIProvider` = DoubleCheck.provider(
            `OkHttpModule_ProvideOkHttpClient$networking_releaseCIFactory`(
                UserAgentInterceptor_Factory(
                    UserAgent_Factory(
                        `provideAppInfo$rallalia_app_releaseCIProvider`,
                        `provideBuildInfo$rallalia_app_releaseCIProvider`,
                    ),
                    0,
                ),
                MobileCustomHeaders_Factory(getLanguageProvider, `provideAppInfo$rallalia_app_releaseCIProvider`),
            ),
        )
        // Preferences source derived from the context. Its many readers below depend on it being
        // assigned this early.
        this.`provideSharedPreferences$organizations_releaseCIProvider` =
            `LoggyModule_ProvideLog$loggy_releaseCIFactory`(`provideContext$rallalia_app_releaseCIProvider`, 1)
        // Cached local tenant preferences, so all tenant lookups go through one object.
        this.localTenantPreferencesProvider = DoubleCheck.provider(
            LocalTenantPreferences_Factory(
                `provideSharedPreferences$organizations_releaseCIProvider`,
            ),
        )
        // Plain factory over the cached local tenant preferences. Auth, logout and every
        // tenant-derived URL take it.
        this.`tenantPreferences$auth_releaseCIProvider` =
            `CredentialsModule_TenantPreferences$auth_releaseCIFactory`(localTenantPreferencesProvider, 0)
        // The Auth0 provider wraps an auth client provider that reads tenant preferences. It is
        // not cached here.
        this.`provideAuth0$auth_releaseCIProvider` =
            `AuthenticationModule_ProvideAuth0$auth_releaseCIFactory`(
                AuthClientProvider_Factory(`tenantPreferences$auth_releaseCIProvider`, 0),
            )
        // Authentication API client derived from the Auth0 provider. The credentials manager and
        // the login service read it.
        this.`provideAuthenticationApiClient$auth_releaseCIProvider` =
            UserAgentInterceptor_Factory(`provideAuth0$auth_releaseCIProvider`, 1)
        // Credentials storage built from the Application and cached, so the credentials manager
        // always works against one storage object.
        this.`provideStorage$auth_releaseCIProvider` =
            DoubleCheck.provider(`CredentialsModule_ProvideStorage$auth_releaseCIFactory`(appProvider))
        // Credentials manager built from the Application, the authentication API client and the
        // cached storage. It is not cached here.
        this.`provideCredentialsManager$auth_releaseCIProvider` =
            `CredentialsModule_ProvideCredentialsManager$auth_releaseCIFactory`(
                appProvider,
                `provideAuthenticationApiClient$auth_releaseCIProvider`,
                `provideStorage$auth_releaseCIProvider`,
            )
        // Cached auth state manager built from the Application, the log and a storage
        // implementation over the preferences source.
        this.`provideAuthStateManager$auth_releaseCIProvider` = DoubleCheck.provider(
            `AuthenticationModule_ProvideAuthStateManager$auth_releaseCIFactory`(
                appProvider,
                `provideLog$loggy_releaseCIProvider`,
                StorageImpl_Factory(`provideSharedPreferences$organizations_releaseCIProvider`),
            ),
        )
        // Cached auth manager combining the auth state manager, the log and tenant preferences.
        this.authManagerProvider = DoubleCheck.provider(
            AuthManager_Factory(
                `provideAuthStateManager$auth_releaseCIProvider`,
                `provideLog$loggy_releaseCIProvider`,
                `tenantPreferences$auth_releaseCIProvider`,
            ),
        )
        // Cached repository combining the credentials manager and the auth manager. The repository
        // provider below wraps it for the logout use case and the auth interceptor.
        this.credentialsHandlerRepositoryProvider = DoubleCheck.provider(
            CredentialsHandlerRepository_Factory(
                `provideCredentialsManager$auth_releaseCIProvider`,
                authManagerProvider,
            ),
        )
        // Plain factory over the cached credentials handler repository.
        this.`repository$auth_releaseCIProvider` =
            `CredentialsModule_Repository$auth_releaseCIFactory`(credentialsHandlerRepositoryProvider, 0)
        // Profile preferences built from a ProfilePreferences factory over the preferences source.
        // The session manager and the logout use case read them.
        this.`provideProfilePreferences$profile_releaseCIProvider` =
            `ProfileModule_ProvideProfilePreferences$profile_releaseCIFactory`(
                ProfilePreferences_Factory(`provideSharedPreferences$organizations_releaseCIProvider`),
                0,
            )
        // Cached session manager over profile preferences. It is cast to the declared type because
        // the DoubleCheck result is generic.
        this.sessionManagerProvider = DoubleCheck.provider(
            SessionManager_Factory(
                `provideProfilePreferences$profile_releaseCIProvider`,
                0,
            ),
        ) as Provider<SessionManager>
        // Cached logout broadcast built from the log and the session manager. The auth interceptor
        // receives it.
        this.logOutBroadcastProvider = DoubleCheck.provider(
            LogOutBroadcast_Factory(
                `provideLog$loggy_releaseCIProvider`,
                sessionManagerProvider,
            ),
        )
        // The auth interceptor is built from the credentials repository and the logout broadcast.
        // It must exist before the Apollo HTTP client that includes it.
        this.authInterceptorProvider = PipeRemoteConfigImpl_Factory(
            `repository$auth_releaseCIProvider`,
            logOutBroadcastProvider,
            1,
        )
        // Cached HTTP cache store built from the context, cast to HttpCacheStore.
        this.`provideHttpCacheStore$networking_releaseCIProvider` = DoubleCheck.provider(
            AuthClientProvider_Factory(
                `provideContext$rallalia_app_releaseCIProvider`,
                1,
            ),
        ) as Provider<HttpCacheStore>
        // Cached HttpCache over the store. The store is cached too, so the cache never sees two
        // stores.
        this.`provideHttpCache$networking_releaseCIProvider` = DoubleCheck.provider(
            `ApolloModule_ProvideHttpCache$networking_releaseCIFactory`(
                `provideHttpCacheStore$networking_releaseCIProvider`,
            ),
        )
        // Cached logging interceptor with no dependencies.
        this.`provideLoggingInterceptor$networking_releaseCIProvider` =
            DoubleCheck.provider(`ApolloModule_ProvideLoggingInterceptor$networking_releaseCIFactory`.InstanceHolder.INSTANCE)
        // The Apollo HTTP client takes the shared OkHttp client, the auth interceptor, the HTTP
        // cache and the logging interceptor. It is cached, so all Apollo clients derived below
        // share it.
        this.`provideApolloHttpClient$networking_releaseCIProvider` = DoubleCheck.provider(
            `ApolloModule_ProvideApolloHttpClient$networking_releaseCIFactory`(
                `provideOkHttpClient$networking_releaseCIProvider`,
                authInterceptorProvider,
                `provideHttpCache$networking_releaseCIProvider`,
                `provideLoggingInterceptor$networking_releaseCIProvider`,
            ),
        )
        // Cached normalized cache factory with no dependencies, typed with a star projection.
        this.`provideNormalizedCacheFactory$networking_releaseCIProvider` =
            DoubleCheck.provider(`ApolloModule_ProvideNormalizedCacheFactory$networking_releaseCIFactory`.InstanceHolder.INSTANCE)
        // Cached cache key resolver. The base Apollo client pairs it with the normalized cache
        // factory.
        this.`provideCacheKeyResolver$networking_releaseCIProvider` =
            DoubleCheck.provider(`ApolloModule_ProvideCacheKeyResolver$networking_releaseCIFactory`.InstanceHolder.INSTANCE)
        // Base Apollo client built from the Apollo HTTP client, normalized cache factory, cache
        // key resolver and a public API URL derived from tenant preferences.
        this.`provideApolloClient$networking_releaseCIProvider` = `ApolloModule_ProvideApolloClient$networking_releaseCIFactory`(
            `provideApolloHttpClient$networking_releaseCIProvider`,
            `provideNormalizedCacheFactory$networking_releaseCIProvider`,
            `provideCacheKeyResolver$networking_releaseCIProvider`,
            `ApolloModule_ProvidePublicApiUrl$networking_releaseCIFactory`(
                `tenantPreferences$auth_releaseCIProvider`,
            ),
        )
        // Apollo client built on the base client, with a second argument derived from tenant
        // preferences. The internal-API services below use it.
        this.`provideApolloClient$networking_releaseCIProvider2` =
            `InternalAPIModule_ProvideApolloClient$networking_releaseCIFactory`(
                `provideApolloClient$networking_releaseCIProvider`,
                `ProfileModule_ProvideProfilePreferences$profile_releaseCIFactory`(`tenantPreferences$auth_releaseCIProvider`, 1),
            )
        // One DateMapper factory instance is reused for every date adapter and date-dependent
        // mapper in init. It is a holder singleton, so it has no DoubleCheck wrapper.
        val dateMapperFactory = DateMapper_Factory.InstanceHolder.INSTANCE
        // The date-time adapter is not cached. It is passed to the notification, pipes, start
        // form, open card, request, task and core clients.
        this.dateTimeCustomTypeAdapterProvider =
            DateTimeCustomTypeAdapter_Factory(dateMapperFactory, 0)
        // Notification client built from the Provider2 Apollo client and the date-time adapter.
        // The push manager and notification service chains read it.
        this.`provideApolloClientInternal$notification_releaseCIProvider` = `NotificationModule_ProvideApolloClientInternal$notification_releaseCIFactory`(
            `provideApolloClient$networking_releaseCIProvider2`,
            dateTimeCustomTypeAdapterProvider,
        )
        // Organization preferences chain over the preferences source. The logout use case reads
        // it.
        this.`provideOrganizationPreferences$organizations_releaseCIProvider` =
            `CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory`(
                LoggyModule_ProvideSegmentFactory(
                    `provideSharedPreferences$organizations_releaseCIProvider`,
                    1,
                ),
                1,
            )
        // Pipe preferences built from a UserPipePreferences factory over the preferences source.
        // The logout use case reads them.
        this.`providePipePreferences$pipes_releaseCIProvider` = `PipesModule_ProvidePipePreferences$pipes_releaseCIFactory`(
            UserPipePreferences_Factory(
                `provideSharedPreferences$organizations_releaseCIProvider`,
                0,
            ),
        )
        // Cached logout use case that clears state through the credentials repository, the
        // organization, pipe, profile and tenant preferences, and the profile database.
        this.logOutUserProvider = DoubleCheck.provider(
            LogOutUser_Factory(
                `repository$auth_releaseCIProvider`,
                `provideOrganizationPreferences$organizations_releaseCIProvider`,
                `providePipePreferences$pipes_releaseCIProvider`,
                `provideProfilePreferences$profile_releaseCIProvider`,
                `tenantPreferences$auth_releaseCIProvider`,
                `provideProfileDatabase$profile_releaseCIProvider`,
            ),
        )
        // Push notification manager: a Firebase push notification service over the notification
        // client, wrapped once, then combined with the log in PushNotificationManagerImpl.
        this.`providePushNotificationManager$notification_releaseCIProvider` =
            `CredentialsModule_TenantPreferences$auth_releaseCIFactory`(
                PushNotificationManagerImpl_Factory(
                    Auth0LoginService_Factory(
                        FirebasePushNotificationService_Factory(
                            `provideApolloClientInternal$notification_releaseCIProvider`,
                        ),
                        1,
                    ),
                    `provideLog$loggy_releaseCIProvider`,
                ),
                1,
            )
        // App push notification manager built from the constructor's appPushNotificationModule and
        // the context.
        this.provideAppPushNotificationManagerProvider =
            AppPushNotificationModule_ProvideAppPushNotificationManagerFactory(
                appPushNotificationModule,
                `provideContext$rallalia_app_releaseCIProvider`,
            )
        // In-app review preferences built from the constructor module and the preferences source.
        this.provideInAppReviewPreferencesProvider =
            InAppReviewModule_ProvideInAppReviewPreferencesFactory(
                inAppReviewModule,
                `provideSharedPreferences$organizations_releaseCIProvider`,
            )
        // Cached factory for last-user-action values. The in-app review use case reads it.
        this.inAppReviewLastUserActionFactoryProvider =
            DoubleCheck.provider(InAppReviewLastUserActionFactory_Factory.InstanceHolder.INSTANCE)
        // Cached in-app review use case combining its preferences, the last-user-action factory
        // and the current device time taken from the constructor module.
        this.inAppReviewUseCaseProvider = DoubleCheck.provider(
            InAppReviewUseCase_Factory(
                provideInAppReviewPreferencesProvider,
                inAppReviewLastUserActionFactoryProvider,
                InAppReviewModule_ProvideCurrentDeviceTimeFactory(inAppReviewModule),
            ),
        )
        // Cached broadcaster over the cached use case, so both share one use case instance.
        this.inAppReviewBroadcasterProvider = DoubleCheck.provider(
            InAppReviewBroadcaster_Factory(
                inAppReviewUseCaseProvider,
            ),
        )
        // Cached organization-switch broadcaster with no dependencies.
        this.switchOrganizationBroadcasterProvider =
            DoubleCheck.provider(SwitchOrganizationBroadcaster_Factory.InstanceHolder.INSTANCE)
        // Cached on-resume broadcaster with no dependencies.
        this.onResumeLifecycleBroadcasterProvider =
            DoubleCheck.provider(OnResumeLifecycleBroadcaster_Factory.InstanceHolder.INSTANCE)
        // Wraps the base Apollo client. The public profile, pipes, start form, organization and
        // open card chains below use it.
        this.`provideApolloClient$networking_releaseCIProvider3` =
            `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`(
                `provideApolloClient$networking_releaseCIProvider`,
                1,
            )
        // Public profile service built from a PublicApiUserService factory over the Provider3
        // client.
        this.`providePublicApiProfileService$profile_releaseCIProvider` =
            `ProfileModule_ProvidePublicApiProfileService$profile_releaseCIFactory`(
                PublicApiUserService_Factory(`provideApolloClient$networking_releaseCIProvider3`),
                0,
            )
        // Internal profile service built from an InternalApiUserService factory over the Provider2
        // client.
        this.`provideInternalApiProfileService$profile_releaseCIProvider` =
            `CoreApiModule_ProvideServerUrl$networking_releaseCIFactory`(
                InternalApiUserService_Factory(`provideApolloClient$networking_releaseCIProvider2`),
                1,
            )
        // Login service built from an Auth0LoginService factory over the authentication API
        // client.
        this.`loginService$auth_releaseCIProvider` = `AuthenticationModule_LoginService$auth_releaseCIFactory`(
            Auth0LoginService_Factory(
                `provideAuthenticationApiClient$auth_releaseCIProvider`,
                0,
            ),
            0,
        )
        // The tenant retriever combines the shared OkHttp client, an SSO URL builder over the SSO
        // base URL, and the log. The SSO login service below depends on it.
        this.tenantRetrieverServiceProvider = TenantRetrieverService_Factory(
            `provideOkHttpClient$networking_releaseCIProvider`,
            SSOUrlBuilder_Factory(
                `AuthenticationModule_ProvideSSOBaseUrl$auth_releaseCIFactory`.InstanceHolder.INSTANCE,
                0,
            ),
            `provideLog$loggy_releaseCIProvider`,
        )
        // SSO login service built from an Auth0SSOLoginService factory over the tenant retriever.
        this.`ssoLoginService$auth_releaseCIProvider` =
            RequestsViewModel_Factory(Auth0SSOLoginService_Factory(tenantRetrieverServiceProvider), 1)
        // Pipe filter service built on the public filter service over the Provider2 client.
        this.`providePipeFilterService$pipes_releaseCIProvider` =
            `PipesModule_ProvidePipeFilterService$pipes_releaseCIFactory`(
                PublicApiFilterService_Factory(`provideApolloClient$networking_releaseCIProvider2`),
            )
        // Inside pipe service built from the internal pipe service over the Provider2 client and a
        // fresh InsidePipeMapper factory.
        this.`provideInsidePipeService$pipes_releaseCIProvider` =
            `PipesModule_ProvideInsidePipeService$pipes_releaseCIFactory`(
                InternalApiPipeService_Factory(
                    `provideApolloClient$networking_releaseCIProvider2`,
                    InsidePipeMapper_Factory(),
                ),
            )
        // The date adapter shares the DateMapper factory with the date-time adapter. It is passed
        // wherever clients need both adapters.
        this.dateCustomTypeAdapterProvider = DateCustomTypeAdapter_Factory(
            dateMapperFactory,
            0,
        )
        // Pipes Apollo client built from the Provider3 client with both date adapters. The phase
        // and card services read it.
        this.`provideApolloClient$pipes_releaseCIProvider` = `PipesModule_ProvideApolloClient$pipes_releaseCIFactory`(
            `provideApolloClient$networking_releaseCIProvider3`,
            dateTimeCustomTypeAdapterProvider,
            dateCustomTypeAdapterProvider,
        )
        // Phase fragment mapper built from phase-field and card-field mapper factories. The phase
        // service and the public open card service read it.
        this.phaseFragmentMapperProvider =
            PhaseFragmentMapper_Factory(
                PhaseFieldFragmentMapper_Factory(),
                CardFieldFragmentMapper_Factory(),
            )
        // Phase service: the public phase service reads the pipes client and a phase mapper. That
        // mapper combines the phase fragment mapper with a card fragment mapper over the user,
        // label and date mapper factories.
        this.`providePipePhaseService$pipes_releaseCIProvider` =
            `PipesModule_ProvidePipePhaseService$pipes_releaseCIFactory`(
                PublicApiPipePhaseService_Factory(
                    `provideApolloClient$pipes_releaseCIProvider`,
                    PipePhaseMapper_Factory(
                        phaseFragmentMapperProvider,
                        CardFragmentMapper_Factory(
                            UserFragmentMapper_Factory.InstanceHolder.INSTANCE,
                            LabelFragmentMapper_Factory.InstanceHolder.INSTANCE,
                            dateMapperFactory,
                            0,
                        ),
                    ),
                ),
            )
        // Cached client mutation id. Card, open card, open card fields, request form, notification
        // and core table services all receive this one Input<String>.
        this.`provideClientMutationId$networking_releaseCIProvider` =
            DoubleCheck.provider(`ApolloModule_ProvideClientMutationId$networking_releaseCIFactory`.InstanceHolder.INSTANCE)
        // Card service built from the pipes client and the cached client mutation id.
        this.`provideInsidePipeService$pipes_releaseCIProvider2` =
            `CardsModule_ProvideInsidePipeService$pipes_releaseCIFactory`(
                PublicApiCardService_Factory(
                    `provideApolloClient$pipes_releaseCIProvider`,
                    `provideClientMutationId$networking_releaseCIProvider`,
                ),
            )
        // Organization service built from the public organization service over the Provider3
        // client.
        this.`provideOrganizationService$organizations_releaseCIProvider` = `CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory`(
            PublicApiOrganizationService_Factory(`provideApolloClient$networking_releaseCIProvider3`),
            1,
        )
        // Shared page-info mapper factory. The request filter list and the notification mapper
        // read it.
        val pageInfoFragmentMapperFactory = InternalPageInfoFragmentMapper_Factory.InstanceHolder.INSTANCE
        // Member dashboard mapper factory, reused by the my-pipes, other-pipes and dashboard
        // services.
        this.memberDashboardFragmentMapperProvider = MemberDashboardFragmentMapper_Factory()
        // Guest dashboard mapper factory, reused by the my-pipes and dashboard services.
        this.guestDashboardFragmentMapperProvider = GuestDashboardFragmentMapper_Factory()
        // My-pipes service built from the internal my-pipes service over the Provider2 client and
        // both dashboard mappers.
        this.`provideMyPipesService$organizations_releaseCIProvider` = `MarkdownModule_ProvideMarkdownImageAddon$rallalia_app_releaseCIFactory`(
            InternalApiMyPipesService_Factory(
                `provideApolloClient$networking_releaseCIProvider2`,
                memberDashboardFragmentMapperProvider,
                guestDashboardFragmentMapperProvider,
            ),
            1,
        )
        // Other-pipes service built over the Provider2 client and the member dashboard mapper
        // only.
        this.`provideOtherPipesService$organizations_releaseCIProvider` = LogInstaller_Factory(
            InternalApiOtherPipesService_Factory(
                `provideApolloClient$networking_releaseCIProvider2`,
                memberDashboardFragmentMapperProvider,
            ),
            1,
        )
        // Start form client built from the Provider3 client and the date-time adapter. The
        // conditional start form chain reads it.
        this.`provideApolloClient$startform_releaseCIProvider` =
            `StartFormModule_ProvideApolloClient$startform_releaseCIFactory`(
                `provideApolloClient$networking_releaseCIProvider3`,
                dateTimeCustomTypeAdapterProvider,
            )
        // Internal start form client built from the Provider2 client and the date-time adapter.
        this.`provideApolloClientInternal$startform_releaseCIProvider` = ConditionalFieldsServiceImpl_Factory(
            `provideApolloClient$networking_releaseCIProvider2`,
            dateTimeCustomTypeAdapterProvider,
            1,
        )
        // Core Apollo client built from the base client and the core server URL derived from
        // tenant preferences.
        this.`provideApolloClient$networking_releaseCIProvider4` = `CoreApiModule_ProvideApolloClient$networking_releaseCIFactory`(
            `provideApolloClient$networking_releaseCIProvider`,
            `CoreApiModule_ProvideServerUrl$networking_releaseCIFactory`(`tenantPreferences$auth_releaseCIProvider`, 0),
        )
        // Start form core client built over the core client. coreApiTableService reads it through
        // DoubleCheck.lazy.
        this.`provideApolloClientCore$startform_releaseCIProvider` =
            `StartFormModule_ProvideApolloClientCore$startform_releaseCIFactory`(
                `provideApolloClient$networking_releaseCIProvider4`,
                dateTimeCustomTypeAdapterProvider,
            )
        // Internal open card client built from the Provider2 client with both date adapters.
        this.`provideInternalApolloClient$opencard_releaseCIProvider` =
            `OpenCardModule_ProvideInternalApolloClient$opencard_releaseCIFactory`(
                `provideApolloClient$networking_releaseCIProvider2`,
                dateTimeCustomTypeAdapterProvider,
                dateCustomTypeAdapterProvider,
            )
        // Internal phase fragment mapper, reused by the open card details mapper and the
        // my-request mapper.
        this.internalPhaseFragmentMapperProvider = InternalPhaseFragmentMapper_Factory(
            InternalPhaseFieldFragmentMapper_Factory(),
            InternalCardFieldFragmentMapper_Factory(),
        )
        // Internal open card service combining its client, the cached mutation id and a details
        // mapper over comment and phase fragment mappers.
        this.`provideInternalOpenCardService$opencard_releaseCIProvider` = `OpenCardModule_ProvideInternalOpenCardService$opencard_releaseCIFactory`(
            InternalApiOpenCardService_Factory(
                `provideInternalApolloClient$opencard_releaseCIProvider`,
                `provideClientMutationId$networking_releaseCIProvider`,
                InternalOpenCardDetailsMapper_Factory(
                    InternalCommentFragmentMapper_Factory(),
                    internalPhaseFragmentMapperProvider,
                ),
            ),
        )
        // Attachment service combining the shared OkHttp client, a new-attachment URL builder over
        // a tenant-derived value, and the log.
        this.`provideAttachmentService$startform_releaseCIProvider` =
            `StartFormModule_ProvideAttachmentService$startform_releaseCIFactory`(
                AttachmentFilesService_Factory(
                    `provideOkHttpClient$networking_releaseCIProvider`,
                    NewAttachmentUrlBuilder_Factory(
                        `AuthenticationModule_LoginService$auth_releaseCIFactory`(`tenantPreferences$auth_releaseCIProvider`, 1),
                    ),
                    `provideLog$loggy_releaseCIProvider`,
                ),
            )
        // Open card fields service built from the public fields service over the Provider3 client
        // and the cached mutation id.
        this.`provideOpenCardFieldsService$opencard_releaseCIProvider` = DateCustomTypeAdapter_Factory(
            PublicApiOpenCardFieldsService_Factory(
                `provideApolloClient$networking_releaseCIProvider3`,
                `provideClientMutationId$networking_releaseCIProvider`,
            ),
            1,
        )
        // Cached task-closed broadcaster with no dependencies.
        this.taskClosedBroadcasterProvider = DoubleCheck.provider(
            TaskClosedBroadcaster_Factory.InstanceHolder.INSTANCE,
        )
        // Requests internal client built from the Provider2 client with both date adapters. The
        // request form and request conditional-field services share it.
        this.`provideInternalApolloClient$requests_releaseCIProvider` = `RequestsModule_ProvideInternalApolloClient$requests_releaseCIFactory`(
            `provideApolloClient$networking_releaseCIProvider2`,
            dateTimeCustomTypeAdapterProvider,
            dateCustomTypeAdapterProvider,
        )
        // Request form service combining the requests client, the mutation id, a filter list over
        // compact pipe and page-info mappers, and a my-request mapper over the internal phase
        // fragment mapper.
        this.`provideRequestFormService$requests_releaseCIProvider` =
            `RequestsModule_ProvideRequestFormService$requests_releaseCIFactory`(
                InternalRequestServiceImpl_Factory(
                    `provideInternalApolloClient$requests_releaseCIProvider`,
                    `provideClientMutationId$networking_releaseCIProvider`,
                    GetFilterList_Factory(
                        InternalCompactPipeFragmentMapper_Factory.InstanceHolder.INSTANCE,
                        pageInfoFragmentMapperFactory,
                        1,
                    ),
                    InternalMyRequestMapper_Factory(internalPhaseFragmentMapperProvider),
                ),
            )
        // Activities client built from the base client, the tenant-derived activities API URL, a
        // millisecond date-time adapter and the date adapter. The millisecond adapter is created
        // only here.
        this.`provideApolloClient$networking_releaseCIProvider5` = `ActivitiesApiModule_ProvideApolloClient$networking_releaseCIFactory`(
            `provideApolloClient$networking_releaseCIProvider`,
            `ActivitiesApiModule_ProvideActivitiesApiUrl$networking_releaseCIFactory`(
                `tenantPreferences$auth_releaseCIProvider`,
            ),
            DateTimeMillisCustomTypeAdapter_Factory(dateMapperFactory, 0),
            dateCustomTypeAdapterProvider,
        )
        // Request conditional-fields service built over the requests internal client.
        this.`provideConditionalFieldsService$requests_releaseCIProvider` = SessionManager_Factory(
            InternalConditionalFieldsServiceImpl_Factory(
                `provideInternalApolloClient$requests_releaseCIProvider`,
            ),
            1,
        )
        // Public open card service: a client over Provider3 with both date adapters, the mutation
        // id, a comment mapper and two mappers over the shared phase fragment mapper.
        this.`provideOpenCardService$opencard_releaseCIProvider` = DateTimeCustomTypeAdapter_Factory(
            PublicApiOpenCardService_Factory(
                UpdateTopButtonsCard_Factory(
                    `provideApolloClient$networking_releaseCIProvider3`,
                    dateTimeCustomTypeAdapterProvider,
                    dateCustomTypeAdapterProvider,
                    1,
                ),
                `provideClientMutationId$networking_releaseCIProvider`,
                CommentFragmentMapper_Factory(),
                SplitClientManager_Factory(phaseFragmentMapperProvider, 1),
                OpenCardHistoryMapper_Factory(phaseFragmentMapperProvider, 0),
            ),
            1,
        )
        // Core open card service combining a client over the core Provider4 client and both date
        // adapters with the cached mutation id.
        this.`provideCoreOpenCardService$opencard_releaseCIProvider` =
            `OpenCardModule_ProvideCoreOpenCardService$opencard_releaseCIFactory`(
                CoreApiOpenCardService_Factory(
                    CardFragmentMapper_Factory(
                        `provideApolloClient$networking_releaseCIProvider4`,
                        dateTimeCustomTypeAdapterProvider,
                        dateCustomTypeAdapterProvider,
                        1,
                    ),
                    `provideClientMutationId$networking_releaseCIProvider`,
                ),
            )
        // Conditional start form chain built over the start form client.
        this.`provideConditional$startform_releaseCIProvider` = `StartFormModule_ProvideConditional$startform_releaseCIFactory`(
            OpenCardHistoryMapper_Factory(`provideApolloClient$startform_releaseCIProvider`, 1),
        )
        // Open card conditional-fields service combining the core client with the conditional
        // fields mapper holder.
        this.`provideConditionalFieldsService$opencard_releaseCIProvider` = GetLanguage_Factory(
            ConditionalFieldsServiceImpl_Factory(
                `provideApolloClient$networking_releaseCIProvider4`,
                ConditionalFieldsMapper_Factory.InstanceHolder.INSTANCE,
                0,
            ),
            1,
        )
        // Organization dashboard service over the Provider2 client, whose mapper reuses the member
        // and guest dashboard mappers.
        this.`provideOrganizationDashboard$organizations_releaseCIProvider` = `MarkdownModule_ProvideMarkdownTableAddon$rallalia_app_releaseCIFactory`(
            InternalAPIOrganizationDashboardService_Factory(
                `provideApolloClient$networking_releaseCIProvider2`,
                OrganizationDashboardMapper_Factory(
                    memberDashboardFragmentMapperProvider,
                    guestDashboardFragmentMapperProvider,
                ),
            ),
            1,
        )
        // Notification service built from the notification client and the mutation id, with a
        // mapper over a date-based factory and the shared page-info mapper.
        this.`provideNotificationService$notification_releaseCIProvider` =
            `CredentialsModule_Repository$auth_releaseCIFactory`(
                InternalApiNotificationService_Factory(
                    `provideApolloClientInternal$notification_releaseCIProvider`,
                    `provideClientMutationId$networking_releaseCIProvider`,
                    NotificationMapper_Factory(
                        SaveWord_Factory(dateMapperFactory, 1),
                        pageInfoFragmentMapperFactory,
                        0,
                    ),
                ),
                1,
            )
        // Internal organization service built directly over the Provider2 client.
        this.`provideInternalOrganizationService$organizations_releaseCIProvider` =
            `OrganizationsModule_ProvideInternalOrganizationService$organizations_releaseCIFactory`(
                InternalApiOrganizationServiceImpl_Factory(
                    `provideApolloClient$networking_releaseCIProvider2`,
                ),
            )
        // Tasks internal client built from the Provider2 client with both date adapters.
        this.`provideInternalApolloClient$tasks_releaseCIProvider` =
            `TasksModule_ProvideInternalApolloClient$tasks_releaseCIFactory`(
                `provideApolloClient$networking_releaseCIProvider2`,
                dateTimeCustomTypeAdapterProvider,
                dateCustomTypeAdapterProvider,
            )
        // Tasks service combining the tasks client with a fresh FetchTasksMapper factory.
        this.`provideTasksService$tasks_releaseCIProvider` = PermissionHandler_Factory(
            TasksServiceImpl_Factory(
                `provideInternalApolloClient$tasks_releaseCIProvider`,
                FetchTasksMapper_Factory(),
            ),
            1,
        )
        // Recent request storage chain built over the shared database factory.
        this.`provideRecentSubmitRequestsDatabase$requests_releaseCIProvider` =
            Auth0LoginService_Factory(
                `CredentialsModule_TenantPreferences$auth_releaseCIFactory`(`provideDatabase$storage_releaseCIProvider`, 2),
                2,
            )
        // Last step of init. Once it finishes, every lateinit field has been assigned and inject
        // or coreApiTableService can run.
        this.`provideRecentPipeDatabase$pipes_releaseCIProvider` =
            `PipesModule_ProvideRecentPipeDatabase$pipes_releaseCIFactory`(
                `PipesModule_ProvideRecentPipeDao$pipes_releaseCIFactory`(
                    `provideDatabase$storage_releaseCIProvider`,
                ),
            )
    }

    /**
     * Fills MainApp's fields from cached providers, so repeated calls set the same instances. The
     * first call is where most of the logging and remote config graph actually gets built.
     */
    fun inject(app: MainApp) {
        // The first get builds the LogInstaller and, through it, the Segment Analytics and context
        // chain.
        app.loggyInstaller = `provideLogInstaller$loggy_releaseCIProvider`.get()
        app.pipeRemoteConfig = `providePipeRemoteConfig$remote_config_releaseCIProvider`.get()
        app.loggy = `provideLog$loggy_releaseCIProvider`.get()
        // Called directly on every inject, with no caching by this component.
        val initMainDispatcher = AppModule.initMainDispatcher()
        // Throws NullPointerException if initMainDispatcher returns null, so injectInit never
        // receives a null element.
        Preconditions.checkNotNullFromProvides(initMainDispatcher)
        // Collections.singleton wraps the dispatcher in an immutable one-element set before
        // handing it to MainApp.
        MainApp_MembersInjector.`injectInit$rallalia_app_releaseCI`(
            app,
            Collections.singleton(initMainDispatcher),
        )
    }

    /**
     * Static-style entry point that needs only a constructed AppComponentImpl.
     */
    companion object {
        /**
         * Builds a new CoreApiTableService on each call. DoubleCheck.lazy defers reading the start
         * form core client until first use and then keeps it. The mutation id is read right away
         * from its cached provider, and two fresh DateMapper objects are created, one for the
         * record mapper and one for the service.
         */
        @JvmStatic
        fun coreApiTableService(impl: AppComponentImpl): CoreApiTableService =
            CoreApiTableService(
                DoubleCheck.lazy(impl.`provideApolloClientCore$startform_releaseCIProvider`),
                impl.`provideClientMutationId$networking_releaseCIProvider`.get(),
                CoreCardFragmentToDbRecordMapper(DateMapper()),
                DateMapper(),
            )
    }
}
