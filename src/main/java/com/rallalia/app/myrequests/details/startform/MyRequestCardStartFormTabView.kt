/*
 * Shows a request's start-form fields in a list, with a loading indicator and an error panel that
 * offers a retry. The adapter, its view-holder factory, its diff callback and the view model are
 * looked up by class name from the back stack on first use. onFinishInflate attaches the adapter
 * to the list, and each attach starts three flow collectors that drive the list, the progress bar
 * and the error panel. Detaching cancels those collectors.
 */
package com.rallalia.app.myrequests.details.startform

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.rallalia.app.R
import com.rallalia.app.databinding.ItemViewErrorBinding
import com.rallalia.app.databinding.MyRequestDetailStartFormViewBinding
import com.rallalia.app.design_system.ext.hide
import com.rallalia.app.design_system.recyclerview.VerticalMarginDecoration
import com.rallalia.app.design_system.widget.error.ErrorView
import com.rallalia.app.editphase.fields.EditPhaseFieldsViewHolderTypeFactory
import com.rallalia.app.fields.FieldsListAdapter
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyRequestCardStartFormTabView(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {

    /**
     * Lazy with NONE mode does no locking, so this and the other lazy fields expect access from
     * one thread only.
     */
    private val viewHolderFactory: EditPhaseFieldsViewHolderTypeFactory by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService<EditPhaseFieldsViewHolderTypeFactory>(
            EditPhaseFieldsViewHolderTypeFactory::class.java.name
        )
    }

    private val diffItemCallback: FieldsListDiffItemCallback by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService<FieldsListDiffItemCallback>(FieldsListDiffItemCallback::class.java.name)
    }

    private val adapter: FieldsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FieldsListAdapter(viewHolderFactory, diffItemCallback)
    }

    private val fieldsItemDecoration =
        VerticalMarginDecoration(resources.getDimensionPixelSize(R.dimen.default_margin))

    private val binding: MyRequestDetailStartFormViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        MyRequestDetailStartFormViewBinding.bind(this)
    }

    /**
     * The stub is inflated on first access, and lazy keeps it from being inflated twice. This
     * happens even when the first value emitted is null, because the else branch calls hide on it.
     */
    private val errorView: ErrorView by lazy(LazyThreadSafetyMode.NONE) {
        ItemViewErrorBinding.bind(binding.errorStub.inflate()).error
    }

    internal val myRequestStartFormViewModel: MyRequestCardStartFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService<MyRequestCardStartFormViewModel>(MyRequestCardStartFormViewModel::class.java.name)
    }

    // The collectors started on attach, cancelled on detach so that they do not pile up.
    private val collectors = mutableListOf<Job>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stops here in the layout editor preview, so no services are looked up and no collectors
        // start.
        if (isInEditMode) return

        // Runs on every attach, so detaching and reattaching initializes the view model again.
        myRequestStartFormViewModel.initialize()

        // Each collector runs in the scope of the topmost parent that has one. The job is stored
        // so onDetachedFromWindow can cancel it.
        myRequestStartFormViewModel.states
            .onEach(adapter::submitList)
            .launchIn(findTopMostParentWithCoroutineScope()).also(collectors::add)

        myRequestStartFormViewModel.isLoading
            .onEach { isLoading ->
                binding.progressLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            .launchIn(findTopMostParentWithCoroutineScope()).also(collectors::add)

        myRequestStartFormViewModel.errors
            .onEach { error ->
                if (error != null) {
                    errorView.setGravity(Gravity.TOP)
                    errorView.visibility = View.VISIBLE
                    // Retry simply calls initialize again; the next null error hides the panel.
                    errorView.bind(error) {
                        myRequestStartFormViewModel.initialize()
                    }
                    // Hides the fields list so the error panel takes its place.
                    binding.phasesFields.visibility = View.GONE
                } else {
                    errorView.hide()
                    binding.phasesFields.visibility = View.VISIBLE
                }
            }
            .launchIn(findTopMostParentWithCoroutineScope()).also(collectors::add)
    }

    override fun onDetachedFromWindow() {
        // Cancels before super and clears the list, so the next attach starts with only its own
        // three jobs.
        collectors.forEach { it.cancel() }
        collectors.clear()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.run {
            // The adapter's lazy chain resolves here, so the back-stack lookups first happen
            // during inflation.
            phasesFields.adapter = adapter
            phasesFields.addItemDecoration(fieldsItemDecoration)
        }
    }
}
