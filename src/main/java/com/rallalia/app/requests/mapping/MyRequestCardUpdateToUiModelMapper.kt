package com.rallalia.app.requests.mapping

import com.rallalia.app.myrequests.details.updates.MyRequestCardUpdateUiModel

/** Orders a request card's updates for the list: newest first, undated ones last. */
class MyRequestCardUpdateToUiModelMapper {
    operator fun invoke(updates: List<MyRequestCardUpdateUiModel>): List<MyRequestCardUpdateUiModel> =
        updates.sortedWith(compareByDescending(nullsFirst()) { it.happenedAt })
}
