package com.rallalia.app.design_system.widget.request

import com.rallalia.app.design_system.widget.favorite.FavoriteUiModel

/**
 * A request form the user can submit, with its button text, icon, colour and star.
 */
data class SubmitRequestUiModel(
    override val id: String,
    val title: String,
    val buttonLabel: String,
    val icon: String?,
    val color: String?,
    override val isFavoriteForm: Boolean
) : FavoriteUiModel
