/*
 * Dagger factory building TasksServiceImpl.
 */
package com.rallalia.app.tasks.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.tasks.mapper.FetchTasksMapper
import dagger.internal.Factory
import javax.inject.Provider

class TasksServiceImpl_Factory(
    private val apolloClientProvider: Provider<ApolloClient>,
    private val mapperProvider: Provider<FetchTasksMapper>,
) : Factory<TasksServiceImpl> {
    /**
     * The client provider is passed through unresolved, while the mapper is resolved now, on each
     * call.
     */
    override fun get(): TasksServiceImpl = TasksServiceImpl(apolloClientProvider, mapperProvider.get())
}
