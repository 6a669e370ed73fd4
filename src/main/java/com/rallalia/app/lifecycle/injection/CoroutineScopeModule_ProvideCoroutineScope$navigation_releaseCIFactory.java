/*
 * Serves as one Dagger factory for several bindings, chosen by the bindingId fixed at
 * construction. Ids 0 and 1 return the wrapped provider's object cast to its bound type. Any other
 * id treats that object as a Context and builds a task-list Markwon plugin from it.
 */
package com.rallalia.app.lifecycle.injection;

import android.content.Context;

import com.rallalia.app.lifecycle.RetainedLifecycleAwareCoroutineScope;
import com.rallalia.app.organizations.preferences.UserOrganizationPreferences;

import dagger.internal.Factory;

import io.noties.markwon.ext.tasklist.TaskListPlugin;

import javax.inject.Provider;

public final class CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory implements Factory {
  private final int bindingId;
  private final Provider<?> implProvider;

  public CoroutineScopeModule_ProvideCoroutineScope$navigation_releaseCIFactory(
      Provider<?> implProvider, int bindingId) {
    this.bindingId = bindingId;
    this.implProvider = implProvider;
  }

  // One shared factory serves several bindings, selected by bindingId.
  @Override
  public Object get() {
    // Each call delegates to implProvider, so any scoping comes from that provider. A mismatched
    // type throws ClassCastException.
    switch (bindingId) {
      case 0: {
        return (RetainedLifecycleAwareCoroutineScope) implProvider.get();
      }
      case 1: {
        return (UserOrganizationPreferences) implProvider.get();
      }
      // Every id other than 0 and 1, including negative ids, lands here.
      default: {
        Context context = (Context) implProvider.get();
        return TaskListPlugin.create(context);
      }
    }
  }
}
