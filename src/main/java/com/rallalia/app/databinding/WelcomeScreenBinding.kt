/*
 * Typed references for the welcome screen: its logo, its pager with page indicator, its three
 * entry buttons and the progress bar shown in their place. Every view comes through the
 * constructor.
 */
package com.rallalia.app.databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.rallalia.app.design_system.widget.button.BorderlessButton
import com.rallalia.app.design_system.widget.button.PrimaryButton
import com.rallalia.app.design_system.widget.indicator.PageIndicatorView

/** View binding of welcome_screen.xml. */
class WelcomeScreenBinding(
    private val rootView: LinearLayout,
    val buttonLogin: PrimaryButton,
    val buttonLoginSt: BorderlessButton,
    val buttonSignUp: BorderlessButton,
    val imageLogo: AppCompatImageView,
    val indicator: PageIndicatorView,
    val loadingButtons: ProgressBar,
    val pager: ViewPager2
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
