package com.rallalia.app.opencard.mapper

import com.rallalia.app.shared.api.internal.fragment.InternalAttachmentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCommentFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCommentFragmentMapper_Factory
import com.rallalia.app.shared.api.internal.fragment.InternalLabelFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPhaseFragmentMapper_Factory
import com.rallalia.app.shared.api.internal.fragment.InternalUserFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class InternalOpenCardDetailsMapper_Factory(
    commentFragmentMapperProvider: InternalCommentFragmentMapper_Factory,
    phaseFragmentMapperProvider: InternalPhaseFragmentMapper_Factory,
) : Factory<InternalOpenCardDetailsMapper> {
    @JvmField
    val commentFragmentMapperProvider: Provider<InternalCommentFragmentMapper> = commentFragmentMapperProvider

    @JvmField
    val phaseFragmentMapperProvider: Provider<InternalPhaseFragmentMapper> = phaseFragmentMapperProvider

    // The label, user and attachment mappers have no dependencies and are built here.
    override fun get(): InternalOpenCardDetailsMapper =
        InternalOpenCardDetailsMapper(
            InternalLabelFragmentMapper(),
            InternalUserFragmentMapper(),
            InternalAttachmentFragmentMapper(),
            commentFragmentMapperProvider.get(),
            phaseFragmentMapperProvider.get(),
        )
}
