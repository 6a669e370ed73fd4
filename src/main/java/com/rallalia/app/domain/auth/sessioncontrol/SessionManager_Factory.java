/*
 * One factory class serving two bindings chosen by bindingId: 0 builds a SessionManager, any other
 * id passes on the provider's ConditionalFieldsService.
 */
package com.rallalia.app.domain.auth.sessioncontrol;

import com.rallalia.app.domain.conditional.service.ConditionalFieldsService;
import com.rallalia.app.domain.user.preferences.UserPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

// Raw, so that Java factories can keep it in typed Provider fields.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SessionManager_Factory implements Factory {
  private final Provider<?> implProvider;
  private final int bindingId;

  public SessionManager_Factory(Provider<?> implProvider, int bindingId) {
    this.implProvider = implProvider;
    this.bindingId = bindingId;
  }

  @Override
  public Object get() {
    // Binding 0 makes a new SessionManager on every get; other ids return the provider's own
    // instance, and a value of the wrong type throws ClassCastException.
    switch (bindingId) {
      case 0:
        return new SessionManager((UserPreferences) implProvider.get());
      default:
        return (ConditionalFieldsService) implProvider.get();
    }
  }
}
