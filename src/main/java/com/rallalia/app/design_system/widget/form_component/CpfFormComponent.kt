/*
 * A CPF input field that masks typed digits as ###.###.###-##, flags a non-empty entry whose
 * unmask() length is not 11, and reports to a change callback only once the value is empty or
 * complete.
 */
package com.rallalia.app.design_system.widget.form_component

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.core.widget.addTextChangedListener
import com.rallalia.app.R
import com.rallalia.app.design_system.common.MaskTextWatcher
import com.rallalia.app.design_system.ext.unmask

class CpfFormComponent : ShortTextFormComponent {
    constructor(context: Context) : super(context, null)

    override val label: String
        get() = context.getString(R.string.document_id)
    override val icon: Int
        get() = R.drawable.ic_document_id
    override val placeholder: String
        get() = context.getString(R.string.placeholder_cpf)

    override fun setUpInputField() {
        viewBinding.inputField.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Only digits and the '.' and '-' separators used by CPF_MASK get through this key
            // listener.
            keyListener = DigitsKeyListener.getInstance("0123456789.-")
            addTextChangedListener(MaskTextWatcher(CPF_MASK))
        }
    }

    override fun setUpComponentValidator() {
        componentValidator = {
            val invalidCpfMessage = context.getString(R.string.error_invalid_cpf_id)
            if (text.isNotEmpty()) {
                fun shouldShowCpfError(): Boolean {
                    return text.unmask().length != UNMASK_CPF_LENGTH
                }
                if (shouldShowCpfError()) {
                    setError(invalidCpfMessage)
                }
            }
        }
    }

    /**
     * Partial entries are not reported: the callback fires only when the field is empty or
     * text.unmask() has exactly UNMASK_CPF_LENGTH characters.
     */
    override fun onFieldValueChanged(onNewValue: (value: String) -> Unit) =
        viewBinding.inputField.addTextChangedListener(afterTextChanged = {
            val isCpfValid = { text.unmask().length == UNMASK_CPF_LENGTH }
            if (it?.toString().orEmpty().isEmpty() || isCpfValid()) {
                onNewValue(text)
            }
        })

    companion object {
        private const val UNMASK_CPF_LENGTH = 11
        private const val CPF_MASK = "###.###.###-##"
    }
}
