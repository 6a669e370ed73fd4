/*
 * Dagger factory for FetchTasksMapper.
 */
package com.rallalia.app.tasks.mapper

import dagger.internal.Factory

class FetchTasksMapper_Factory : Factory<FetchTasksMapper> {
    /**
     * Returns a new mapper on each call.
     */
    override fun get(): FetchTasksMapper = FetchTasksMapper()
}
