package com.rallalia.app.notification.mapper

import com.rallalia.app.domain.organization.usecase.GetOrganization
import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.organizations.PublicApiOrganizationService
import com.rallalia.app.shared.api.internal.fragment.InternalNotificationFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPageInfoFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
class NotificationMapper_Factory(
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val classId: Int,
) : Factory<Any> {
    // classId 0 builds the notification mapper, any other value the get-organization use case
    // over the organization service and preferences.
    override fun get(): Any =
        when (classId) {
            0 -> NotificationMapper(
                firstProvider.get() as InternalNotificationFragmentMapper,
                secondProvider.get() as InternalPageInfoFragmentMapper,
            )
            else -> GetOrganization(
                firstProvider.get() as PublicApiOrganizationService,
                secondProvider.get() as OrganizationPreferences,
            )
        }
}
