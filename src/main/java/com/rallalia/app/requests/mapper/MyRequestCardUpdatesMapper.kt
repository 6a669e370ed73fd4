package com.rallalia.app.requests.mapper

import com.rallalia.app.domain.request.model.MyRequestCardUpdateTypes
import com.rallalia.app.myrequests.details.updates.MyRequestCardUpdateUiModel
import com.rallalia.app.requests.api.activities.FetchMyRequestCardUpdatesQuery

/** Maps the activity entries of a request card; entries of other kinds are left out. */
class MyRequestCardUpdatesMapper {
    operator fun invoke(updates: List<FetchMyRequestCardUpdatesQuery.CardUpdate>?): List<MyRequestCardUpdateUiModel> =
        updates.orEmpty().mapNotNull { update ->
            MyRequestCardUpdateTypes.values().firstOrNull { it.name.equals(update.type, ignoreCase = true) }
                ?.let { MyRequestCardUpdateUiModel(update.phaseTitle.orEmpty(), it, update.happenedAt, update.id) }
        }
}
