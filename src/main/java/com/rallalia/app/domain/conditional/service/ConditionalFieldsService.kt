package com.rallalia.app.domain.conditional.service

interface ConditionalFieldsService {
    /** Ids of the fields of pipe [pipeId] that the pipe's conditionals hide for card [cardId]. */
    suspend fun fetchFieldsIdToHide(pipeId: String, cardId: String): List<String>
}
