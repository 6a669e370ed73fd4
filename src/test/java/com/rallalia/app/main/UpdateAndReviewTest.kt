/*
 * Covers the in-app update prompt, driven through the FakeAppUpdateManager the retained component
 * holds, and the in-app review trigger, checked through the shared preferences it writes. An
 * available immediate update makes the activity show an AlertDialog in the AppUpdateDialog
 * fragment; accepting starts the flow, an update in progress is offered again on resume, and
 * declining finishes the activity. A review that is shown stores its time, and a second trigger
 * within the interval leaves that time unchanged while still storing the action.
 */
package com.rallalia.app.main

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.rallalia.app.inappreview.model.InAppReviewEvent
import com.rallalia.app.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateAndReviewTest {

    /**
     * A getter, so it reads the manager of the component the current activity holds.
     */
    private val updates get() = component.pfyAppUpdateManager.appUpdateManager as FakeAppUpdateManager

    private fun updateDialog() = (Host.activity.supportFragmentManager.findFragmentByTag("AppUpdateDialog") as DialogFragment?)
        ?.dialog as AlertDialog?

    private fun offerUpdate(): AlertDialog {
        Host.launch()
        // Int.MAX_VALUE as the available version code is above any installed one.
        updates.setUpdateAvailable(Int.MAX_VALUE, AppUpdateType.IMMEDIATE)
        // Play is asked again when the activity is made anew (the component is retained).
        Host.controller.recreate()
        Host.idle(500)
        return checkNotNull(updateDialog()) { "no update offered" }
    }

    @Test
    fun availableUpdateIsOfferedUpdateStartsTheFlowOfferedAgainOnResumeAndCancelLeaves() {
        offerUpdate().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle(300)
        assertTrue(updates.isImmediateFlowVisible)
        // Starting the flow dismisses the dialog.
        assertEquals(null, updateDialog())
        // An immediate update left in progress is offered again when the user comes back.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        // Pause then resume runs the resume-time check, which offers the dialog again while the
        // download is in progress.
        Host.controller.pause().resume()
        Host.idle(500)
        assertNotEquals(null, updateDialog())
        assertFalse(Host.activity.isFinishing)

        // offerUpdate launches again, so the decline runs on a fresh activity.
        offerUpdate().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.idle(300)
        assertTrue(Host.activity.isFinishing)
    }

    @Test
    fun reviewEventOpensTheReviewWhenTheUseCaseAllowsIt() {
        Host.launch()
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("rallalia_preferences", Context.MODE_PRIVATE)
        component.inAppReviewBroadcaster.executeEventTrigger(InAppReviewEvent.CREATE_FORM)
        Host.idle(500)
        // -1 is the default when nothing was stored, so a positive value shows a review was
        // recorded.
        val shown = preferences.getLong("in_app_review.last_review", -1)
        assertTrue(shown > 0)
        // Within the interval the use case lets no review through.
        preferences.edit().putLong("in_app_review.last_review", shown - 1).commit()
        component.inAppReviewBroadcaster.executeEventTrigger(InAppReviewEvent.CREATE_FORM)
        Host.idle(500)
        // The time stays at what was written, so no review ran, yet the action is still recorded.
        assertEquals(shown - 1, preferences.getLong("in_app_review.last_review", -1))
        assertEquals("CREATE_FORM", preferences.getString("in_app_review.last_action", null))
    }
}
