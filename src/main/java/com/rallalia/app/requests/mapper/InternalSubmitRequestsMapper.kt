/*
 * Turns one requestForms page into SubmitRequestListContent, mapping each compact-pipe fragment
 * with toSubmitRequestForm and the page-info fragment with the page-info mapper.
 */
package com.rallalia.app.requests.mapper

import com.rallalia.app.domain.request.model.SubmitRequestListContent
import com.rallalia.app.requests.api.internal.FetchSubmitRequestsQuery
import com.rallalia.app.shared.api.internal.fragment.InternalCompactPipeFragmentMapper
import com.rallalia.app.shared.api.internal.fragment.InternalPageInfoFragmentMapper

/** One page of request forms; empty edges are skipped, a missing connection is an empty last page. */
class InternalSubmitRequestsMapper(
    private val compactPipeFragmentMapper: InternalCompactPipeFragmentMapper,
    private val pageInfoFragmentMapper: InternalPageInfoFragmentMapper
) {
    /**
     * Edge, node and fragment are each reached with ?., so a null anywhere in that chain drops the
     * entry rather than throwing; the result keeps the edges' order.
     */
    operator fun invoke(requestForms: FetchSubmitRequestsQuery.RequestForms?): SubmitRequestListContent =
        SubmitRequestListContent(
            submitRequestList = requestForms?.edges.orEmpty().mapNotNull { edge ->
                edge?.node?.fragments?.compactPipeFragment?.let(compactPipeFragmentMapper::toSubmitRequestForm)
            },
            pagination = requestForms?.pageInfo?.fragments?.pageInfoFragment?.let(pageInfoFragmentMapper::invoke)
        )
}
