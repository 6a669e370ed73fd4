package com.rallalia.app.requests.mapping;

import com.rallalia.app.common.time.DateMapper;
import com.rallalia.app.domain.pipe.filter.usecase.GetFilterSearch;
import com.rallalia.app.pipe.preferences.UserPipePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Shared factory: bindingId selects which dependency is provided. Raw, so that Java factories can
 * keep it in typed Provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyRequestItemUiMapper_Factory implements Factory {
  private final Provider<?> implProvider;

  private final int bindingId;

  public MyRequestItemUiMapper_Factory(Provider<?> implProvider, int bindingId) {
    this.implProvider = implProvider;
    this.bindingId = bindingId;
  }

  // Id 0 builds the request item mapper over the DateMapper, any other id the filter search use
  // case over the pipe preferences.
  @Override
  public Object get() {
    switch (bindingId) {
      case 0:
        return new MyRequestItemUiMapper((DateMapper) implProvider.get());
      default:
        return new GetFilterSearch((UserPipePreferences) implProvider.get());
    }
  }
}
