package com.rallalia.app.fields.factory

import com.rallalia.app.startform.fields.ReadOnlyFieldViewType
import com.rallalia.app.startform.fields.UiFormField
import com.rallalia.app.startform.fields.ViewType
import com.rallalia.app.startform.fields.radiobutton.RadioButtonField

/**
 * Chooses the row that shows each kind of field. Radio buttons get their option group; every
 * other field shows its title and value.
 */
interface ViewHolderTypeFactory {
    fun type(field: RadioButtonField): ViewType

    fun type(field: UiFormField): ViewType = ReadOnlyFieldViewType
}
