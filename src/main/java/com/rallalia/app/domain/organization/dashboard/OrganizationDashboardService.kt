package com.rallalia.app.domain.organization.dashboard

interface OrganizationDashboardService {
    /**
     * Loads the dashboard of organization [orgId] with at most [myPipesCount] of the user's pipes,
     * [otherPipesCount] other pipes and [guestPipesCount] pipes for a guest.
     */
    suspend fun fetchById(
        orgId: String,
        myPipesCount: Int,
        otherPipesCount: Int,
        guestPipesCount: Int
    ): OrganizationDashboard
}
