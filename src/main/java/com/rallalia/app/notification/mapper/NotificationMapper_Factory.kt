/*
 * One factory serves two bindings, chosen by classId. The two untyped providers must match the
 * class chosen: their values are cast to that constructor's parameter types, so a mismatch throws
 * ClassCastException.
 */
package com.rallalia.app.notification.mapper

import com.rallalia.app.domain.organization.preferences.OrganizationPreferences
import com.rallalia.app.domain.organization.usecase.GetOrganization
import com.rallalia.app.organizations.PublicApiOrganizationService
import com.rallalia.app.shared.api.internal.fragment.InternalNotificationFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPageInfoFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class NotificationMapper_Factory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (classId) {
            // classId 0 takes the notification fragment mapper and the page info fragment mapper
            // in that order. Any other value builds GetOrganization from the organization service
            // and the organization preferences.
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
