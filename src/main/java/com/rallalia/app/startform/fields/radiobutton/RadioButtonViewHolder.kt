/*
 * Connects a radio-button field to its form component and reports choices back to the form. bind
 * stores the field and sets up the component. After attach, each value change is sent as a
 * ValueUpdated event built from the stored field, so bind must run first.
 */
package com.rallalia.app.startform.fields.radiobutton

import com.rallalia.app.design_system.binding.BindableViewHolder
import com.rallalia.app.design_system.widget.form_component.RadioButtonFormComponent
import com.rallalia.app.startform.event.FieldEvent
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.fields.FieldsListViewHolderOnAttachStateChange
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RadioButtonViewHolder(
    val view: RadioButtonFormComponent,
    val fieldEventAggregator: FieldEventAggregator
) : BindableViewHolder<RadioButtonField>(view), FieldsListViewHolderOnAttachStateChange {

    /**
     * Set only by bind. It is read on every emitted change, so events use the latest bound field.
     */
    lateinit var field: RadioButtonField

    override fun bind(model: RadioButtonField) {
        field = model
        // The lambda reports a CantEditClick with this model's source id.
        view.bindData(data = model.formComponentModel, isClickable = {
            fieldEventAggregator.sendEvent(FieldEvent.CantEditClick(model.sourceId))
        })
        view.setUpOptions(
            model.value,
            model.options
        )
    }

    override fun onViewAttached() {
        // Each new value becomes a copy of the field with only the value replaced. Collection runs
        // in the component's scope and ends with it.
        view.valueChanges.onEach { newValue ->
            fieldEventAggregator.sendEvent(
                FieldEvent.ValueUpdated(
                    RadioButtonField(
                        field.fieldUuid,
                        field.fieldId,
                        newValue,
                        field.type,
                        field.options,
                        field.sourceId,
                        field.formComponentModel
                    ),
                    field.sourceId
                )
            )
        }.launchIn(view.componentScope)
    }

    override fun onViewDetached() {

    }
}
