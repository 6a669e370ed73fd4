/*
 * Creates MyRequestsViewModelImpl instances from six providers held since construction: coroutine
 * scope, request service, request-item UI mapper, alert broadcaster, logger and screen navigator.
 * The first three arrive as specific factory types and the rest as generic Providers, but all six
 * are stored and used the same way. Each get() asks every provider once and hands the values to
 * the view model constructor in the order the fields are declared.
 */
package com.rallalia.app.myrequests;

import com.rallalia.app.domain.request.service.InternalRequestService;
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope;
import com.rallalia.app.lifecycle.injection.CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory;
import com.rallalia.app.loggy.Loggy;
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster;
import com.rallalia.app.navigation.navigator.ScreenNavigator;
import com.rallalia.app.requests.injection.RequestsModule_ProvideRequestFormService$requests_releaseCIFactory;
import com.rallalia.app.requests.mapping.MyRequestItemUiMapper;
import com.rallalia.app.requests.mapping.MyRequestItemUiMapper_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRequestsViewModelImpl_Factory implements Factory<MyRequestsViewModelImpl> {
  public final Provider<LifecycleAwareCoroutineScope> viewModelScopeProvider;

  public final Provider<InternalRequestService> requestServiceProvider;

  public final Provider<MyRequestItemUiMapper> myRequestItemUiMapperProvider;

  public final Provider<AlertBroadcaster> alertBroadcasterProvider;

  public final Provider<Loggy> loggyProvider;

  public final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Only assigns fields, with no calls on any argument, so building this factory has no side
   * effects and resolves no dependency.
   */
  public MyRequestsViewModelImpl_Factory(
      CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory viewModelScopeProvider,
      RequestsModule_ProvideRequestFormService$requests_releaseCIFactory requestServiceProvider,
      MyRequestItemUiMapper_Factory myRequestItemUiMapperProvider,
      Provider<AlertBroadcaster> alertBroadcasterProvider, Provider<Loggy> loggyProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.requestServiceProvider = requestServiceProvider;
    this.myRequestItemUiMapperProvider = myRequestItemUiMapperProvider;
    this.alertBroadcasterProvider = alertBroadcasterProvider;
    this.loggyProvider = loggyProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final MyRequestsViewModelImpl get() {
    // Each call returns a new view model. The six providers are asked left to right, so one that
    // throws prevents the later ones from being asked and no view model is produced.
    return new MyRequestsViewModelImpl(viewModelScopeProvider.get(), requestServiceProvider.get(), myRequestItemUiMapperProvider.get(), alertBroadcasterProvider.get(), loggyProvider.get(), navigatorProvider.get());
  }
}
