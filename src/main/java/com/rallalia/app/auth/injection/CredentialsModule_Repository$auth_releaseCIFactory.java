/*
 * One factory class serves two bindings selected by bindingId. 0 returns the provider's value as
 * CredentialsRepository, and any other id returns it as NotificationService. Both cases only cast;
 * the provider decides the instance.
 */
package com.rallalia.app.auth.injection;

import com.rallalia.app.domain.auth.credentials.CredentialsRepository;
import com.rallalia.app.domain.notification.service.NotificationService;
import dagger.internal.Factory;
import javax.inject.Provider;

// Raw, so that Java factories can keep it in typed Provider fields.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CredentialsModule_Repository$auth_releaseCIFactory implements Factory {
  private final Provider<?> implProvider;
  private final int bindingId;

  public CredentialsModule_Repository$auth_releaseCIFactory(Provider<?> implProvider, int bindingId) {
    this.implProvider = implProvider;
    this.bindingId = bindingId;
  }

  @Override
  public Object get() {
    // Each cast throws ClassCastException here if the provider holds another type.
    switch (bindingId) {
      case 0:
        return (CredentialsRepository) implProvider.get();
      default:
        return (NotificationService) implProvider.get();
    }
  }
}
