// Stand-in for simple-stack (com.zhuinden:simple-stack), written from this app's callers: the Backstack keeps
// the history, runs each change through the StateChanger one at a time (queueing the rest), binds a scope
// of services per scope tag of the keys in the history, and finds services in the scopes, then globally.
package com.zhuinden.simplestack

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import com.zhuinden.statebundle.StateBundle
import java.util.IdentityHashMap

interface ScopeKey {
    fun getScopeTag(): String
}

interface Bundleable {
    fun toBundle(): StateBundle
    fun fromBundle(bundle: StateBundle?)
}

interface ScopedServices {
    fun bindServices(serviceBinder: ServiceBinder)

    // Told when the service enters its first scope and when it leaves its last one.
    interface Registered {
        fun onServiceRegistered()
        fun onServiceUnregistered()
    }

    // Offered the back press first; true consumes it.
    interface HandlesBack {
        fun onBackEvent(): Boolean
    }
}

interface StateChanger {
    fun handleStateChange(stateChange: StateChange, completionCallback: Callback)

    fun interface Callback {
        fun stateChangeComplete()
    }
}

class History<T> private constructor(keys: List<T>) : List<T> by keys {
    companion object {
        fun <T> of(vararg keys: T): History<T> = History(keys.toList())
    }
}

// previousKeys is empty when nothing was shown before (first start, or a new activity after a configuration change).
class StateChange internal constructor(private val previousKeys: List<Any>, private val newKeys: List<Any>, private val direction: Int) {
    fun getDirection(): Int = direction
    @Suppress("UNCHECKED_CAST")
    fun <T> topNewKey(): T = newKeys.last() as T
    @Suppress("UNCHECKED_CAST")
    fun <T> topPreviousKey(): T = previousKeys.lastOrNull() as T
    fun isTopNewKeyEqualToPrevious(): Boolean = previousKeys.isNotEmpty() && newKeys.last() == previousKeys.last()
    fun createContext(base: Context, key: Any): Context = KeyContextWrapper(base, key)

    companion object {
        const val REPLACE = 0
        const val BACKWARD = -1
        const val FORWARD = 1
    }
}

// Carries a key to the views inflated with it; its inflater keeps the key for nested inflations.
class KeyContextWrapper(base: Context, val key: Any) : ContextWrapper(base) {
    private val inflater by lazy { LayoutInflater.from(baseContext).cloneInContext(this) }

    override fun getSystemService(name: String): Any? =
        if (name == LAYOUT_INFLATER_SERVICE) inflater else super.getSystemService(name)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> getKey(context: Context): T {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is KeyContextWrapper) return current.key as T
                current = current.baseContext
            }
            throw IllegalArgumentException("No key in the context $context")
        }
    }
}

class GlobalServices private constructor(internal val services: Map<String, Any>) {
    class Builder {
        private val services = LinkedHashMap<String, Any>()
        fun addService(serviceTag: String, service: Any): Builder = apply { services[serviceTag] = service }
        fun build(): GlobalServices = GlobalServices(LinkedHashMap(services))
    }

    // Called once, when the backstack is made.
    interface Factory {
        fun create(backstack: Backstack): GlobalServices
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}

// The scope of one scope tag: the services its key binds, in the order they were added.
class ServiceBinder internal constructor(private val backstack: Backstack, private val key: Any, internal val scopeTag: String) {
    internal val services = LinkedHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getKey(): T = key as T

    fun addService(serviceTag: String, service: Any) {
        services[serviceTag] = service
    }

    // The app calls both argument orders.
    fun addService(service: Any, serviceTag: String) = addService(serviceTag, service)

    @Suppress("UNCHECKED_CAST")
    fun <T> lookupService(serviceTag: String): T = services[serviceTag] as T? ?: backstack.lookupService(serviceTag)
}

class Backstack {
    private class Pending(val keys: List<Any>, val direction: Int)

    private val history = ArrayList<Any>()
    private val pending = ArrayDeque<Pending>()
    private val scopes = LinkedHashMap<String, ServiceBinder>() // in the order they were made
    private val registrations = IdentityHashMap<Any, Int>() // scopes (or globals) holding each Registered service
    private var scopedServices: ScopedServices? = null
    private var globalServices = GlobalServices.builder().build()
    private var stateChanger: StateChanger? = null
    private var runningChange: Any? = null
    private var shown = false // whether the attached StateChanger shows the history
    private var restoredStates: MutableMap<String, StateBundle?>? = null // by scope tag + service tag

    fun setScopedServices(scopedServices: ScopedServices?) {
        this.scopedServices = scopedServices
    }

    fun setGlobalServices(globalServices: GlobalServices) {
        this.globalServices = globalServices
        globalServices.services.values.forEach(::register)
    }

    // The StateChanger is first shown the whole history, with no previous keys.
    fun setStateChanger(stateChanger: StateChanger) {
        removeStateChanger()
        this.stateChanger = stateChanger
        shown = false
        if (pending.isEmpty() && history.isNotEmpty()) pending.add(Pending(ArrayList(history), StateChange.REPLACE))
        runNext()
    }

