/*
 * Typed references to a card header's collapsing toolbar, toolbar, creator and name texts, and
 * phase card and label, around a root of any view type. Instances are made only through the
 * constructor, with every view passed in.
 */
package com.rallalia.app.databinding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar

/** View binding of my_request_card_header_view.xml. */
class MyRequestCardHeaderViewBinding(
    private val rootView: View,
    val collapsingToolbar: CollapsingToolbarLayout,
    val textCardCreator: TextView,
    val textCardName: TextView,
    val textPhaseContainer: CardView,
    val textPhaseName: TextView,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): View = rootView
}
