/*
 * Helpers the Home tests share, all reading the running activity through Host. Services are looked
 * up in the activity's backstack under their class name, so a test gets the same instance the
 * screen uses. The flow helpers idle Host until a value appears or a condition holds, then check
 * it, so a failure reports the value actually seen.
 */
package com.rallalia.app.home

import android.widget.ImageView
import com.rallalia.app.R
import com.rallalia.app.application.MainApp
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.testing.Host
import com.zhuinden.simplestack.navigator.Navigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the tests of Home share.

val app get() = (RuntimeEnvironment.getApplication() as MainApp).component

inline fun <reified T> service(): T = Navigator.getBackstack(Host.activity).lookupService(T::class.java.name)

fun organization() = service<HomeViewModel>().onLoadOrganization.run {
    check(Host.idle { replayCache.isNotEmpty() }) { "no organization loaded" }
    // single() fails if the replay cache holds more than one organization.
    replayCache.single()
}

// the flow's value once [done] holds for it
fun <T> awaitValue(flow: Flow<T>, done: (T) -> Boolean): T {
    Host.idle { done(runBlocking { flow.first() }) }
    // The result of the idle is ignored; reading the flow again here lets the check message show
    // the last value.
    return runBlocking { flow.first() }.also { check(done(it)) { "not reached: $it" } }
}

// what the organization switcher does: stores the picked organization and sends its id
fun switchOrganization(organization: Organization) {
    (app.`provideOrganizationPreferences$organizations_releaseCIProvider`.get() as OrganizationPreferences).saveOrganization(organization)
    app.switchOrganizationBroadcasterProvider.get().events.tryEmit(organization.id)
}

/**
 * Reads the resource id the bell's drawable was created from, through its Robolectric shadow.
 */
fun bellIsNew() = shadowOf(Host.activity.findViewById<ImageView>(R.id.button_notification_area).drawable)
    .createdFromResId == R.drawable.ic_notification_area_new
