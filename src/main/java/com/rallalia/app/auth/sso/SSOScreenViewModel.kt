package com.rallalia.app.auth.sso

import com.rallalia.app.auth.appauth.AuthManager
import com.rallalia.app.domain.auth.enterprise.SSOAuthenticator
import com.rallalia.app.domain.featuretoggle.FeatureToggleProvider
import com.rallalia.app.domain.profile.usecase.FetchProfile
import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.loggy.Loggy
import com.rallalia.app.navigation.broadcast.alert.AlertBroadcaster
import com.rallalia.app.navigation.navigator.ScreenNavigator

// Enterprise sign-in screen's services; no view of this screen reads them in this program.
class SSOScreenViewModel(
    viewModelScope: LifecycleAwareCoroutineScope,
    ssoAuthenticator: SSOAuthenticator,
    navigator: ScreenNavigator,
    tenantRetrieverService: TenantRetrieverService,
    loggy: Loggy,
    loggyInstaller: Loggy.Installer,
    alertBroadcaster: AlertBroadcaster,
    fetchProfile: FetchProfile,
    featureToggleProvider: FeatureToggleProvider,
    authManager: AuthManager,
)
