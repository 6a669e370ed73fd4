/*
 * An app bar header for a request card's detail screen that inflates its own layout, looks up its
 * child views on first use and draws state pushed from a view model found on the back stack. On
 * attach it sends toolbar navigation clicks to the view model's back handler, registers an offset
 * listener that hides, shifts and fades the title, creator and phase views as the bar collapses,
 * and collects view model states in a parent coroutine scope. Detach removes only the offset
 * listener.
 */
package com.rallalia.app.myrequests.details.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.rallalia.app.R
import com.rallalia.app.databinding.MyRequestCardHeaderViewBinding
import com.rallalia.app.design_system.animator.AppBarAnimatorInfo
import com.rallalia.app.design_system.ext.AppBarAnimatorController
import com.rallalia.app.design_system.ext.bindText
import com.rallalia.app.design_system.ext.getInflater
import com.rallalia.app.design_system.ext.toPastDifference
import com.rallalia.app.design_system.theme.ColorScheme
import com.rallalia.app.myrequests.details.MyRequestCardDetailsViewModel
import com.rallalia.app.myrequests.details.model.MyRequestCardDetailsUiModel
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyRequestCardHeaderView(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs) {

    /**
     * Inflating into this view during construction puts the children in place before the lazy
     * binding is first read, so its lookups can find them.
     */
    init {
        getInflater().inflate(R.layout.my_request_card_header_view, this, true)
    }

    // Looks up every child view by id and fails with the name of the first missing one.
    private val binding: MyRequestCardHeaderViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // missingId is set before each lookup, so when a lookup returns null the exception names
        // that id, which is the first absent view in this order.
        var missingId = R.id.collapsing_toolbar
        val collapsingToolbar: CollapsingToolbarLayout? = ViewBindings.findChildViewById(this, missingId)
        if (collapsingToolbar != null) {
            missingId = R.id.text_card_creator
            val textCardCreator: TextView? = ViewBindings.findChildViewById(this, missingId)
            if (textCardCreator != null) {
                missingId = R.id.text_card_name
                val textCardName: TextView? = ViewBindings.findChildViewById(this, missingId)
                if (textCardName != null) {
                    missingId = R.id.text_phase_container
                    val textPhaseContainer: CardView? = ViewBindings.findChildViewById(this, missingId)
                    if (textPhaseContainer != null) {
                        missingId = R.id.text_phase_name
                        val textPhaseName: TextView? = ViewBindings.findChildViewById(this, missingId)
                        if (textPhaseName != null) {
                            missingId = R.id.toolbar
                            val toolbar: MaterialToolbar? = ViewBindings.findChildViewById(this, missingId)
                            if (toolbar != null) {
                                return@lazy MyRequestCardHeaderViewBinding(
                                    this,
                                    collapsingToolbar,
                                    textCardCreator,
                                    textCardName,
                                    textPhaseContainer,
                                    textPhaseName,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Looked up on first read, which happens in onAttachedToWindow after the edit-mode check, so
     * layout previews never touch the back stack.
     */
    private val openMyRequestViewModel: MyRequestCardDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService<MyRequestCardDetailsViewModel>(MyRequestCardDetailsViewModel::class.java.name)
    }

    /**
     * The controller is called on each offset change and hands onShrinkAnimation an
     * AppBarAnimatorInfo holding the values applied below.
     */
    private val onOffsetChangedController = AppBarAnimatorController(::onShrinkAnimation)

    /**
     * Reading this forces the binding lookup, so it throws if a required child is missing.
     */
    val collapsingToolbarHeight: Int get() = binding.collapsingToolbar.height

    /**
     * All three views share the hide flag and slowerAlpha, and creator and phase container scale
     * textCardName's top rather than their own, so all three move by the same distance. For
     * example, yFactor 0.5 with a name top of 40 gives each a translationY of 20.
     */
    private fun onShrinkAnimation(info: AppBarAnimatorInfo) {
        binding.textCardName.apply {
            visibility = if (info.shallHideComponent) View.GONE else View.VISIBLE
            translationY = info.yFactor * top
            alpha = info.slowerAlpha
        }

        binding.textCardCreator.apply {
            visibility = if (info.shallHideComponent) View.GONE else View.VISIBLE
            translationY = info.yFactor * binding.textCardName.top
            alpha = info.slowerAlpha
        }

        binding.textPhaseContainer.apply {
            visibility = if (info.shallHideComponent) View.GONE else View.VISIBLE
            translationY = info.yFactor * binding.textCardName.top
            alpha = info.slowerAlpha
        }
    }

    private fun renderUiState(uiState: MyRequestCardDetailsUiModel) {
        binding.toolbar.title = uiState.cardDetailsHeader.pipeName

        uiState.cardDetailsHeader.apply {
            binding.textCardName.text = cardTitle
            // createdAt becomes relative past-time text, which is placed into the
            // text_open_card_date string.
            val pastDifference = context.toPastDifference(createdAt)
            binding.textCardCreator.text = binding.root.bindText(
                R.string.text_open_card_date,
                pastDifference
            ).value

            // A null phase color is replaced with an empty string before a scheme is chosen;
            // primary colors the text and background colors the container.
            val dynamicColorScheme =
                ColorScheme.fromPhaseColor(context, currentPhaseColor.orEmpty())
            val textColor = ContextCompat.getColor(context, dynamicColorScheme.primary)
            val containerColor = ContextCompat.getColor(context, dynamicColorScheme.background)

            binding.textPhaseName.text = currentPhaseName
            binding.textPhaseContainer.setCardBackgroundColor(containerColor)
            binding.textPhaseName.setTextColor(textColor)

            // Each render clears every relative compound drawable on the phase name.
            binding.textPhaseName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In edit mode no listeners are set and no view model lookup or collection happens.
        if (isInEditMode) return

        binding.toolbar.setNavigationOnClickListener { openMyRequestViewModel.onBackClick() }
        addOnOffsetChangedListener(onOffsetChangedController)

        // The collector runs in the topmost parent's scope, so it ends with that scope, not when
        // this view detaches.
        openMyRequestViewModel.states
            .onEach(::renderUiState)
            .launchIn(findTopMostParentWithCoroutineScope())
    }

    override fun onDetachedFromWindow() {
        // The offset listener is removed before the superclass detach runs.
        removeOnOffsetChangedListener(onOffsetChangedController)
        super.onDetachedFromWindow()
    }
}
