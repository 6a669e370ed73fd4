/*
 * One factory shared by two classes, picked by classId: 0 builds a GetFilterList, any other value
 * an InternalSubmitRequestsMapper.
 */
package com.rallalia.app.domain.pipe.filter.usecase

import com.rallalia.app.pipe.preferences.UserPipePreferences
import com.rallalia.app.pipe.service.PublicApiFilterService
import com.rallalia.app.requests.mapper.InternalSubmitRequestsMapper
import com.rallalia.app.shared.api.internal.fragment.InternalCompactPipeFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPageInfoFragmentMapper
import dagger.internal.Factory
import javax.inject.Provider

class GetFilterList_Factory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val classId: Int,
) : Factory<Any> {
    /**
     * The result is typed Any, so callers must cast it; each get builds a new object, and a
     * mismatched provider fails its as cast with ClassCastException.
     */
    override fun get(): Any =
        when (classId) {
            // UserPipePreferences fills the PipePreferences parameter, so it must be a
            // PipePreferences.
            0 -> GetFilterList(firstProvider.get() as PublicApiFilterService, secondProvider.get() as UserPipePreferences)
            else -> InternalSubmitRequestsMapper(
                firstProvider.get() as InternalCompactPipeFragmentMapper,
                secondProvider.get() as InternalPageInfoFragmentMapper,
            )
        }
}
