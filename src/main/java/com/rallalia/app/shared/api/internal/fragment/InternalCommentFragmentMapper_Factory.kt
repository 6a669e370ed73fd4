/*
 * Dagger factory that builds the comment mapper with a new user mapper and a new mention finder on
 * each get().
 */
package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.domain.comment.MentionFinder
import dagger.internal.Factory

class InternalCommentFragmentMapper_Factory : Factory<InternalCommentFragmentMapper> {
    override fun get(): InternalCommentFragmentMapper = InternalCommentFragmentMapper(InternalUserFragmentMapper(), MentionFinder())
}
