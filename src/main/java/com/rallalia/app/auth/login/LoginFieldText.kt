package com.rallalia.app.auth.login

import com.google.android.material.textfield.TextInputLayout

/** The text typed in a login field. */
internal val TextInputLayout.text: String
    get() = editText?.text?.toString().orEmpty()
