/*
 * Dagger factory for the stateless compact pipe mapper. The companion of InstanceHolder keeps one
 * factory, exposed as a static field through @JvmField.
 */
package com.rallalia.app.shared.api.internal.fragment

import dagger.internal.Factory

class InternalCompactPipeFragmentMapper_Factory : Factory<InternalCompactPipeFragmentMapper> {
    override fun get(): InternalCompactPipeFragmentMapper = InternalCompactPipeFragmentMapper()

    class InstanceHolder { companion object { @JvmField val INSTANCE = InternalCompactPipeFragmentMapper_Factory() } }
}
