/*
 * Serves three bindings selected by bindingId. 0 passes the provider's value through as
 * TenantPreferences, 1 passes it through as PushNotificationManager, and any other id asks the
 * database for its recent-submit-requests DAO.
 */
package com.rallalia.app.auth.injection;

import com.rallalia.app.domain.auth.credentials.TenantPreferences;
import com.rallalia.app.notification.push.PushNotificationManager;
import com.rallalia.app.storage.RallaliaDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Raw, so that Java factories can keep it in typed Provider fields.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CredentialsModule_TenantPreferences$auth_releaseCIFactory implements Factory {
  private final Provider<?> implProvider;
  private final int bindingId;

  public CredentialsModule_TenantPreferences$auth_releaseCIFactory(Provider<?> implProvider, int bindingId) {
    this.implProvider = implProvider;
    this.bindingId = bindingId;
  }

  @Override
  public Object get() {
    switch (bindingId) {
      case 0:
        return (TenantPreferences) implProvider.get();
      case 1:
        return (PushNotificationManager) implProvider.get();
      default:
        // Unlike the pass-through cases, the DAO comes from a method call, so a null result is
        // rejected here with a NullPointerException rather than handed to a consumer.
        return Preconditions.checkNotNullFromProvides(
            ((RallaliaDatabase) implProvider.get()).recentSubmitRequestsDao());
    }
  }
}
