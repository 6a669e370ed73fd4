/*
 * A list view for a card's updates. On attach it looks up its view model, sets the adapter, passes
 * each emitted list to submitList in the screen's coroutine scope, and then asks the view model to
 * load.
 */
package com.rallalia.app.myrequests.details.updates

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The updates tab of request details: the card's updates, newest first as the view model gives
 * them.
 */
class MyRequestCardUpdatesTabView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * The service must be registered in the screen's scope under this class's name.
     */
    private val viewModel: MyRequestCardUpdatesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService<MyRequestCardUpdatesViewModel>(MyRequestCardUpdatesViewModel::class.java.name)
    }

    private val updatesAdapter = MyRequestCardUpdatesAdapter()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        adapter = updatesAdapter
        // Collection runs in the screen's scope, so it ends when ViewStateChanger cancels that
        // scope as the screen leaves.
        viewModel.states.onEach(updatesAdapter::submitList).launchIn(findTopMostParentWithCoroutineScope())
        // Called on every attach, so each attach fetches the updates again.
        viewModel.initialize()
    }
}
