package com.rallalia.app.application.injection

import javax.inject.Provider

/**
 * Reads a provider whose binding type is not in its static type (the shared switching factories,
 * typed Any): the parameter that receives the value fixes T, and the value is cast to it there.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Provider<*>.getAs(): T = get() as T
