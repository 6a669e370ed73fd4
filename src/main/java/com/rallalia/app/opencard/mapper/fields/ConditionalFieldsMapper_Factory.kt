/*
 * Builds a new ConditionalFieldsMapper per get; InstanceHolder.INSTANCE holds one shared copy of
 * this field-less factory.
 */
package com.rallalia.app.opencard.mapper.fields

import dagger.internal.Factory

class ConditionalFieldsMapper_Factory : Factory<ConditionalFieldsMapper> {
    override fun get(): ConditionalFieldsMapper = ConditionalFieldsMapper()

    class InstanceHolder { companion object { @JvmField val INSTANCE = ConditionalFieldsMapper_Factory() } }
}
