/*
 * Builds a new InsidePipeMapper on every get; the mapper needs no dependencies.
 */
package com.rallalia.app.pipe.mapper

import dagger.internal.Factory

class InsidePipeMapper_Factory : Factory<InsidePipeMapper> {
    override fun get(): InsidePipeMapper = InsidePipeMapper()
}
