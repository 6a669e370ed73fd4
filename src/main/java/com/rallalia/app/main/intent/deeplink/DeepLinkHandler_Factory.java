/*
 * Builds a DeepLinkHandler on demand from five providers that the constructor stores. Each get()
 * call asks every provider once and passes the results in the handler constructor's order:
 * navigator, credentials repository, feature toggles, coroutine scope, logger. Whether handlers
 * share instances depends on what those providers return, not on this factory.
 */
package com.rallalia.app.main.intent.deeplink;

import com.rallalia.app.auth.injection.CredentialsModule_Repository$auth_releaseCIFactory;
import com.rallalia.app.domain.auth.credentials.CredentialsRepository;
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider;
import com.rallalia.app.featuretoggle.injection.FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory;
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope;
import com.rallalia.app.loggy.Loggy;
import com.rallalia.app.navigation.navigator.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  public final Provider<ScreenNavigator> screenNavigatorProvider;

  public final Provider<CredentialsRepository> credentialsRepositoryProvider;

  public final Provider<FeatureToggleProvider> featureToggleProvider;

  public final Provider<LifecycleAwareCoroutineScope> coroutineScopeProvider;

  public final Provider<Loggy> loggyProvider;

  /**
   * The credentials and feature-toggle arguments are typed as specific factory classes but are
   * stored as plain Providers. Nothing is resolved here, so a provider that fails is only noticed
   * on the first get().
   */
  public DeepLinkHandler_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      CredentialsModule_Repository$auth_releaseCIFactory credentialsRepositoryProvider,
      FeatureToggleModule_ProvideFeatureToggle$rallalia_app_releaseCIFactory featureToggleProvider,
      Provider<LifecycleAwareCoroutineScope> coroutineScopeProvider,
      Provider<Loggy> loggyProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loggyProvider = loggyProvider;
  }

  @Override
  public final DeepLinkHandler get() {
    // Every call builds a separate handler. If any provider throws, the call stops before the
    // providers after it are asked and no handler is returned.
    return new DeepLinkHandler(screenNavigatorProvider.get(), credentialsRepositoryProvider.get(), featureToggleProvider.get(), coroutineScopeProvider.get(), loggyProvider.get());
  }
}
