package com.rallalia.app.design_system.widget.pipe

/**
 * A pipe card of the dashboard lists.
 */
data class PipeUiModel(
    val id: String,
    val name: String,
    val description: String,
    val type: Type
) {
    enum class Type(val tag: String) {
        MYPIPE("my-pipe"),
        OTHERPIPE("other-pipe")
    }
}
