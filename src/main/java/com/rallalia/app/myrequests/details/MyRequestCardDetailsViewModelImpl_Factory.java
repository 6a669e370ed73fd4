/*
 * Assembles MyRequestCardDetailsViewModelImpl from eight dependencies. Seven are passed to the
 * constructor, while the details mapper is always taken from
 * MyRequestDetailsMapper_Factory.InstanceHolder.INSTANCE rather than from a parameter. The screen
 * key arrives as a Factory, which is itself a Provider, so it is stored like the rest. get() draws
 * one value from each provider and passes them to the view model in a fixed order.
 */
package com.rallalia.app.myrequests.details;

import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider;
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences;
import com.rallalia.app.domain.request.service.InternalRequestService;
import com.rallalia.app.featuretoggle.injection.FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory;
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope;
import com.rallalia.app.lifecycle.injection.CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory;
import com.rallalia.app.lifecycle.injection.CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory;
import com.rallalia.app.loggy.Loggy;
import com.rallalia.app.navigation.navigator.ScreenNavigator;
import com.rallalia.app.requests.injection.RequestsModule_ProvideRequestFormService$requests_releaseCIFactory;
import com.rallalia.app.requests.mapping.MyRequestDetailsMapper;
import com.rallalia.app.requests.mapping.MyRequestDetailsMapper_Factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyRequestCardDetailsViewModelImpl_Factory implements Factory<MyRequestCardDetailsViewModelImpl> {
  public final Provider<LifecycleAwareCoroutineScope> viewModelScopeProvider;

  public final Provider<InternalRequestService> internalRequestServiceProvider;

  public final Provider<ScreenNavigator> navigatorProvider;

  public final Provider<Loggy> loggyProvider;

  public final Provider<MyRequestCardDetailsScreenKey> screenKeyProvider;

  public final Provider<MyRequestDetailsMapper> myRequestDetailsUiMapperProvider;

  public final Provider<FeatureToggleProvider> featureToggleProvider;

  public final Provider<OrganizationPreferences> organizationPreferencesProvider;

  /**
   * Seven parameters fill eight fields. Because callers cannot choose the mapper provider, using a
   * different mapper means changing the assignment below rather than passing another argument.
   */
  public MyRequestCardDetailsViewModelImpl_Factory(
      CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory viewModelScopeProvider,
      RequestsModule_ProvideRequestFormService$requests_releaseCIFactory internalRequestServiceProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<Loggy> loggyProvider,
      Factory<MyRequestCardDetailsScreenKey> screenKeyProvider,
      FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory featureToggleProvider,
      CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory organizationPreferencesProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.internalRequestServiceProvider = internalRequestServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggyProvider = loggyProvider;
    this.screenKeyProvider = screenKeyProvider;
    // The shared holder instance is assigned here, so every factory of this type points at the
    // same mapper provider object.
    this.myRequestDetailsUiMapperProvider = MyRequestDetailsMapper_Factory.InstanceHolder.INSTANCE;
    this.featureToggleProvider = featureToggleProvider;
    this.organizationPreferencesProvider = organizationPreferencesProvider;
  }

  @Override
  public final MyRequestCardDetailsViewModelImpl get() {
    // Values go to the view model in this order: scope, request service, navigator, logger, screen
    // key, mapper, feature toggles, organization preferences. Keep the order aligned with the view
    // model constructor when adding or removing a dependency. Providers are asked left to right,
    // and one that throws stops the rest.
    return new MyRequestCardDetailsViewModelImpl(viewModelScopeProvider.get(), internalRequestServiceProvider.get(), navigatorProvider.get(), loggyProvider.get(), screenKeyProvider.get(), myRequestDetailsUiMapperProvider.get(), featureToggleProvider.get(), organizationPreferencesProvider.get());
  }
}
