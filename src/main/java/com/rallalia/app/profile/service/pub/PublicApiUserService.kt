/*
 * Loads the signed-in user's profile by running FetchProfileQuery with a fresh network fetch. It
 * turns transport failures and GraphQL errors into the app's exceptions, then maps me into a User.
 */
package com.rallalia.app.profile.service.pub

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.rallalia.app.domain.profile.service.UserService
import com.rallalia.app.domain.user.User
import com.rallalia.app.networking.exception.getApiException
import com.rallalia.app.networking.exception.getCustomException
import com.rallalia.app.profile.api.pub.FetchProfileQuery
import javax.inject.Provider

class PublicApiUserService(
    private val apolloClient: Provider<ApolloClient>
) : UserService {

    override suspend fun getUser(): User {
        val response = try {
            // NETWORK_ONLY skips the Apollo cache, so each getUser call reaches the server with a
            // client taken fresh from the provider.
            apolloClient.get()
                .query(FetchProfileQuery())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .await()
        } catch (exception: Exception) {
            throw getCustomException(exception)
        }

        if (response.hasErrors()) {
            // Errors are checked before data, so a partial response carrying errors is never
            // mapped.
            throw response.errors.getApiException()
        }

        // Throws even without errors when data or me is null.
        val me = response.data?.me ?: throw IllegalStateException("The profile answer has no user")
        // A null uuid becomes an empty string; avatarUrl and locale stay nullable.
        return User(me.id, me.uuid.orEmpty(), me.name, me.email, me.avatarUrl, me.locale)
    }

    // Always throws; the confirmation check goes through the internal API service.
    override suspend fun isConfirmed(): Boolean = throw NotImplementedError()
}
