/*
 * Serves as a Dagger factory that returns the wrapped provider's object cast to a type chosen by
 * bindingId. Id 0 gives the retained coroutine scope, and any other id gives the organization
 * service.
 */
package com.rallalia.app.lifecycle.injection;

import com.rallalia.app.lifecycle.RetainedLifecycleAwareCoroutineScope;
import com.rallalia.app.organizations.PublicApiOrganizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory implements Factory {
  private final int bindingId;
  private final Provider<?> implProvider;

  /**
   * Takes a Factory, which Dagger defines as a Provider, so it fits the Provider field.
   */
  public CoroutineScopeModule_ProvideNewCoroutineScope$navigation_releaseCIFactory(
      Factory<?> implProvider, int bindingId) {
    this.bindingId = bindingId;
    this.implProvider = implProvider;
  }

  // One shared factory serves several bindings, selected by bindingId.
  @Override
  public Object get() {
    switch (bindingId) {
      case 0: {
        return (RetainedLifecycleAwareCoroutineScope) implProvider.get();
      }
      // Any id other than 0, negatives included, is cast to the organization service.
      default: {
        return (PublicApiOrganizationService) implProvider.get();
      }
    }
  }
}
