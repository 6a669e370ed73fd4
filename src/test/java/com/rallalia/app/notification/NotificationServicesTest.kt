/*
 * Exercises the notification service and the push manager as the app's graph provides them,
 * against the backend reached through Host.stub, and the response and area mappers on hand-built
 * data. The first test follows the normal path: unread check, paging with a cursor, filtering,
 * marking viewed and the Home bell, then removing and registering the device token. The second
 * makes one call the server refuses, then stops the backend to see how each failure surfaces. The
 * third feeds the mappers gaps and unknown events. Each service test calls signIn() first, so the
 * calls run as the signed-in user.
 */
package com.rallalia.app.notification

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.domain.network.exception.CannotConnectToNetworkException
import com.rallalia.app.domain.notification.service.NotificationService
import com.rallalia.app.domain.pagination.PageInfo
import com.rallalia.app.home.HomeViewModel
import com.rallalia.app.home.app
import com.rallalia.app.home.bellIsNew
import com.rallalia.app.home.service
import com.rallalia.app.main.signIn
import com.rallalia.app.networking.exception.ApiException
import com.rallalia.app.notification.api.internal.FetchNotificationsQuery
import com.rallalia.app.notification.api.internal.FetchNotificationsQuery.Edge
import com.rallalia.app.notification.api.internal.FetchNotificationsQuery.Node
import com.rallalia.app.notification.mapper.NotificationMapper as ResponseMapper
import com.rallalia.app.notification.mapping.NotificationMapper
import com.rallalia.app.notification.push.PushNotificationManager
import com.rallalia.app.shared.api.internal.fragment.InternalNotificationFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPageInfoFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.NotificationFragment
import com.rallalia.app.shared.api.internal.fragment.PageInfoFragment
import com.rallalia.app.testing.Host
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification and push services, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationServicesTest {
    /**
     * Getters read on each access, so nothing is fetched from the app before a test has started
     * it.
     */
    private val notifications get() = app.`provideNotificationService$notification_releaseCIProvider`.get() as NotificationService
    private val push get() = app.`providePushNotificationManager$notification_releaseCIProvider`.get() as PushNotificationManager
    /**
     * The device tokens the backend keeps for user 1001; getValue throws if that user has no
     * entry.
     */
    private val tokens get() = Host.stub.backend.deviceTokens.getValue("1001")

    @Test
    fun unreadListMarkViewedAndPushToken() = runBlocking {
        signIn()
        assertTrue(notifications.hasUnreadNotifications())
        // Cursor 0 and no filter give the whole first page: three notifications, no next page, end
        // cursor 9003.
        val list = notifications.getNotificationList(0, null)
        assertEquals(listOf("9001", "9002", "9003"), list.notifications.map { it.id }.toList())
        assertEquals(PageInfo(false, "9003"), list.pageInfo)
        // Passing 9001 returns only what comes after it, so the first argument works as a cursor.
        assertEquals(listOf("9002", "9003"), notifications.getNotificationList(9001, null).notifications.map { it.id }.toList())
        // The filter "comment" keeps only the comment_mention event.
        assertEquals(listOf("comment_mention"), notifications.getNotificationList(0, "comment").notifications.map { it.event }.toList())

        // Marking 9001 viewed clears the unread state, so in this data it is the only unread
        // notification.
        notifications.markAsViewed("9001")
        assertFalse(notifications.hasUnreadNotifications())
        // The Home view model checks again, and the bell loses its new state once the main looper
        // has run.
        service<HomeViewModel>().checkNotificationsState()
        assertTrue(Host.idle { !bellIsNew() })

        // Deactivating removes the device token from the backend; activating registers exactly one
        // again.
        push.deactivatePushNotification()
        assertTrue(tokens.isEmpty())
        push.activatePushNotification()
        assertEquals(1, tokens.size)
    }

    @Test
    fun serverRefusalAndLostConnectionAreMapped() = runBlocking {
        signIn()
        // another user's notification
        val refused = runCatching { notifications.markAsViewed("9004") }.exceptionOrNull() as ApiException
        assertEquals(listOf("Notification 9004 not found"), refused.messages)
        Host.stub.stop()
        // With the backend stopped, the lost connection surfaces as
        // CannotConnectToNetworkException.
        assertTrue(runCatching { notifications.hasUnreadNotifications() }.exceptionOrNull() is CannotConnectToNetworkException)
        push.activatePushNotification() // kept from the caller
        // Even offline, checking the state leaves the bell not new instead of failing.
        service<HomeViewModel>().checkNotificationsState()
        assertTrue(Host.idle { !bellIsNew() })
    }

    @Test
    fun mappersSkipWhatCannotBeShown() {
        // The nulls in this fragment come out below as empty sender and link.
        val fragment = NotificationFragment("Notification", "1", "card", "card_done", false, null, ZonedDateTime.now(), null, "IT", null)
        // A null edge and an edge with a null node are skipped, so only the third edge yields a
        // notification.
        val data = FetchNotificationsQuery.Data(FetchNotificationsQuery.Notifications("C",
            listOf(null, Edge("E", null), Edge("E", Node("N", Node.Fragments(fragment)))),
            FetchNotificationsQuery.PageInfo("P", FetchNotificationsQuery.PageInfo.Fragments(PageInfoFragment("P", true, "1")))))
        val mapper = ResponseMapper(InternalNotificationFragmentMapper(DateMapper()), InternalPageInfoFragmentMapper())
        val list = mapper.mapResponseToNotifications(data)
        val one = list.notifications.single()
        assertEquals(listOf("1", "", ""), listOf(one.id, one.sender, one.link))
        assertEquals(PageInfo(true, "1"), list.pageInfo)
        // A null response gives a list whose page info is null.
        assertNull(mapper.mapResponseToNotifications(null).pageInfo)

        // the area drops events it does not know
        assertEquals(listOf(NotificationEvent.CARD_DONE),
            NotificationMapper()(sequenceOf(one, one.copy(event = "card_archived"))).map { it.event }.toList())
    }
}
