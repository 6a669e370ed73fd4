/*
 * Keeps the state of a label-picking screen: a flow of the UI model, plus a separate list of
 * picked labels that item clicks toggle by id and the clear button empties. toBundle and
 * fromBundle save and restore both pieces through a StateBundle. On back, the picked labels,
 * sorted by id, are sent as a form event tagged with fieldId and sourceId. The screen state is
 * then reset.
 */
package com.rallalia.app.label

import com.rallalia.app.design_system.widget.pipe.filter.options.LabelUiModel
import com.rallalia.app.navigation.navigator.ScreenNavigator
import com.rallalia.app.startform.event.FormEvent
import com.rallalia.app.startform.event.FormEventAggregator
import com.zhuinden.simplestack.Bundleable
import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.statebundle.StateBundle

import kotlinx.coroutines.flow.MutableStateFlow

class PickLabelViewModel(
    private val navigator: ScreenNavigator,
    private val formEventAggregator: FormEventAggregator,
) : Bundleable, ScopedServices.HandlesBack {

    val viewState = MutableStateFlow(PickLabelUiModel())

    val pickedLabels: ArrayList<LabelUiModel> = arrayListOf()

    var labels: ArrayList<LabelUiModel> = arrayListOf()

    var fieldId: String? = null

    var sourceId: String = ""

    override fun fromBundle(bundle: StateBundle?) {
        val pickedLabels = (
            bundle?.getParcelableArrayList<LabelUiModel>(
                PICK_LABEL_VIEW_STATE_PICKED_LABELS,
            )
                ?: emptyList()
            )

        this.pickedLabels.clear()
        this.pickedLabels.addAll(pickedLabels)

        // With no bundle, or no saved entry, the screen starts from a default UI model.
        this.viewState.value = bundle?.getParcelable(PICK_LABEL_VIEW_STATE) ?: PickLabelUiModel()
    }

    override fun onBackEvent(): Boolean {
        val event = FormEvent.PickedLabels(
            fieldId = fieldId.orEmpty(),
            sourceId = sourceId,
            pickedLabels = pickedLabels.sortedBy { it.id },
        )
        // tryEmit does not suspend, so the event is offered from this non-suspending back handler.
        formEventAggregator.events.tryEmit(event)

        this.pickedLabels.clear()
        this.viewState.value = PickLabelUiModel()
        // Returning false leaves the back event unhandled, so back navigation still goes ahead
        // after the result is sent.
        return false
    }

    fun onItemClick(clickedLabel: LabelUiModel) {
        // Toggles by id. With A picked, clicking A removes it and leaves none; clicking B finds
        // nothing to remove, so B is added.
        val wasRemoved = pickedLabels.removeIf { it.id == clickedLabel.id }

        if (!wasRemoved) {
            pickedLabels.add(clickedLabel)
        }

        val currentLabels = viewState.value.labels.orEmpty()
        // Selection flags are recomputed from pickedLabels for every shown label, so the list and
        // the pick stay in step.
        val updatedLabels = currentLabels.map { label ->
            label.copy(isSelected = pickedLabels.any { it.id == label.id })
        }
        val isClearButtonEnabled = pickedLabels.isNotEmpty()
        viewState.value = viewState.value.copy(
            isClearButtonEnabled = isClearButtonEnabled,
            labels = updatedLabels,
        )
    }

    /** The clear button: empties the pick and unselects every label. */
    fun onClearClick() {
        pickedLabels.clear()
        viewState.value = viewState.value.copy(
            isClearButtonEnabled = false,
            labels = viewState.value.labels.orEmpty().map { it.copy(isSelected = false) },
        )
    }

    override fun toBundle(): StateBundle {
        return StateBundle().apply {
            putParcelable(PICK_LABEL_VIEW_STATE, viewState.value)
            // Copies into a new list, so later edits to pickedLabels do not change what was put in
            // the bundle.
            putParcelableArrayList(
                PICK_LABEL_VIEW_STATE_PICKED_LABELS,
                ArrayList(pickedLabels),
            )
        }
    }

    companion object {
        private const val PICK_LABEL_VIEW_STATE = "picklabel.viewstate"
        private const val PICK_LABEL_VIEW_STATE_PICKED_LABELS = "picklabel.viewstate.pickedlabels"
    }
}
