/*
 * Depending on bindingId, either builds a GetLanguage or hands back a ConditionalFieldsService,
 * both from one provider.
 */
package com.rallalia.app.domain.user.usecase;

import com.rallalia.app.domain.conditional.service.ConditionalFieldsService;
import com.rallalia.app.storage.dao.UserDao;
import dagger.internal.Factory;
import javax.inject.Provider;

// Raw, so that Java factories can keep it in typed Provider fields.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetLanguage_Factory implements Factory {
  private final Provider<?> implProvider;
  // 0 builds a new GetLanguage; any other value returns the provider's own object, cast and not
  // copied.
  private final int bindingId;

  public GetLanguage_Factory(Provider<?> implProvider, int bindingId) {
    this.implProvider = implProvider;
    this.bindingId = bindingId;
  }

  @Override
  public Object get() {
    switch (bindingId) {
      case 0:
        // The provider must yield a UserDao here, and it is passed where GetLanguage expects its
        // UserDb.
        return new GetLanguage((UserDao) implProvider.get());
      default:
        return (ConditionalFieldsService) implProvider.get();
    }
  }
}
