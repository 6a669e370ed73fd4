package com.rallalia.app.shared.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.rallalia.app.networking.exception.ApiException
import com.rallalia.app.networking.exception.getApiException
import com.rallalia.app.networking.exception.getCustomException

/**
 * Runs the call and returns its data: transport failures are mapped by getCustomException, GraphQL
 * errors (or a response without data) become an ApiException.
 */
suspend fun <T> ApolloCall<T>.fetchData(): T {
    val response = try {
        await()
    } catch (e: Exception) {
        throw getCustomException(e)
    }
    if (response.hasErrors()) {
        throw response.errors.getApiException()
    }
    return response.data ?: throw ApiException(listOf("The response carries no data"))
}

/**
 * Asks the server every time (the cache only answers when the server can't be reached), so what
 * the user changed shows on the next fetch.
 */
suspend fun <D : Operation.Data, V : Operation.Variables> ApolloClient.fetchQuery(query: Query<D, D, V>): D =
    query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST).fetchData()

suspend fun <D : Operation.Data, V : Operation.Variables> ApolloClient.sendMutation(mutation: Mutation<D, D, V>): D =
    mutate(mutation).fetchData()
