/*
 * Maps request forms to the rows of the request form list, lazily, as a sequence.
 */
package com.rallalia.app.requests.mapping

import com.rallalia.app.design_system.widget.request.SubmitRequestUiModel
import com.rallalia.app.domain.request.model.SubmitRequestForm
import com.rallalia.app.requests.submit.SubmitRequestListUIItemType.SubmitRequestUiItem

/** Turns request forms into list rows; forms without a title are not shown. */
class SubmitRequestUiMapper {

    /**
     * Nothing runs until the sequence is read, and each read filters and maps again. Blank titles
     * are skipped as well as empty ones: forms titled "Leave", "" and "  " give one row.
     */
    operator fun invoke(forms: List<SubmitRequestForm>): Sequence<SubmitRequestUiItem> =
        forms.asSequence()
            .filter { it.title.isNotBlank() }
            .map {
                SubmitRequestUiItem(
                    SubmitRequestUiModel(
                        id = it.id,
                        title = it.title,
                        buttonLabel = it.buttonLabel,
                        icon = it.icon,
                        color = it.color,
                        isFavoriteForm = it.isFavorite
                    )
                )
            }
}
