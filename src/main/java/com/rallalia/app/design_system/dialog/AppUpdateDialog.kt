/*
 * Shows a non-cancellable alert that asks the user to update, and forwards each button press to
 * its constructor callback.
 */
package com.rallalia.app.design_system.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallalia.app.R

// Offers the new version: update starts it, cancel leaves the app; nothing else dismisses it.
class AppUpdateDialog(
    private val onUpdateAllowed: () -> Unit = {},
    private val onUpdateCanceled: () -> Unit = {}
) : DialogFragment() {

    // Set on the fragment rather than on the built dialog. Both buttons still close the dialog
    // after their callbacks run, as alert dialog buttons do by default.
    override fun onCreateDialog(savedInstanceState: Bundle?) = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.app_update_title)
        .setMessage(R.string.app_update_message)
        .setPositiveButton(R.string.app_update_button_update) { _, _ -> onUpdateAllowed() }
        .setNegativeButton(R.string.app_update_button_cancel) { _, _ -> onUpdateCanceled() }
        .create()
        .also { isCancelable = false }
}
