/*
 * Maps the compact pipe fragment to domain models.
 */
package com.rallalia.app.shared.api.internal.fragment

import com.rallalia.app.domain.pipe.Pipe
import com.rallalia.app.domain.request.model.SubmitRequestForm

/** A compact pipe is listed as a pipe (dashboard) or as the request form of its start form. */
class InternalCompactPipeFragmentMapper {

    /**
     * Missing card counts become 0. The other fields are copied, with the favorite flag becoming
     * isFavorite.
     */
    operator fun invoke(fragment: CompactPipeFragment): Pipe = Pipe(
        id = fragment.id,
        uuid = fragment.uuid,
        name = fragment.name,
        icon = fragment.icon,
        color = fragment.color,
        isFavorite = fragment.favorite,
        role = fragment.role,
        cardsCount = fragment.cardsCount ?: 0,
        lateCardsCount = fragment.lateCardsCount ?: 0
    )

    /**
     * The pipe name becomes the form title, and a missing submit text becomes an empty label.
     * SubmitRequestUiMapper later drops forms whose name is blank.
     */
    fun toSubmitRequestForm(fragment: CompactPipeFragment): SubmitRequestForm = SubmitRequestForm(
        id = fragment.id,
        title = fragment.name,
        buttonLabel = fragment.submitButtonText.orEmpty(),
        icon = fragment.icon,
        color = fragment.color,
        isFavorite = fragment.favorite
    )
}
