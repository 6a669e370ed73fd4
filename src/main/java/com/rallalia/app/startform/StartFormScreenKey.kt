package com.rallalia.app.startform

import com.rallalia.app.R
import com.rallalia.app.navigation.core.ScreenKey
import kotlinx.parcelize.Parcelize

/**
 * The start form of a pipe (from the dashboard) or of a request form (from the requests list); sourceId is matched against FormEvent.NewPipeCard when the card is created.
 */
@Parcelize
data class StartFormScreenKey(
    val pipeId: String? = null,
    val submitRequestUiModelFormId: String? = null,
    val formTabPosition: Int? = null,
    val sourceId: String,
    val analyticsSource: String
) : ScreenKey {
    override fun layout(): Int = R.layout.placeholder_screen
}
