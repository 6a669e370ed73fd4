package com.rallalia.app.domain.organization.dashboard

import android.os.Parcelable
import com.rallalia.app.domain.pipe.Pipe
import kotlinx.parcelize.Parcelize

/**
 * What the organization dashboard shows. A guest has no "my pipes": the pipes they may submit to
 * come as [otherPipes].
 */
data class OrganizationDashboard(
    val user: DashboardUser?,
    val myPipes: PipeList?,
    val otherPipes: PipeList?
)

@Parcelize
data class DashboardUser(
    val id: String,
    val displayName: String
) : Parcelable

data class PipeList(val pipes: List<Pipe>)
