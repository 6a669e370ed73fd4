/*
 * Fetches a table's field definitions through the internal API and hands the result to
 * InternalDbTableFieldsMapper.
 */
package com.rallalia.app.startform.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.domain.form.FormField
import com.rallalia.app.shared.api.fetchQuery
import com.rallalia.app.startform.api.internal.FetchTableFieldsQuery
import com.rallalia.app.startform.mapper.InternalDbTableFieldsMapper
import dagger.Lazy

/** A database table's fields through the internal API. */
class InternalApiTableService(
    private val apolloClient: Lazy<*>,
    private val internalDbTableFieldsMapper: InternalDbTableFieldsMapper
) {
    /**
     * Dagger's Lazy creates the client on its first get and reuses it afterwards. The cast fails
     * if it is not an ApolloClient. A null table comes back as an empty list.
     */
    suspend fun fetchTableFields(tableId: String): List<FormField> =
        internalDbTableFieldsMapper((apolloClient.get() as ApolloClient).fetchQuery(FetchTableFieldsQuery(tableId)).table)
}
