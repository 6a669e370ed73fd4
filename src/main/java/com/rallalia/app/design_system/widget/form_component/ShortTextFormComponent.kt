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
 * A labelled one-line input. Subclasses shape the input (setUpInputField), check it when it
 * loses focus (componentValidator) and say how its value is reported (onFieldValueChanged).
 * Read-only fields show their value as plain text instead of the input.
 */
open class ShortTextFormComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    internal val viewBinding: ComponentShortTextBinding

    lateinit var formComponentModel: FormComponentModel

    var componentValidator: () -> Unit = {}

    open val label: String get() = ""
    open val icon: Int get() = 0
    open val placeholder: String get() = ""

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

    /**
     * Shows the field's header and makes the input ready. The set-up runs here or on the first
     * attach, not in the constructor, because subclass properties are only initialised after it.
     */
    fun bindData(data: FormComponentModel) {
        formComponentModel = data
        setUp()
        viewBinding.textLabel.text = data.title.ifEmpty { label }
        viewBinding.inputField.isVisible = !data.readOnly
        viewBinding.textValue.isVisible = data.readOnly
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUp()
    }

    private fun setUp() {
        if (isSetUp) return
        isSetUp = true
        with(viewBinding) {
            textLabel.text = label
            textLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            inputField.hint = placeholder
        }
        setUpInputField()
        setUpComponentValidator()
        viewBinding.inputField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                clearError()
                componentValidator()
            }
        }
    }

    open fun setUpInputField() = Unit

    open fun setUpComponentValidator() = Unit

    /** Reports every change of the text; the returned watcher is the one added to the input. */
    open fun onFieldValueChanged(onNewValue: (value: String) -> Unit): TextWatcher =
        viewBinding.inputField.addTextChangedListener(afterTextChanged = { onNewValue(text) })

    fun setError(message: String) {
        viewBinding.textError.text = message
        viewBinding.textError.isVisible = true
    }

    fun clearError() {
        viewBinding.textError.text = ""
        viewBinding.textError.isVisible = false
    }

    /** The text a read-only field shows. */
    fun setTextComponentValueContent(value: String) {
        viewBinding.textValue.text = value
    }
}
