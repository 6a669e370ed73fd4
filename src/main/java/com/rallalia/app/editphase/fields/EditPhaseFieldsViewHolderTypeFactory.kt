package com.rallalia.app.editphase.fields

import com.rallalia.app.fields.factory.ViewHolderTypeFactory
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.fields.ViewType
import com.rallalia.app.startform.fields.radiobutton.RadioButtonField
import com.rallalia.app.startform.fields.radiobutton.RadioButtonFieldViewType

/**
 * The rows of a phase's (or a request's) filled form; field changes go to the FieldEventAggregator.
 */
class EditPhaseFieldsViewHolderTypeFactory(
    private val fieldEventAggregator: FieldEventAggregator,
    private val eventAggregator: EventAggregator
) : ViewHolderTypeFactory {
    override fun type(field: RadioButtonField): ViewType = RadioButtonFieldViewType(fieldEventAggregator)
}
