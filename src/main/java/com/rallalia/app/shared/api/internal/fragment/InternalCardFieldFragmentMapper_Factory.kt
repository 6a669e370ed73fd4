/*
 * Dagger factory that builds the card field mapper with new instances of its four dependencies on
 * each get(), taking none of them from the graph.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.common.time.DateMapper
import dagger.internal.Factory

class InternalCardFieldFragmentMapper_Factory : Factory<InternalCardFieldFragmentMapper> {
    override fun get(): InternalCardFieldFragmentMapper =
        InternalCardFieldFragmentMapper(
            InternalUserFragmentMapper(),
            InternalLabelFragmentMapper(),
            InternalAttachmentFragmentMapper(),
            DateMapper(),
        )
}
