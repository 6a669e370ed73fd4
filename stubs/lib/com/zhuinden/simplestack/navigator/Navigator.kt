// Stand-in for simple-stack's navigator (com.zhuinden:simple-stack), written from this app's callers: installs
// a Backstack into an activity. The Backstack lives in a ViewModel of the activity, so it (with its scopes and
// global services) survives configuration changes; its keys and its Bundleable services' states are saved with
// the activity's state. The scopes end when the activity finishes.
package com.zhuinden.simplestack.navigator

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.GlobalServices
import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger

interface ViewChangeHandler {
    fun performViewChange(container: ViewGroup, previousView: View, newView: View, direction: Int, completionCallback: CompletionCallback)

    fun interface CompletionCallback {
        fun onCompleted()
    }
}

object Navigator {
    private const val SAVED_STATE_KEY = "simplestack.backstack"

    fun configure(): Installer = Installer()

    fun getBackstack(context: Context): Backstack =
        holderOf(findActivity(context)).backstack ?: throw IllegalStateException("No backstack was installed")

    // Unwraps the context (key and theme wrappers included) down to its activity.
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> findActivity(context: Context): T {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current as T
            current = current.baseContext
        }
        throw IllegalArgumentException("The context $context belongs to no activity")
    }

    private fun holderOf(activity: Activity) = ViewModelProvider(activity as ComponentActivity)[BackstackHolder::class.java]

    class BackstackHolder : ViewModel() {
        var backstack: Backstack? = null

        override fun onCleared() {
            backstack?.finalizeScopes()
        }
    }

    class Installer internal constructor() {
        private lateinit var stateChanger: StateChanger
        private var scopedServices: ScopedServices? = null
        private var globalServicesFactory: GlobalServices.Factory? = null
        private var persistContainerChild = true

        fun setStateChanger(stateChanger: StateChanger) = apply { this.stateChanger = stateChanger }
        fun setScopedServices(scopedServices: ScopedServices) = apply { this.scopedServices = scopedServices }
        fun setGlobalServices(factory: GlobalServices.Factory) = apply { globalServicesFactory = factory }

        // False keeps the container's views out of the activity's saved view state (their state lives in services).
        fun setShouldPersistContainerChild(persist: Boolean) = apply { persistContainerChild = persist }

        // Reuses the retained backstack, or makes one from the saved keys or else the initial keys (making the
        // global services first), then shows its top key through the StateChanger before returning.
        fun install(activity: Activity, container: ViewGroup, initialKeys: List<*>): Backstack {
            activity as ComponentActivity
            val holder = holderOf(activity)
            val registry = activity.savedStateRegistry
            val backstack = holder.backstack ?: Backstack().also { made ->
                val saved = registry.consumeRestoredStateForKey(SAVED_STATE_KEY)
                val savedKeys = saved?.let { made.restoreState(it, activity.classLoader) }.orEmpty()
                made.setScopedServices(scopedServices)
                holder.backstack = made
                globalServicesFactory?.let { made.setGlobalServices(it.create(made)) }
                made.setHistory(savedKeys.ifEmpty { initialKeys }, StateChange.REPLACE)
            }
            registry.registerSavedStateProvider(SAVED_STATE_KEY) { backstack.saveState() }
            container.isSaveFromParentEnabled = persistContainerChild
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) backstack.removeStateChanger()
            })
            backstack.setStateChanger(stateChanger)
            return backstack
        }
    }
}
