/*
 * Builds a new CommentFragmentMapper, which needs no dependencies, on each get call.
 */
package com.rallalia.app.shared.api.queries.fragment

import dagger.internal.Factory

class CommentFragmentMapper_Factory : Factory<CommentFragmentMapper> {
    override fun get(): CommentFragmentMapper = CommentFragmentMapper()
}
