package com.rallalia.app.home

import android.widget.ImageView
import com.rallalia.app.R
import com.rallalia.app.application.MainApp
import com.rallalia.app.domain.notification.service.NotificationService
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.main.signIn
import com.rallalia.app.main.topKey
import com.rallalia.app.myrequests.MyRequestsViewModel
import com.rallalia.app.notification.push.PushNotificationManager
import com.rallalia.app.requests.submit.SubmitRequestViewModel
import com.rallalia.app.testing.Host
import com.zhuinden.simplestack.navigator.Navigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProbeDataTest {
    val app get() = (RuntimeEnvironment.getApplication() as MainApp).component
    fun <T> vm(c: Class<T>): T = Navigator.getBackstack(Host.activity).lookupService(c.name)
    fun p(s: Any?) = println("PROBE $s")

    @Test
    fun probe() {
        signIn()
        Host.idle(2000)
        p(Host.screen())
        val bell = Host.activity.findViewById<ImageView>(R.id.button_notification_area)
        p("bell shown=${bell.isShown} res=${shadowOf(bell.drawable).createdFromResId == R.drawable.ic_notification_area_new}")
        p("tokens=${Host.stub.backend.deviceTokens}")
        val home = vm(HomeViewModel::class.java)
        val org = runBlocking { home.onLoadOrganization.first() }
        p("org=$org")
        val submit = vm(SubmitRequestViewModel::class.java)
        submit.onOrganizationLoaded(org.uuid, org.id)
        submit.initialize()
        Host.idle(2000)
        val s = runBlocking { submit.states.first() }
        p("submit=$s")
        val my = vm(MyRequestsViewModel::class.java)
        my.loadMyRequests(org.uuid)
        Host.idle(2000)
        p("my=${runBlocking { my.states.first() }}")
        val ns = app.`provideNotificationService$notification_releaseCIProvider`.get() as NotificationService
        runBlocking {
            p("unread=${ns.hasUnreadNotifications()}")
            p("list=${ns.getNotificationList(0, null)}")
            ns.markAsViewed("9001")
            p("unread after=${ns.hasUnreadNotifications()}")
            p("list after=${ns.getNotificationList(0, null)}")
            (app.`providePushNotificationManager$notification_releaseCIProvider`.get() as PushNotificationManager).deactivatePushNotification()
            p("tokens=${Host.stub.backend.deviceTokens}")
        }
        Host.click("button_notification_area")
        Host.idle(1000)
        p("top=${topKey()}")
        Host.back()
        Host.idle(1000)
        p("top=${topKey()} bellnew=${shadowOf(Host.activity.findViewById<ImageView>(R.id.button_notification_area).drawable).createdFromResId == R.drawable.ic_notification_area_new}")
        (app.`provideOrganizationPreferences$organizations_releaseCIProvider`.get() as OrganizationPreferences).saveOrganization(Organization("302", "org-302", "Empty Labs"))
        app.switchOrganizationBroadcasterProvider.get().events.tryEmit("302")
        Host.idle(2000)
        p(Host.screen())
    }
}
