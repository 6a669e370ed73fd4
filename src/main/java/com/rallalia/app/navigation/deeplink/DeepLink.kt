/*
 * Models a parsed deep link as a sealed, parcelable type so it can travel in Android bundles; four
 * variants also carry one id taken from the path.
 */
package com.rallalia.app.navigation.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeepLink : Parcelable {
    /**
     * Every variant keeps the complete original link text.
     */
    abstract val url: String

    @Parcelize
    data class AppLink(override val url: String) : DeepLink()

    @Parcelize
    data class OpenCardLink(val cardId: String, override val url: String) : DeepLink()

    @Parcelize
    data class PipeLink(val pipeId: String, override val url: String) : DeepLink()

    @Parcelize
    data class RequestLink(val requestId: String, override val url: String) : DeepLink()

    @Parcelize
    data class OrgLink(val orgId: String, override val url: String) : DeepLink()

    @Parcelize
    data class PublicPhaseFormLink(override val url: String) : DeepLink()
}
