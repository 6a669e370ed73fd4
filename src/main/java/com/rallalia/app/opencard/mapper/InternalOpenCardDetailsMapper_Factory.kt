/*
 * Builds an InternalOpenCardDetailsMapper on each get: the label, user and attachment fragment
 * mappers are constructed directly, while the comment and phase mappers come from providers.
 */
package com.rallalia.app.opencard.mapper

import com.rallalia.app.shared.api.internal.fragment.InternalAttachmentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCommentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalLabelFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalUserFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalOpenCardDetailsMapper_Factory(
    private val commentFragmentMapperProvider: Provider<InternalCommentFragmentMapper>,
    private val phaseFragmentMapperProvider: Provider<InternalPhaseFragmentMapper>,
) : Factory<InternalOpenCardDetailsMapper> {
    /**
     * Each get makes new label, user and attachment mappers rather than sharing them; arguments
     * follow the constructor's order of label, user, attachment, comment, phase.
     */
    override fun get(): InternalOpenCardDetailsMapper =
        InternalOpenCardDetailsMapper(
            InternalLabelFragmentMapper(),
            InternalUserFragmentMapper(),
            InternalAttachmentFragmentMapper(),
            commentFragmentMapperProvider.get(),
            phaseFragmentMapperProvider.get(),
        )
}
