package com.rallalia.app.startform.fields

import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.fields.factory.ViewHolderTypeFactory

/**
 * The fields that FormFieldMapper builds besides radio buttons: each has a type name, a card (or
 * record) it belongs to and the component header. Equal data means equal contents.
 */
abstract class ComponentFormField : UiFormField {
    abstract val fieldType: String
    abstract val cardUuid: String
    abstract val componentModel: FormComponentModel

    override val type: String get() = fieldType
    override val isValueless: Boolean get() = false
    override val isMandatory: Boolean get() = componentModel.fieldMandatory

    override fun areContentsTheSameAs(field: UiFormField): Boolean = this == field

    override fun viewTypeFactory(factory: ViewHolderTypeFactory): ViewType = factory.type(this)
}
