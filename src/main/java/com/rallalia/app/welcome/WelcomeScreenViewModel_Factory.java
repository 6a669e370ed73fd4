/*
 * Builds WelcomeScreenViewModel instances on demand from twelve injected providers. The
 * constructor only stores the providers. Each call to get() then pulls one value from every
 * provider and hands them to the view model's constructor, returning the result as a plain Object
 * through the Factory interface. Nothing is cached here, so each get() produces a separate view
 * model.
 */
package com.rallalia.app.welcome;

import com.rallalia.app.auth.appauth.AuthManager;
import com.rallalia.app.auth.confirmation.UserConfirmationManager;
import com.rallalia.app.auth.injection.CredentialsModule_TenantPreferences$auth_releaseCIFactory;
import com.rallalia.app.domain.auth.credentials.TenantPreferences;
import com.rallalia.app.domain.auth.sessioncontrol.SessionManager;
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider;
import com.rallalia.app.domain.profile.usecase.FetchProfile;
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope;
import com.rallalia.app.loggy.Loggy;
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster;
import com.rallalia.app.navigation.broadcast.link.ExternalLinkBroadcaster;
import com.rallalia.app.navigation.navigator.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The constructor takes raw Provider parameters and stores them in parameterized fields, so these
 * suppressions silence the unchecked and raw-type warnings that assignment would raise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeScreenViewModel_Factory implements Factory {
  // Every provider field is read only in get(), so none of these dependencies is resolved while
  // the factory is being built.
  public final Provider<LifecycleAwareCoroutineScope> viewModelScopeProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<ScreenNavigator> navigatorProvider;

  public final Provider<ExternalLinkBroadcaster> externalLinkBroadcasterProvider;

  public final Provider<Loggy> loggyProvider;

  public final Provider<FeatureToggleProvider> featureToggleProvider;

  public final Provider<Loggy.Installer> loggyInstallerProvider;

  public final Provider<FetchProfile> fetchProfileProvider;

  public final Provider<AlertBroadcaster> alertBroadcasterProvider;

  public final Provider<UserConfirmationManager> userConfirmationManagerProvider;

  public final Provider<SessionManager> userSessionManagerProvider;

  public final Provider<TenantPreferences> tenantPreferencesProvider;

  // Arguments are matched purely by position, so callers must pass the providers in exactly this
  // order. The final one is typed as the credentials module's TenantPreferences factory and is
  // stored in a Provider<TenantPreferences> field.
  public WelcomeScreenViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider authManagerProvider, Provider navigatorProvider,
      Provider externalLinkBroadcasterProvider,
      Provider loggyProvider, Provider featureToggleProvider,
      Provider loggyInstallerProvider,
      Provider fetchProfileProvider, Provider alertBroadcasterProvider,
      Provider userConfirmationManagerProvider,
      Provider userSessionManagerProvider,
      CredentialsModule_TenantPreferences$auth_releaseCIFactory tenantPreferencesProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.authManagerProvider = authManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.externalLinkBroadcasterProvider = externalLinkBroadcasterProvider;
    this.loggyProvider = loggyProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.loggyInstallerProvider = loggyInstallerProvider;
    this.fetchProfileProvider = fetchProfileProvider;
    this.alertBroadcasterProvider = alertBroadcasterProvider;
    this.userConfirmationManagerProvider = userConfirmationManagerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tenantPreferencesProvider = tenantPreferencesProvider;
  }

  @Override
  public final Object get() {
    // The providers are called left to right in constructor order, and the results match the view
    // model's parameters by position. Reordering either list without the other would hand values
    // to the wrong parameters.
    return new WelcomeScreenViewModel(viewModelScopeProvider.get(), authManagerProvider.get(), navigatorProvider.get(), externalLinkBroadcasterProvider.get(), loggyProvider.get(), featureToggleProvider.get(), loggyInstallerProvider.get(), fetchProfileProvider.get(), alertBroadcasterProvider.get(), userConfirmationManagerProvider.get(), userSessionManagerProvider.get(), tenantPreferencesProvider.get());
  }
}
