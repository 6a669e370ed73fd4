/*
 * Builds the organization dashboard by inflating four section layouts into this LinearLayout in a
 * fixed order (search, welcome, my pipes, other pipes) and binding each section by hand. Both pipe
 * lists share one click callback, onPipeClick, and one margin decoration. Their RecyclerViews get
 * decoration, layout manager and adapters only when the view is attached to a window, not at
 * construction. Loading placeholders run as a single coroutine job held in skeletonJob:
 * showLoading replaces that job and hideLoading cancels it before clearing skeletons from the
 * sections.
 */
package com.rallalia.app.organization.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.rallalia.app.R
import com.rallalia.app.databinding.OrganizationDashboardScreenMyPipesBinding
import com.rallalia.app.databinding.OrganizationDashboardScreenOtherPipesBinding
import com.rallalia.app.databinding.OrganizationDashboardScreenSearchBinding
import com.rallalia.app.databinding.OrganizationDashboardScreenWelcomeBinding
import com.rallalia.app.design_system.animator.hideSkeleton
import com.rallalia.app.design_system.ext.inflater
import com.rallalia.app.design_system.ext.onClick
import com.rallalia.app.design_system.recyclerview.HorizontalGridLayoutManager
import com.rallalia.app.design_system.recyclerview.HorizontalMarginDecoration
import com.rallalia.app.design_system.widget.button.BorderlessButton
import com.rallalia.app.design_system.widget.pipe.PipeUiModel
import com.rallalia.app.design_system.widget.search.SearchComponent
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.pipe.PipeListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.LazyThreadSafetyMode

