package com.rallalia.app.design_system.widget.favorite

/**
 * Anything the user can star: its id and whether it is starred now.
 */
interface FavoriteUiModel {
    val id: String
    val isFavoriteForm: Boolean
}
