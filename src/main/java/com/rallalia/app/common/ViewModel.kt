package com.rallalia.app.common

import kotlinx.coroutines.flow.Flow

/** Contract of the tab and page view models: a state stream, a loading stream and a first load. */
interface ViewModel<T> {
    val states: Flow<T>
    val isLoading: Flow<Boolean>
    fun initialize()
}
