/*
 * Drives the label picker view model taken from the activity's retained component, as its screen
 * would. It checks that the component hands out one picker, that taps toggle selection, that a
 * saved bundle replaces the current pick, and that back sends the pick sorted and then resets.
 * Form events are collected on an Unconfined scope, so each event is appended to sent as soon as
 * it is emitted.
 */
package com.rallalia.app.label

import com.rallalia.app.application.injection.`DaggerAppComponent$ActivityRetainedComponentImpl` as RetainedGraph
import com.rallalia.app.design_system.widget.pipe.filter.options.LabelUiModel
import com.rallalia.app.main.component
import com.rallalia.app.startform.event.FormEvent
import com.rallalia.app.testing.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The label picker as the activity's graph builds it, driven as its screen would. */
@RunWith(RobolectricTestRunner::class)
class PickLabelTest {

    @Test
    fun tapsTogglePickAndBackSendsThePickedLabelsSorted() {
        Host.launch()
        val vm = component.pickLabelViewModel()
        // The same instance from two calls shows the component keeps a single picker.
        assertSame(vm, component.pickLabelViewModel())
        val sent = mutableListOf<FormEvent>()
        // Unconfined runs the collector straight away in the emitting call, so sent is complete as
        // soon as onBackEvent returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        (component as RetainedGraph).formEventAggregatorProvider.get().events.onEach { sent += it }.launchIn(scope)

        val (urgent, bug, docs) = listOf(LabelUiModel("3", "Urgent", "#FF0000"), LabelUiModel("1", "Bug", "#00FF00"), LabelUiModel("2", "Docs", "#0000FF"))
        vm.viewState.value = PickLabelUiModel(labels = listOf(urgent, bug, docs))
        vm.fieldId = "labels-field"
        vm.sourceId = "start-form-7"
        // Urgent, Docs, Bug, then Docs again: the second Docs tap unpicks it, leaving Urgent and
        // Bug, hence true, true, false in list order.
        vm.onItemClick(urgent)
        vm.onItemClick(docs)
        vm.onItemClick(bug)
        vm.onItemClick(docs)
        assertEquals(listOf(true, true, false), vm.viewState.value.labels!!.map { it.isSelected })
        assertTrue(vm.viewState.value.isClearButtonEnabled)

        // the state survives a restore, replacing what was picked
        val saved = vm.toBundle()
        // Picks Docs after the save, so the restore must drop it and leave ids 3 and 1 in the
        // order they were tapped.
        vm.onItemClick(docs)
        vm.fromBundle(saved)
        assertEquals(listOf("3", "1"), vm.pickedLabels.map { it.id })

        // Back returns false and sends one event whose labels are sorted: Bug (id 1) before Urgent
        // (id 3), the reverse of tap order.
        assertFalse(vm.onBackEvent())
        assertEquals(listOf(FormEvent.PickedLabels("labels-field", "start-form-7", listOf(bug, urgent))), sent)
        assertEquals(PickLabelUiModel(), vm.viewState.value)
        assertTrue(vm.pickedLabels.isEmpty())

        // clear empties the pick
        vm.viewState.value = PickLabelUiModel(labels = listOf(bug))
        vm.onItemClick(bug)
        vm.onClearClick()
        assertTrue(vm.pickedLabels.isEmpty())
        assertFalse(vm.viewState.value.isClearButtonEnabled)
        assertFalse(vm.viewState.value.labels!!.single().isSelected)
        // Cancels the collector so it does not outlive the test.
        scope.cancel()
    }
}