    // A change still being shown counts as done.
    fun removeStateChanger() {
        stateChanger = null
        if (runningChange != null) finishChange()
    }

    // Goes back to the key if the history holds it, else pushes it.
    fun goTo(key: Any) {
        val keys = pending.lastOrNull()?.keys ?: history
        val index = keys.indexOf(key)
        if (index < 0) enqueue(keys + key, StateChange.FORWARD) else enqueue(keys.subList(0, index + 1), StateChange.BACKWARD)
    }

    fun setHistory(keys: List<*>, direction: Int) {
        require(keys.isNotEmpty()) { "The history must hold a key" }
        enqueue(keys.map { it!! }, direction)
    }

    // True when the press is used: a change runs, a HandlesBack service of the top scope takes it, or a key is popped.
    fun goBack(): Boolean {
        if (runningChange != null) return true
        if (history.isEmpty()) return false
        val top = scopeOf(history.last())?.services?.values?.reversed().orEmpty()
        if (top.any { it is ScopedServices.HandlesBack && it.onBackEvent() }) return true
        if (history.size <= 1) return false
        enqueue(history.subList(0, history.size - 1), StateChange.BACKWARD)
        return true
    }

    // Searches the scopes of the history from the top key down, then the global services.
    @Suppress("UNCHECKED_CAST")
    fun <T> lookupService(serviceTag: String): T =
        (history.asReversed().firstNotNullOfOrNull { scopeOf(it)?.services?.get(serviceTag) }
            ?: globalServices.services[serviceTag]
            ?: throw IllegalStateException("No service is bound under the tag [$serviceTag]")) as T

    // The keys and the states of the Bundleable services of every scope.
    fun saveState(): Bundle = Bundle().apply {
        putParcelableArrayList(KEYS, ArrayList(history.filterIsInstance<Parcelable>()))
        putBundle(STATES, Bundle().apply {
            for (scope in scopes.values) for ((tag, service) in scope.services) {
                if (service is Bundleable) putParcelable(scope.scopeTag + "::" + tag, service.toBundle())
            }
        })
    }

    // Takes the services' states from a saved state; returns its keys.
    @Suppress("DEPRECATION")
    fun restoreState(state: Bundle, classLoader: ClassLoader): List<Parcelable> {
        state.classLoader = classLoader
        state.getBundle(STATES)?.let { states ->
            states.classLoader = classLoader
            restoredStates = states.keySet().associateWithTo(HashMap()) { states.getParcelable<StateBundle>(it) }
        }
        return state.getParcelableArrayList<Parcelable>(KEYS).orEmpty()
    }

    // Ends every scope (newest first), then the global services.
    fun finalizeScopes() {
        removeStateChanger()
        pending.clear()
        history.clear()
        destroyScopesNotIn(emptySet())
        globalServices.services.values.reversed().forEach(::unregister)
    }

    private fun enqueue(keys: List<Any>, direction: Int) {
        pending.add(Pending(ArrayList(keys), direction))
        runNext()
    }

    private fun runNext() {
        val changer = stateChanger ?: return
        if (runningChange != null) return
        val change = pending.removeFirstOrNull() ?: return
        val previous = if (shown) ArrayList(history) else emptyList()
        history.clear()
        history.addAll(change.keys)
        shown = true
        history.forEach(::ensureScope)
        restoredStates = null
        val token = Any()
        runningChange = token
        changer.handleStateChange(StateChange(previous, ArrayList(history), change.direction)) {
            if (runningChange === token) {
                finishChange()
                runNext()
            }
        }
    }

    private fun finishChange() {
        runningChange = null
        destroyScopesNotIn(history.mapNotNullTo(HashSet()) { (it as? ScopeKey)?.getScopeTag() })
    }

    private fun ensureScope(key: Any) {
        if (key !is ScopeKey || scopes.containsKey(key.getScopeTag())) return
        val scope = ServiceBinder(this, key, key.getScopeTag())
        scopedServices?.bindServices(scope)
        scopes[scope.scopeTag] = scope
        for ((tag, service) in scope.services) {
            restoredStates?.let { if (service is Bundleable) service.fromBundle(it.remove(scope.scopeTag + "::" + tag)) }
            register(service)
        }
    }

    private fun destroyScopesNotIn(used: Set<String>) {
        for (tag in scopes.keys.reversed()) {
            if (tag !in used) scopes.remove(tag)!!.services.values.reversed().forEach(::unregister)
        }
    }

    private fun register(service: Any) {
        if (service !is ScopedServices.Registered) return
        val count = registrations[service] ?: 0
        registrations[service] = count + 1
        if (count == 0) service.onServiceRegistered()
    }

    private fun unregister(service: Any) {
        val count = registrations[service] ?: return
        if (count > 1) {
            registrations[service] = count - 1
        } else {
            registrations.remove(service)
            (service as ScopedServices.Registered).onServiceUnregistered()
        }
    }

    private fun scopeOf(key: Any): ServiceBinder? = (key as? ScopeKey)?.let { scopes[it.getScopeTag()] }

    private companion object {
        const val KEYS = "keys"
        const val STATES = "states"
    }
}
