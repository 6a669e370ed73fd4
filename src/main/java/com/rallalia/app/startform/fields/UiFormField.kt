package com.rallalia.app.startform.fields

import android.os.Parcelable
import com.rallalia.app.fields.factory.ViewHolderTypeFactory

/**
 * A field of a form as the field list shows it.
 */
interface UiFormField : Parcelable {
    val fieldUuid: String
    val fieldId: String
    val value: String?
    val type: String
    /** True for fields that only show text and hold no value (statements, dynamic content). */
    val isValueless: Boolean
    val isMandatory: Boolean

    fun areContentsTheSameAs(field: UiFormField): Boolean

    /** The view type that shows this field, chosen by the factory's overload for its class. */
    fun viewTypeFactory(factory: ViewHolderTypeFactory): ViewType
}