class OrganizationDashboardContentView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Read each time a card in either list is clicked, so it can be set or replaced after
     * construction; while it is null, card clicks do nothing.
     */
    var onPipeClick: ((String, PipeUiModel.Type) -> Unit)? = null
    /**
     * Read at tap time from the search field's click handler; while it is null, taps do nothing.
     */
    var onSearchClick: (() -> Unit)? = null

    val searchBinding: OrganizationDashboardScreenSearchBinding
    val welcomeBinding: OrganizationDashboardScreenWelcomeBinding
    val myPipesBinding: OrganizationDashboardScreenMyPipesBinding
    val otherPipesBinding: OrganizationDashboardScreenOtherPipesBinding

    /**
     * One instance is shared by both lists. NONE skips locking, so the first read must happen on
     * one thread, which here is the UI thread in onAttachedToWindow.
     */
    private val itemDecoration: HorizontalMarginDecoration by lazy(LazyThreadSafetyMode.NONE) {
        HorizontalMarginDecoration(
            resources.getDimensionPixelSize(R.dimen.default_margin)
        )
    }
    /**
     * Only the other-pipes list is given this layout manager; this class sets none on the my-pipes
     * list. Being lazy, the same instance is reused on every reattach.
     */
    private val otherPipesLayoutManager: HorizontalGridLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        HorizontalGridLayoutManager(
            context,
            resources.getDimensionPixelSize(R.dimen.pipe_card_default_width)
        )
    }

    /**
     * Both adapters read onPipeClick at click time, so changing the callback needs no new adapter.
     */
    val myPipesAdapter = PipeListAdapter { pipeId, pipeType ->
        onPipeClick?.invoke(pipeId, pipeType)
    }

    val otherPipesAdapter = PipeListAdapter { pipeId, pipeType ->
        onPipeClick?.invoke(pipeId, pipeType)
    }

    /**
     * Each section is inflated with attachToRoot true, so its children become children of this
     * view in the order search, welcome, my pipes, other pipes, and are then found by ID. A
     * missing ID throws NullPointerException naming the resource, which makes construction fail.
     * Each binding is built with this view as its root.
     */
    init {
        inflater.inflate(R.layout.organization_dashboard_screen_search, this, true)
        val searchView = ViewBindings.findChildViewById<SearchComponent>(this, R.id.search)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.search)}")
        searchBinding = OrganizationDashboardScreenSearchBinding(this, searchView)
        inflater.inflate(R.layout.organization_dashboard_screen_welcome, this, true)
        val textWelcome = ViewBindings.findChildViewById<TextView>(this, R.id.text_welcome)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.text_welcome)}")
        welcomeBinding = OrganizationDashboardScreenWelcomeBinding(this, textWelcome)
        inflater.inflate(R.layout.organization_dashboard_screen_my_pipes, this, true)
        val buttonShowAllMyPipes = ViewBindings.findChildViewById<BorderlessButton>(this, R.id.button_show_all_my_pipes)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.button_show_all_my_pipes)}")
        val myPipes = ViewBindings.findChildViewById<RecyclerView>(this, R.id.my_pipes)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.my_pipes)}")
        val textMyPipes = ViewBindings.findChildViewById<TextView>(this, R.id.text_my_pipes)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.text_my_pipes)}")
        myPipesBinding = OrganizationDashboardScreenMyPipesBinding(
            this,
            buttonShowAllMyPipes,
            myPipes,
            textMyPipes
        )
        inflater.inflate(R.layout.organization_dashboard_screen_other_pipes, this, true)
        val buttonShowAllOtherPipes = ViewBindings.findChildViewById<BorderlessButton>(this, R.id.button_show_all_other_pipes)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.button_show_all_other_pipes)}")
        val otherPipes = ViewBindings.findChildViewById<RecyclerView>(this, R.id.other_pipes)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.other_pipes)}")
        val textOtherPipes = ViewBindings.findChildViewById<TextView>(this, R.id.text_other_pipes)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.text_other_pipes)}")
        val textOtherPipesDescription = ViewBindings.findChildViewById<TextView>(this, R.id.text_other_pipes_description)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.text_other_pipes_description)}")
        otherPipesBinding = OrganizationDashboardScreenOtherPipesBinding(
            this,
            buttonShowAllOtherPipes,
            otherPipes,
            textOtherPipes,
            textOtherPipesDescription
        )
    }

    /**
     * Kept so that a later showLoading or hideLoading can cancel a skeleton pass that has not yet
     * run.
     */
    private var skeletonJob: Job? = null

    /**
     * Shows placeholder cards in both pipe lists until hideLoading.
     */
    fun showLoading() {
        // Cancelling the earlier job first keeps two skeleton passes from overlapping.
        skeletonJob?.cancel()
        // Each skeleton function waits 50 ms before applying anything, and the two run one after
        // the other. The other-pipes skeleton therefore appears about 100 ms after launch, and a
        // hideLoading within the first 50 ms cancels the job before any placeholder shows.
        skeletonJob = findTopMostParentWithCoroutineScope().launch {
            showMyPipesSkeleton(myPipesBinding, this@OrganizationDashboardContentView)
            showOtherPipesSkeleton(otherPipesBinding, this@OrganizationDashboardContentView)
        }
    }

    /**
     * Cancels a pending skeleton job, then calls hideSkeleton on every view of the welcome,
     * my-pipes and other-pipes sections, whether or not showLoading ran. The search section is not
     * touched.
     */
    fun hideLoading() {
        skeletonJob?.cancel()
        welcomeBinding.textWelcome.hideSkeleton()
        myPipesBinding.textMyPipes.hideSkeleton()
        myPipesBinding.myPipes.hideSkeleton()
        myPipesBinding.buttonShowAllMyPipes.hideSkeleton()
        otherPipesBinding.textOtherPipes.hideSkeleton()
        otherPipesBinding.textOtherPipesDescription.hideSkeleton()
        otherPipesBinding.otherPipes.hideSkeleton()
        otherPipesBinding.buttonShowAllOtherPipes.hideSkeleton()
    }

    /**
     * Only the search component's visibility changes; the other sections stay as they are.
     */
    fun setSearchVisibility(isVisible: Boolean) {
        searchBinding.search.isVisible = isVisible
    }

    /**
     * This setup runs on every attach, so it repeats after a detach and reattach. The
     * itemDecorationCount check stops the shared decoration from being added a second time, which
     * would stack its margins.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        myPipesBinding.myPipes.apply {
            // Turns off nested scrolling so this list does not take part in scrolling with an
            // enclosing scroll container.
            ViewCompat.setNestedScrollingEnabled(this, false)

            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }

            adapter = myPipesAdapter
        }

        otherPipesBinding.otherPipes.apply {
            layoutManager = otherPipesLayoutManager

            ViewCompat.setNestedScrollingEnabled(this, false)

            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }

            adapter = otherPipesAdapter
        }

        searchBinding.search.editText.apply {
            // Not focusable, so a tap triggers onSearchClick through the click handler instead of
            // focusing the field for typing.
            isFocusable = false
            onClick { onSearchClick?.invoke() }
            setHint(R.string.pipes_search_hint)
        }
    }

}
