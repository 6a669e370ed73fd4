/*
 * Builds a new UserFragmentMapper on each get call. InstanceHolder.INSTANCE is a single shared
 * factory for callers to use.
 */
package com.rallalia.app.shared.api.queries.fragment

import dagger.internal.Factory

class UserFragmentMapper_Factory : Factory<UserFragmentMapper> {
    override fun get(): UserFragmentMapper = UserFragmentMapper()

    class InstanceHolder { companion object { @JvmField val INSTANCE = UserFragmentMapper_Factory() } }
}
