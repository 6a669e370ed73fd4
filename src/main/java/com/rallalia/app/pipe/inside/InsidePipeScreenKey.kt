/*
 * A Parcelable screen key naming one pipe by organization id, pipe id and pipe name; its screen
 * inflates the placeholder layout.
 */
package com.rallalia.app.pipe.inside

import com.rallalia.app.R
import com.rallalia.app.navigation.core.ScreenKey
import kotlinx.parcelize.Parcelize

/** The cards of one pipe. */
@Parcelize
data class InsidePipeScreenKey(
    val organizationId: String,
    val pipeId: String,
    val pipeName: String
) : ScreenKey {
    override fun layout(): Int = R.layout.placeholder_screen
}
