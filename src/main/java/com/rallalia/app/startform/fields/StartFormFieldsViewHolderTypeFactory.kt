package com.rallalia.app.startform.fields

import com.rallalia.app.fields.factory.ViewHolderTypeFactory
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.fields.radiobutton.RadioButtonField
import com.rallalia.app.startform.fields.radiobutton.RadioButtonFieldViewType

/**
 * The rows of a start form; field changes go to the form's FieldEventAggregator.
 */
class StartFormFieldsViewHolderTypeFactory(
    private val fieldEventAggregator: FieldEventAggregator
) : ViewHolderTypeFactory {
    override fun type(field: RadioButtonField): ViewType = RadioButtonFieldViewType(fieldEventAggregator)
}
