/*
 * Typed references for the start-form tab: its error ViewStub, its fields list and its progress
 * bar, all found under a MyRequestCardStartFormTabView root.
 */
package com.rallalia.app.databinding

import android.view.View
import android.view.ViewStub
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.R
import com.rallalia.app.myrequests.details.startform.MyRequestCardStartFormTabView

/** View binding of my_request_detail_start_form_view.xml. */
class MyRequestDetailStartFormViewBinding(
    private val rootView: MyRequestCardStartFormTabView,
    val errorStub: ViewStub,
    val phasesFields: RecyclerView,
    val progressLoading: ProgressBar
) : ViewBinding {
    override fun getRoot(): MyRequestCardStartFormTabView = rootView

    companion object {
        /**
         * Each child is found by id, and a missing one throws NullPointerException with its
         * resource name; a root of another type throws ClassCastException.
         */
        fun bind(view: View) = MyRequestDetailStartFormViewBinding(
            view as MyRequestCardStartFormTabView,
            view.requireChild(R.id.error_stub),
            view.requireChild(R.id.phases_fields),
            view.requireChild(R.id.progress_loading)
        )
    }
}
