/*
 * Parcelable data for one radio-button form field: id, selected value, option list, source id and
 * display model. It hands the choice of view type back to a factory.
 */
package com.rallalia.app.startform.fields.radiobutton

import android.os.Parcel
import android.os.Parcelable
import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import com.rallalia.app.fields.factory.ViewHolderTypeFactory
import com.rallalia.app.startform.fields.UiFormField
import com.rallalia.app.startform.fields.ViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadioButtonField(
    override val fieldUuid: String,
    override val fieldId: String,
    override val value: String?,

    override val type: String,
    val options: List<String>,
    val sourceId: String,
    val formComponentModel: FormComponentModel
) : UiFormField {

    /**
     * Never valueless, even when value is null.
     */
    override val isValueless: Boolean
        get() = false

    /**
     * Mandatory status is read from the display model.
     */
    override val isMandatory: Boolean
        get() = formComponentModel.fieldMandatory

    override fun areContentsTheSameAs(field: UiFormField): Boolean {
        // Only the display model and options are compared, so two radio fields differing only in
        // value or ids count as having the same contents.
        return if (field is RadioButtonField)
            formComponentModel == field.formComponentModel && options == field.options
        else this == field
    }


    /**
     * Passing this picks the factory's RadioButtonField overload.
     */
    override fun viewTypeFactory(factory: ViewHolderTypeFactory): ViewType {
        return factory.type(this)
    }
}
