package com.rallalia.app.startform.fields

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same field when its uuid is; its contents are compared by the field itself.
 */
class FieldsListDiffItemCallback : DiffUtil.ItemCallback<UiFormField>() {
    override fun areItemsTheSame(oldItem: UiFormField, newItem: UiFormField): Boolean =
        oldItem.fieldUuid == newItem.fieldUuid && oldItem.javaClass == newItem.javaClass

    override fun areContentsTheSame(oldItem: UiFormField, newItem: UiFormField): Boolean =
        oldItem.areContentsTheSameAs(newItem)
}
