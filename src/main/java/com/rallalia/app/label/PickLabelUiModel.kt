package com.rallalia.app.label

import android.os.Parcelable
import com.rallalia.app.design_system.widget.pipe.filter.options.LabelUiModel
import kotlinx.parcelize.Parcelize

/**
 * The label picker: the labels shown and whether "clear" can be used.
 */
@Parcelize
data class PickLabelUiModel(
    val isClearButtonEnabled: Boolean = false,
    val labels: List<LabelUiModel>? = null
) : Parcelable
