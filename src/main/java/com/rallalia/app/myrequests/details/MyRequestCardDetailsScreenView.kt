/*
 * Root of the request-details screen. On attach it wires the tab adapter into the pager once, then
 * collects states and errors in the screen's coroutine scope, and then calls initialize(). States
 * supply the pager's pages and its first tab. Errors show or hide an error view that is inflated
 * from a stub and whose button calls retry(). Page swipes go back to the view model through
 * onTabChanged.
 */
package com.rallalia.app.myrequests.details

import android.content.Context
import android.util.AttributeSet
import android.view.ViewStub
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rallalia.app.R
import com.rallalia.app.databinding.ItemViewErrorBinding
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Request details: loads the card, hands its tabs to the pager and shows the error with retry.
 * The header (MyRequestCardHeaderView) renders the same states by itself.
 */
class MyRequestCardDetailsScreenView(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {

    /**
     * Resolved on first use. The service must be registered in the screen's scope under this
     * class's name.
     */
    private val viewModel: MyRequestCardDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService<MyRequestCardDetailsViewModel>(MyRequestCardDetailsViewModel::class.java.name)
    }

    private val tabAdapter = MyRequestDetailTabAdapter()

    /**
     * A ViewStub can be inflated only once, so the lazy inflates it on first access and keeps the
     * resulting error view after that.
     */
    private val errorView by lazy(LazyThreadSafetyMode.NONE) {
        ItemViewErrorBinding.bind(findViewById<ViewStub>(R.id.details_error_stub).inflate()).error
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout preview has no back stack, so nothing is wired there.
        if (isInEditMode) return

        val pager = findViewById<ViewPager2>(R.id.pager)
        val tabs = findViewById<TabLayout>(R.id.tabs)
        val scope = findTopMostParentWithCoroutineScope()

        // The adapter is set only on the first attach, so a re-attached view does not add a second
        // mediator or page callback.
        if (pager.adapter == null) {
            pager.adapter = tabAdapter
            // Tab titles are read from the adapter's current list, so they follow the list that
            // was last submitted.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.setText(tabAdapter.currentList[position].title)
            }.attach()
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getOrNull ignores a selected position that the current list does not have.
                    tabAdapter.currentList.getOrNull(position)?.let(viewModel::onTabChanged)
                }
            })
        }

        // The submitList callback runs once the new list is applied, so the index points into the
        // new pages. For example, an index of 2 jumps to the third tab without animation.
        viewModel.states.onEach { model ->
            tabAdapter.submitList(model.pages) {
                // -1: the tab the screen was opened for is switched off, so the first one stays.
                if (model.initialPageIndex >= 0) pager.setCurrentItem(model.initialPageIndex, false)
            }
        }.launchIn(scope)

        viewModel.errors.onEach { error ->
            if (error != null) {
                errorView.isVisible = true
                errorView.bind(error) { viewModel.retry() }
            } else if (errorView.isVisible) {
                errorView.isVisible = false
            }
        }.launchIn(scope)

        // Called after both collectors are launched, and again on every attach.
        viewModel.initialize()
    }
}
