package com.rallalia.app.design_system.widget.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.rallalia.app.R
import kotlinx.parcelize.Parcelize

/**
 * An error that takes a whole screen (or section): title, message, optional retry action and
 * icon, as ErrorView and CompactErrorView show them.
 */
@Parcelize
enum class ScreenError(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val actionTextRes: Int?,
    @DrawableRes val iconRes: Int?
) : Parcelable {
    NETWORK_ERROR(R.string.error_network_title, R.string.error_network_message, R.string.error_action_retry, R.drawable.ic_error),
    GENERIC_ERROR(R.string.error_generic_title, R.string.error_generic_message, R.string.error_action_retry, R.drawable.ic_error),
    NO_PIPES_ERROR(R.string.error_no_pipes_title, R.string.error_no_pipes_message, R.string.error_action_retry, null)
}
