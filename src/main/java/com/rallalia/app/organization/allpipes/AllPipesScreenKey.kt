package com.rallalia.app.organization.allpipes

import androidx.annotation.StringRes
import com.rallalia.app.R
import com.rallalia.app.domain.organization.allpipes.AllPipesSource
import com.rallalia.app.navigation.core.ScreenKey
import kotlinx.parcelize.Parcelize

/**
 * All pipes of one dashboard list (my pipes or other pipes), under the list's title.
 */
@Parcelize
data class AllPipesScreenKey(
    @StringRes val titleId: Int,
    val organizationId: String,
    val source: AllPipesSource,
    val userId: String
) : ScreenKey {
    override fun layout(): Int = R.layout.placeholder_screen
}
