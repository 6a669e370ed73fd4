/*
 * Holds card, pipe and organization uuids together as one Serializable value.
 */
package com.rallalia.app.domain.card

import java.io.Serializable

data class CardUuids(
    val uuid: String,
    val pipeUuid: String,
    val orgUuid: String
) : Serializable
