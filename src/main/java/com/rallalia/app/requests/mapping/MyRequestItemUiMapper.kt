/*
 * Turns domain requests into request-list rows, wrapping each in a MyRequestUIItem.
 */
package com.rallalia.app.requests.mapping

import com.rallalia.app.common.time.DateMapper
import com.rallalia.app.design_system.widget.request.MyRequestItemUiModel
import com.rallalia.app.domain.request.model.MyRequest
import com.rallalia.app.myrequests.MyRequestListUIItemType.MyRequestUIItem

/** Turns the user's requests into list rows, the creation time as a day ("yyyy-MM-dd"). */
class MyRequestItemUiMapper(
    private val dateMapper: DateMapper
) {

    /**
     * Returns a lazy sequence: rows are built only as it is iterated, and iterating twice builds
     * them again.
     */
    operator fun invoke(requests: List<MyRequest>): Sequence<MyRequestUIItem> =
        requests.asSequence().map {
            // Optional values fall back: a null createdAt gives empty date text, and a missing
            // phase gives an empty name, a null color and phaseDone false.
            MyRequestUIItem(
                MyRequestItemUiModel(
                    id = it.id,
                    uuid = it.uuid,
                    pipeUuid = it.pipeUuid,
                    title = it.title,
                    pipeName = it.pipeName,
                    createdAt = it.createdAt?.format(dateMapper.defaultDateFormatter).orEmpty(),
                    phaseName = it.currentPhase?.name.orEmpty(),
                    phaseColor = it.currentPhase?.color,
                    phaseDone = it.currentPhase?.done ?: false
                )
            )
        }
}
