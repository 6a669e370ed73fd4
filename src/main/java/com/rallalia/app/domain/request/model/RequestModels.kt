package com.rallalia.app.domain.request.model

import com.rallalia.app.domain.form.FormField
import com.rallalia.app.domain.pagination.PageInfo
import java.time.ZonedDateTime

/** A request form the user may submit: the start form of a pipe. */
data class SubmitRequestForm(
    val id: String,
    val title: String,
    val buttonLabel: String,
    val icon: String?,
    val color: String?,
    val isFavorite: Boolean
)

data class SubmitRequestListContent(
    val submitRequestList: List<SubmitRequestForm>,
    val pagination: PageInfo?
)

data class Phase(
    val id: String,
    val name: String,
    val color: String?,
    val done: Boolean
)

/** A card the user opened through a start form. */
data class MyRequest(
    val id: String,
    val uuid: String,
    val title: String,
    val createdAt: ZonedDateTime?,
    val pipeUuid: String,
    val pipeName: String,
    val pipeIcon: String?,
    val pipeColor: String?,
    val currentPhase: Phase?
)

data class MyRequestsContent(
    val myRequestList: List<MyRequest>,
    val pagination: PageInfo?
)

data class MyRequestDetailsHeader(
    val title: String,
    val startFormName: String,
    val pipeName: String,
    val pipeIcon: String?,
    val pipeColor: String?,
    val createdAt: ZonedDateTime?,
    val currentPhaseName: String,
    val currentPhaseColor: String,
    val currentPhaseDone: Boolean
)

/** The filled start form of a request card. */
data class MyRequestStartForm(
    val cardUuid: String,
    val pipeId: String,
    val fields: List<FormField>
)

enum class MyRequestCardUpdateTypes {
    RECEIVED,
    UPDATED,
    CONCLUDED
}
