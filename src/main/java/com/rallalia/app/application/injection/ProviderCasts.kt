package com.rallalia.app.application.injection

import javax.inject.Provider

// Reads a switching factory (typed Any): the receiving parameter fixes T, the value is cast to it.
@Suppress("UNCHECKED_CAST")
fun <T> Provider<*>.getAs(): T = get() as T
