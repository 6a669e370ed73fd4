/*
 * Dagger factory for the stateless page info mapper. The companion of InstanceHolder holds a
 * single factory as a static field.
 */
package com.rallalia.app.shared.api.internal.fragment

import dagger.internal.Factory

class InternalPageInfoFragmentMapper_Factory : Factory<InternalPageInfoFragmentMapper> {
    override fun get(): InternalPageInfoFragmentMapper = InternalPageInfoFragmentMapper()

    class InstanceHolder { companion object { @JvmField val INSTANCE = InternalPageInfoFragmentMapper_Factory() } }
}
