/*
 * On attach, wires the home header to HomeViewModel: the bell's icon and visibility and the
 * organization's name follow its flows, and a tap on the bell goes back to it. initialize runs
 * before the collectors start.
 */
package com.rallalia.app.home

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.rallalia.app.R
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Home: the organization's name and the notification bell above the organization dashboard.
 */
class HomeScreenView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Looked up in the back stack by class name on first use. NONE skips locking, since views are
     * used on the main thread.
     */
    private val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService<HomeViewModel>(HomeViewModel::class.java.name)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor, skip the view model and flows entirely.
        if (isInEditMode) return

        val organizationName = findViewById<TextView>(R.id.text_organization_name)
        val bell = findViewById<ImageView>(R.id.button_notification_area)
        val scope = findTopMostParentWithCoroutineScope()

        viewModel.initialize()
        viewModel.notificationIcon.onEach { bell.setImageResource(it) }.launchIn(scope)
        viewModel.onLoadHomeData.onEach { bell.isVisible = it.isShowNotificationAreaEnabled }.launchIn(scope)
        viewModel.onLoadOrganization.onEach { organizationName.text = it.name }.launchIn(scope)
        bell.onClick { viewModel.onNotificationAreaClick() }
    }
}
