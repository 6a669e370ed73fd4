/*
 * Reads what the request screens show: the forms a user may submit and the user's own requests in
 * an organization, both paged, plus a request card's header, uuids and filled start form. It also
 * adds and removes favourite forms.
 */
package com.rallalia.app.domain.request.service

import com.rallalia.app.domain.card.CardUuids
import com.rallalia.app.domain.request.model.MyRequestDetailsHeader
import com.rallalia.app.domain.request.model.MyRequestStartForm
import com.rallalia.app.domain.request.model.MyRequestsContent
import com.rallalia.app.domain.request.model.SubmitRequestListContent

interface InternalRequestService {
    suspend fun fetchSubmitRequests(organizationUuid: String, after: String? = null): SubmitRequestListContent

    /** @return whether the server accepted the change */
    suspend fun addFavoriteForm(formId: String): Boolean

    /** @return whether the server accepted the change */
    suspend fun removeFavoriteForm(formId: String): Boolean

    /**
     * Unlike fetchSubmitRequests, after has no default here, so callers must pass null explicitly.
     */
    suspend fun fetchMyRequests(first: Int, organizationUuid: String, after: String?): MyRequestsContent

    suspend fun fetchMyRequestDetailsHeader(cardId: String): MyRequestDetailsHeader

    suspend fun fetchCardUuids(cardId: String): CardUuids

    suspend fun fetchMyRequestStartForm(cardId: String): MyRequestStartForm
}
