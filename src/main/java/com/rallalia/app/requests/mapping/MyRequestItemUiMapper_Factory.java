/*
 * Raw Dagger factory that builds one of two objects, chosen by the bindingId it was created with,
 * from a single provider.
 */
package com.rallalia.app.requests.mapping;

import com.rallalia.app.common.time.DateMapper;
import com.rallalia.app.domain.pipe.filter.usecase.GetFilterSearch;
import com.rallalia.app.pipe.preferences.UserPipePreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

// Raw, so that Java factories can keep it in typed Provider fields.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MyRequestItemUiMapper_Factory implements Factory {
  private final Provider<?> implProvider;
  private final int bindingId;

  public MyRequestItemUiMapper_Factory(Provider<?> implProvider, int bindingId) {
    this.implProvider = implProvider;
    this.bindingId = bindingId;
  }

  @Override
  public Object get() {
    // Id 0 builds a MyRequestItemUiMapper from a DateMapper, any other id a GetFilterSearch from
    // UserPipePreferences; a provider of the wrong type makes the cast throw ClassCastException.
    switch (bindingId) {
      case 0:
        return new MyRequestItemUiMapper((DateMapper) implProvider.get());
      default:
        return new GetFilterSearch((UserPipePreferences) implProvider.get());
    }
  }
}
