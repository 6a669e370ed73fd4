package com.rallalia.app.tasks.service

import com.apollographql.apollo.ApolloClient
import com.rallalia.app.tasks.mapper.FetchTasksMapper
import javax.inject.Provider

/** The user's tasks through the tasks client. */
class TasksServiceImpl(
    apolloClient: Provider<ApolloClient>,
    fetchTasksMapper: FetchTasksMapper
)
