/*
 * Collects the due-date container and its text from the component_duedate layout under any root
 * view. bind resolves each one by id once, so callers keep direct references.
 */
package com.rallalia.app.design_system.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.rallalia.app.R
import com.rallalia.app.databinding.requireChild

/** View binding of component_duedate.xml. */
class ComponentDuedateBinding(
    private val rootView: View,
    val dueDateContainer: LinearLayout,
    val txtDueDate: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = ComponentDuedateBinding(
            view as View,
            view.requireChild(R.id.due_date_container),
            view.requireChild(R.id.txt_due_date)
        )
    }
}
