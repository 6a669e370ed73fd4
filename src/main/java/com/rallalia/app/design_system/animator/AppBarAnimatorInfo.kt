package com.rallalia.app.design_system.animator

/**
 * Collapse progress of an app bar: whether the texts are hidden, how far they move and how
 * opaque they are.
 */
data class AppBarAnimatorInfo(
    val shallHideComponent: Boolean,
    val yFactor: Float,
    val slowerAlpha: Float
)
