/*
 * Picks row types for an open card's fields; only radio-button fields are overridden here, and
 * other kinds use ViewHolderTypeFactory's defaults.
 */
package com.rallalia.app.opencard.fields

import com.rallalia.app.fields.factory.ViewHolderTypeFactory
import com.rallalia.app.main.event.EventAggregator
import com.rallalia.app.startform.event.FieldEventAggregator
import com.rallalia.app.startform.fields.ViewType
import com.rallalia.app.startform.fields.radiobutton.RadioButtonField
import com.rallalia.app.startform.fields.radiobutton.RadioButtonFieldViewType

/**
 * The rows of an open card's fields; field changes go to the FieldEventAggregator.
 */
class OpenCardFieldsViewHolderTypeFactory(
    private val fieldEventAggregator: FieldEventAggregator,
    private val eventAggregator: EventAggregator
) : ViewHolderTypeFactory {
    /**
     * Each call builds a fresh view type, yet all of them share one FieldEventAggregator, so every
     * radio row reports to it.
     */
    override fun type(field: RadioButtonField): ViewType = RadioButtonFieldViewType(fieldEventAggregator)
}
