package com.rallalia.app.networking.exception

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.rallalia.app.domain.auth.credentials.UserCredentialsUnauthorizedException
import com.rallalia.app.domain.network.exception.CannotConnectToNetworkException

/**
 * The GraphQL errors of a response that came back with errors; messages keeps the server's texts.
 */
class ApiException(val messages: List<String>) : Exception(messages.joinToString("; "))

/**
 * Turns the errors of a GraphQL response into the exception the services throw.
 */
fun List<Error>?.getApiException(): ApiException = ApiException(this.orEmpty().map { it.message })

/**
 * Maps a transport failure of an Apollo call: no connection becomes CannotConnectToNetworkException,
 * an HTTP 401 or missing credentials become UserCredentialsUnauthorizedException, anything else is
 * returned as it is.
 */
fun getCustomException(exception: Exception): Exception = when {
    exception is ApolloHttpException && exception.code() == 401 ->
        UserCredentialsUnauthorizedException(exception.message(), exception)
    // The auth interceptor's refusal reaches here wrapped as a network failure.
    exception is ApolloNetworkException ->
        exception.cause as? UserCredentialsUnauthorizedException ?: CannotConnectToNetworkException(exception)
    else -> exception
}
