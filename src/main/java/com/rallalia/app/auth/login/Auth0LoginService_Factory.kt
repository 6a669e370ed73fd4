/*
 * A single Dagger Factory whose get() picks by classId. Id 0 wraps the provider's value in a new
 * Auth0LoginService. Id 1, and any other id, return the provider's value cast to the push service
 * or the DAO type.
 */
package com.rallalia.app.auth.login

import com.auth0.android.authentication.AuthenticationAPIClient
import com.rallalia.app.notification.service.FirebasePushNotificationService
import com.rallalia.app.storage.dao.RecentSubmitRequestsDao
import dagger.internal.Factory
import javax.inject.Provider

// Shared factory: classId selects which dependency is provided.
public class Auth0LoginService_Factory(
  public val authApiClientProvider: Provider<*>,
  public val classId: Int
) : Factory<Any> {
  public override fun `get`(): Any = when (classId) {
    0 -> Auth0LoginService(authApiClientProvider.get() as AuthenticationAPIClient)
    1 -> authApiClientProvider.get() as FirebasePushNotificationService
    else -> authApiClientProvider.get() as RecentSubmitRequestsDao
  }
}
