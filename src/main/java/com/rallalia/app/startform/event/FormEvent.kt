package com.rallalia.app.startform.event

import com.rallalia.app.design_system.widget.pipe.filter.options.LabelUiModel

/** What forms tell the screens that opened them; [sourceId] names the screen that opened the form. */
sealed class FormEvent {
    abstract val sourceId: String

    /** A card was created through the start form opened by [sourceId]. */
    data class NewPipeCard(override val sourceId: String, val cardId: String) : FormEvent()

    /** Labels picked for field [fieldId] of the form opened by [sourceId]. */
    data class PickedLabels(
        val fieldId: String,
        override val sourceId: String,
        val pickedLabels: List<LabelUiModel>
    ) : FormEvent()
}
