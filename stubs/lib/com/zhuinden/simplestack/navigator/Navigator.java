// Stand-in for simple-stack's navigator Navigator (com.zhuinden:simple-stack), written from this app's
// callers: installs a Backstack into an activity. The Backstack lives in a ViewModel of the activity, so
// it (with its scopes and global services) survives configuration changes; its keys and the states of
// its Bundleable services are also saved with the activity's state. The scopes end when the activity
// finishes.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.GlobalServices;
import com.zhuinden.simplestack.ScopedServices;
import com.zhuinden.simplestack.StateChange;
import com.zhuinden.simplestack.StateChanger;

import java.util.List;

public final class Navigator {
    private static final String SAVED_STATE_KEY = "com.zhuinden.simplestack.navigator.BACKSTACK";

    private Navigator() {
    }

    public static Installer configure() {
        return new Installer();
    }

    /** The backstack installed into the activity that the context belongs to. */
    public static Backstack getBackstack(Context context) {
        Backstack backstack = holderOf(findActivity(context)).backstack;
        if (backstack == null) {
            throw new IllegalStateException("No backstack was installed into this activity");
        }
        return backstack;
    }

    /** Unwraps the context (key and theme wrappers included) down to its activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (T) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalArgumentException("The context " + context + " belongs to no activity");
    }

    private static BackstackHolder holderOf(Activity activity) {
        return new ViewModelProvider((ViewModelStoreOwner) activity).get(BackstackHolder.class);
    }

    /** Keeps the backstack across configuration changes; ends its scopes when the activity finishes. */
    public static final class BackstackHolder extends ViewModel {
        Backstack backstack;

        @Override
        protected void onCleared() {
            if (backstack != null) {
                backstack.finalizeScopes();
            }
        }
    }

    public static final class Installer {
        private StateChanger stateChanger;
        private ScopedServices scopedServices;
        private GlobalServices.Factory globalServicesFactory;
        private boolean shouldPersistContainerChild = true;

        private Installer() {
        }

        public Installer setStateChanger(StateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        public Installer setScopedServices(ScopedServices scopedServices) {
            this.scopedServices = scopedServices;
            return this;
        }

        public Installer setGlobalServices(GlobalServices.Factory globalServicesFactory) {
            this.globalServicesFactory = globalServicesFactory;
            return this;
        }

        /** False keeps the container's views out of the activity's saved view state (their state lives in the services). */
        public Installer setShouldPersistContainerChild(boolean shouldPersistContainerChild) {
            this.shouldPersistContainerChild = shouldPersistContainerChild;
            return this;
        }

        /**
         * Reuses the activity's retained backstack, or makes one from the saved keys or else the
         * initial keys (creating the global services first), then shows its top key through the
         * StateChanger before returning.
         */
        public Backstack install(Activity activity, ViewGroup container, List<?> initialKeys) {
            BackstackHolder holder = holderOf(activity);
            SavedStateRegistry registry = ((SavedStateRegistryOwner) activity).getSavedStateRegistry();
            if (holder.backstack == null) {
                Backstack created = new Backstack();
                List<?> keys = initialKeys;
                Bundle saved = registry.consumeRestoredStateForKey(SAVED_STATE_KEY);
                if (saved != null) {
                    List<Parcelable> savedKeys = created.restoreState(saved, activity.getClassLoader());
                    if (!savedKeys.isEmpty()) {
                        keys = savedKeys;
                    }
                }
                created.setScopedServices(scopedServices);
                holder.backstack = created;
                if (globalServicesFactory != null) {
                    created.setGlobalServices(globalServicesFactory.create(created));
                }
                created.setHistory(keys, StateChange.REPLACE);
            }
            final Backstack backstack = holder.backstack;
            registry.registerSavedStateProvider(SAVED_STATE_KEY, backstack::saveState);
            container.setSaveFromParentEnabled(shouldPersistContainerChild);
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backstack.removeStateChanger();
                }
            });
            backstack.setStateChanger(stateChanger);
            return backstack;
        }
    }
}
