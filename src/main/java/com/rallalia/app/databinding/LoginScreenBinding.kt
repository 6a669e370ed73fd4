/*
 * Holds typed references to the login screen's three buttons for other sign-in paths, its login
 * button, its two input fields and its toolbar. bind finds each child by id through requireChild,
 * which throws NullPointerException naming the missing id, so a layout lacking any of the seven
 * children fails at bind time.
 */
package com.rallalia.app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.rallalia.app.R
import com.rallalia.app.auth.login.LoginScreenView
import com.rallalia.app.design_system.widget.button.PrimaryButton

/** View binding of login_screen.xml. */
class LoginScreenBinding(
    private val rootView: LoginScreenView,
    val buttonCannotLogin: MaterialButton,
    val buttonEnterpriseSso: MaterialButton,
    val buttonGoogleLogin: MaterialButton,
    val buttonLogin: PrimaryButton,
    val inputLayoutEmail: TextInputLayout,
    val inputLayoutPassword: TextInputLayout,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): LoginScreenView = rootView

    companion object {
        /**
         * The root must be a LoginScreenView; otherwise the cast throws ClassCastException before
         * any child is looked up.
         */
        fun bind(view: View) = LoginScreenBinding(
            view as LoginScreenView,
            view.requireChild(R.id.button_cannot_login),
            view.requireChild(R.id.button_enterprise_sso),
            view.requireChild(R.id.button_google_login),
            view.requireChild(R.id.button_login),
            view.requireChild(R.id.input_layout_email),
            view.requireChild(R.id.input_layout_password),
            view.requireChild(R.id.toolbar)
        )
    }
}
