/*
 * Shows a due date as its formatted date and a relative difference text, joined by a bullet,
 * coloured yellow when the date is still ahead and red otherwise. The constructor inflates the
 * layout into this view, and viewBinding then binds to those children on first use. bindData may
 * be called repeatedly, and a null date hides the whole container.
 */
package com.rallalia.app.design_system.widget.duedate

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.design_system.databinding.ComponentDuedateBinding
import com.rallalia.app.design_system.ext.bindColor
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.toDifference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DueDateView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Resolved on first access, which comes after init has inflated the layout into this view, so
     * bind(this) finds the children.
     */
    internal val viewBinding: ComponentDuedateBinding by lazy {
        ComponentDuedateBinding.bind(this)
    }

    init {
        inflater.inflate(R.layout.component_duedate, this, true)
    }

    /**
     * Compares with the clock at call time: only a strictly later date is yellow, and a date equal
     * to now or earlier is red. The colour is set once per bind and does not change as time
     * passes.
     */
    private fun setDueDateColor(date: Date) = with(viewBinding) {
        txtDueDate.setTextColor(
            bindColor(
                if (date.after(Date())) {
                    R.color.default_color_yellow
                } else {
                    R.color.default_color_red
                }
            ).value
        )
    }

    fun bindData(date: Date?) = with(viewBinding) {
        // Set before the null check so that a null date hides a container an earlier call showed;
        // the old text stays but is not visible.
        dueDateContainer.isVisible = (date != null)

        date?.let {
            setDueDateColor(it)

            // A new SimpleDateFormat is built on each call from the pattern resource and the
            // default locale, giving the formatted date, a space, a bullet, a space, then the
            // difference text.
            txtDueDate.text = "${SimpleDateFormat(context.getString(R.string.date_compact),
                    Locale.getDefault()).format(it.time)} \u2022 ${it.toDifference(context)}"
        }
    }
}
