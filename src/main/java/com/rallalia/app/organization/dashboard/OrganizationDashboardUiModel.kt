package com.rallalia.app.organization.dashboard

import android.os.Parcelable
import com.rallalia.app.design_system.widget.error.ScreenError
import com.rallalia.app.domain.organization.Organization
import com.rallalia.app.domain.organization.dashboard.DashboardUser
import com.rallalia.app.domain.pipe.Pipe
import kotlinx.parcelize.Parcelize

/**
 * The organization dashboard: loading and refresh flags, the error shown instead of the lists,
 * the user, the organization and both pipe lists (null while not loaded).
 */
@Parcelize
data class OrganizationDashboardUiModel(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val screenError: ScreenError? = null,
    val user: DashboardUser? = null,
    val myPipes: List<Pipe>? = null,
    val otherPipes: List<Pipe>? = null,
    val showNotificationArea: Boolean = false,
    val organization: Organization? = null,
    val hasError: Boolean = false
) : Parcelable {
    /** Search needs both the organization and the user, as handleSearchClick does. */
    val searchVisible: Boolean get() = organization != null && user != null
}
