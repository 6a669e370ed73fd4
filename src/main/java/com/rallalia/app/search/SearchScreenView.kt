/*
 * Shows a full-screen search sheet that lists recent searches and passes user input to a
 * SearchViewModel looked up by class name on the back stack. On attach it feeds the view model's
 * state into the recents adapter and asks the view model to load for the screen's search source.
 * It then wires the search field, the list and the cancel button. Child views are bound lazily on
 * first use, and detaching calls finishViewModel(false).
 */
package com.rallalia.app.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.rallalia.app.R
import com.rallalia.app.databinding.SearchScreenBinding
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.design_system.widget.button.BorderlessButton
import com.rallalia.app.design_system.widget.search.SearchComponent
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import com.rallalia.app.navigation.sheet.SheetCoordinatorLayout
import com.zhuinden.simplestack.KeyContextWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchScreenView(context: Context, attrs: AttributeSet?) : SheetCoordinatorLayout(context, attrs) {
    override val isFullScreen: Boolean
        get() = true

    /**
     * The binding is built on first access, which happens inside onAttachedToWindow. Lookups run
     * in a fixed order and stop at the first child that is absent, so the error names only that
     * child. NONE skips synchronization.
     */
    private val mainViewBinding: SearchScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view: View = this
        // Tracks the first required child that could not be found
        var missingId = R.id.btn_cancel
        val btnCancel = ViewBindings.findChildViewById<BorderlessButton>(view, R.id.btn_cancel)
        if (btnCancel != null) {
            missingId = R.id.search
            val search = ViewBindings.findChildViewById<SearchComponent>(view, R.id.search)
            if (search != null) {
                missingId = R.id.suggestions
                val suggestions = ViewBindings.findChildViewById<RecyclerView>(view, R.id.suggestions)
                if (suggestions != null) {
                    missingId = R.id.text_recent
                    val textRecent = ViewBindings.findChildViewById<TextView>(view, R.id.text_recent)
                    if (textRecent != null) {
                        return@lazy SearchScreenBinding(
                            this,
                            btnCancel,
                            search,
                            suggestions,
                            textRecent
                        )
                    }
                }
            }
        }
        // For example, if btn_cancel and search exist but suggestions does not, missingId is
        // R.id.suggestions here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Both values are read during construction, so the view's context must carry a key and reach a
     * back stack that registers this service.
     */
    private val viewModel: SearchViewModel =
        getBackStack().lookupService<SearchViewModel>(SearchViewModel::class.java.name)
    private val screenKey: SearchScreenKey = KeyContextWrapper.getKey<SearchScreenKey>(context)

    /**
     * Both callbacks tag the event with this screen's search source. A tapped entry goes through
     * the same handleOnEnter path as typed input.
     */
    private val listAdapter = SearchRecentsAdapter(
        { value ->
            viewModel.handleOnEnter(screenKey.searchSource, value)
        },
        { value ->
            viewModel.handleOnRemoveClick(screenKey.searchSource, value)
        }
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The layout preview stops here, so no view model or coroutine work runs.
        if (isInEditMode) return

        // A null recentSearch leaves the adapter and label untouched. An empty list is still
        // submitted but hides the recent label.
        viewModel.viewState.onEach { state ->
            state.recentSearch?.let { items ->
                listAdapter.submitList(items)
                mainViewBinding.textRecent.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }.launchIn(findTopMostParentWithCoroutineScope())

        findTopMostParentWithCoroutineScope().launch {
            viewModel.handleOnAttach(screenKey.searchSource)
        }

        mainViewBinding.apply {
            suggestions.apply {
                // Disabled so the list does not pass nested scroll events to the enclosing sheet
                // layout.
                isNestedScrollingEnabled = false
                adapter = listAdapter
            }

            search.apply {
                onEnter {
                    viewModel.handleOnEnter(screenKey.searchSource, it)
                }

                // The word is stored before filterList runs, so the filter sees the latest text.
                onAfterTextChanged {
                    viewModel.searchWord = it
                    viewModel.filterList()
                }
            }

            // Cancel passes true, while detaching passes false.
            btnCancel.onClick {
                viewModel.finishViewModel(true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Called before super, so it runs while the view is still attached.
        viewModel.finishViewModel(false)

        super.onDetachedFromWindow()
    }
}
