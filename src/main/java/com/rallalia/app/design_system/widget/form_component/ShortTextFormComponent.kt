/*
 * A labelled text field whose open members let subclasses set the label, icon, placeholder, input
 * behaviour and validation. setUp runs once, on whichever of bindData or onAttachedToWindow comes
 * first. It installs a focus listener that clears the error and runs componentValidator whenever
 * the input loses focus. bindData then replaces the label with the model title when that title is
 * not empty, and shows either the input or the read-only value text.
 */
package com.rallalia.app.design_system.widget.form_component

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.rallalia.app.R
import com.rallalia.app.design_system.databinding.ComponentShortTextBinding
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.widget.form_component.common.FormComponentModel

/**
 * A labelled one-line input; read-only fields show their value as text. Subclasses shape the
 * input, validate it when it loses focus and report its value.
 */
open class ShortTextFormComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    internal val viewBinding: ComponentShortTextBinding
    /**
     * Reading this before bindData throws UninitializedPropertyAccessException.
     */
    lateinit var formComponentModel: FormComponentModel
    var componentValidator: () -> Unit = {}
    open val label: String get() = ""
    open val icon: Int get() = 0
    open val placeholder: String get() = ""
    /**
     * The setter fills both the input and the read-only value text. setText also triggers any
     * watchers added through onFieldValueChanged.
     */
    open var text: String
        get() = viewBinding.inputField.text.toString()
        set(value) {
            viewBinding.inputField.setText(value)
            setTextComponentValueContent(value)
        }
    private var isSetUp = false

    init {
        orientation = VERTICAL
        inflater.inflate(R.layout.component_short_text, this, true)
        viewBinding = ComponentShortTextBinding.bind(this)
    }

    fun bindData(data: FormComponentModel) {
        formComponentModel = data
        setUp()
        viewBinding.textLabel.text = data.title.ifEmpty { label }
        viewBinding.inputField.isVisible = !data.readOnly
        viewBinding.textValue.isVisible = data.readOnly
    }

    /**
     * If bindData already ran, setUp returns at once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUp()
    }

    // Not run from the constructor: subclass properties are initialised only after it.
    private fun setUp() {
        if (isSetUp) return
        isSetUp = true
        viewBinding.textLabel.text = label
        viewBinding.textLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        viewBinding.inputField.hint = placeholder
        setUpInputField()
        setUpComponentValidator()
        // Installed after setUpInputField, so it replaces any focus listener a subclass set there.
        viewBinding.inputField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                clearError()
                componentValidator()
            }
        }
    }

    open fun setUpInputField() = Unit

    open fun setUpComponentValidator() = Unit

    open fun onFieldValueChanged(onNewValue: (value: String) -> Unit): TextWatcher =
        viewBinding.inputField.addTextChangedListener(afterTextChanged = { onNewValue(text) })

    fun setError(message: String) {
        viewBinding.textError.text = message
        viewBinding.textError.isVisible = true
    }

    /**
     * Only hides the error; the old message stays in the view until the next setError.
     */
    fun clearError() {
        viewBinding.textError.isVisible = false
    }

    /** The text a read-only field shows. */
    fun setTextComponentValueContent(value: String) {
        viewBinding.textValue.text = value
    }
}
