/*
 * Asks the internal GraphQL API whether the current user is confirmed, getting a fresh Apollo
 * client from the provider on each call.
 */
package com.rallalia.app.profile.service.internal

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.rallalia.app.domain.profile.service.UserService
import com.rallalia.app.networking.exception.getApiException
import com.rallalia.app.networking.exception.getCustomException
import com.rallalia.app.profile.api.internal.FetchUserConfirmedQuery
import javax.inject.Provider

class InternalApiUserService(
        private val apolloClient: Provider<ApolloClient>
) : UserService {

    override suspend fun getUser(): Nothing {
        throw NotImplementedError()
    }

    override suspend fun isConfirmed(): Boolean {
        val response = try {
            // NETWORK_FIRST queries the network first and only falls back to the cached result
            // when the network request fails.
            apolloClient.get()
                    .query(FetchUserConfirmedQuery())
                    .responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                    .await()
        } catch (exception: Exception) {
            // Any failure while sending or parsing the query is rethrown as the exception built by
            // getCustomException.
            throw getCustomException(exception)
        }

        // A response that arrived but carries GraphQL errors becomes an API exception before its
        // data is read.
        if (response.hasErrors()) {
            throw response.errors.getApiException()
        }

        // A missing data block, user or confirmed flag counts as not confirmed and returns false.
        return response.data?.me?.confirmed
                ?: false
    }
}
