/*
 * A vertical form field that builds a RadioGroup from option strings below a label and optional
 * help text. bindData must come before setUpOptions, which reads the stored read-only flag when it
 * creates the buttons and wires the group's tap handler. Picks go out on valueChanges as the
 * chosen button's text, and isRendering holds back checks set during a rebuild.
 */
package com.rallalia.app.design_system.widget.form_component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.design_system.databinding.ComponentRadioButtonBinding
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A titled group of options, one of which can be picked and is sent on valueChanges. A read-only
 * group keeps its pick and calls isClickable when tapped.
 */
class RadioButtonFormComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val viewBinding: ComponentRadioButtonBinding
    /**
     * Emissions made while nothing collects are lost. The one-slot buffer lets tryEmit succeed
     * without suspending while a collector is busy.
     */
    val valueChanges = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    private var scope: CoroutineScope? = null
    // Lives while the view is attached; a new one is made after a detach.
    val componentScope: CoroutineScope
        get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
    private var readOnly = false
    private var onReadOnlyClick: () -> Unit = {}
    private var isRendering = false

    init {
        orientation = VERTICAL
        inflater.inflate(R.layout.component_radio_button, this, true)
        viewBinding = ComponentRadioButtonBinding.bind(this)
        // A checkedId of -1 means nothing is checked. The !! assumes checkedId names a RadioButton
        // in this group.
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (!isRendering && checkedId != -1) valueChanges.tryEmit(group.findViewById<RadioButton>(checkedId)!!.text.toString())
        }
    }

    /**
     * Later calls do not change buttons already built; call setUpOptions again to apply a new
     * read-only flag.
     */
    fun bindData(data: FormComponentModel, isClickable: () -> Unit) {
        readOnly = data.readOnly
        onReadOnlyClick = isClickable
        viewBinding.textLabel.text = data.title
        viewBinding.textHelp.text = data.helpText
        viewBinding.textHelp.isVisible = !data.helpText.isNullOrEmpty()
    }

    fun setUpOptions(value: String?, options: List<String>) = with(viewBinding.radioGroup) {
        isRendering = true
        removeAllViews()
        options.forEach { option ->
            addView(RadioButton(context).apply {
                // The group tracks the checked button by id, so each new button needs a unique
                // one.
                id = generateViewId()
                text = option
                isChecked = option == value
                isEnabled = !readOnly
            })
        }
        // Disabled buttons ignore taps, so the group reports them.
        isClickable = readOnly
        // setOnClickListener makes the group clickable again, so read-only handling rests on the
        // check inside the listener.
        setOnClickListener { if (readOnly) onReadOnlyClick() }
        isRendering = false
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        scope = null
        super.onDetachedFromWindow()
    }
}
