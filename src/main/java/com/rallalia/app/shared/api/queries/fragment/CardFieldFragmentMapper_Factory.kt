/*
 * Builds a new CardFieldFragmentMapper on each get call; the mapper takes no dependencies.
 */
package com.rallalia.app.shared.api.queries.fragment

import dagger.internal.Factory

class CardFieldFragmentMapper_Factory : Factory<CardFieldFragmentMapper> {
    override fun get(): CardFieldFragmentMapper = CardFieldFragmentMapper()
}
