/*
 * Shows the fields of a new database record as a list in a sheet. On attach, it gives the list an
 * adapter built from back-stack services and feeds every state the view model emits into that
 * adapter. It then hands the view model the screen key from its context and starts the load.
 */
package com.rallalia.app.connector.database.create

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.rallalia.app.R
import com.rallalia.app.fields.FieldsListAdapter
import com.rallalia.app.navigation.ext.findTopMostParentWithCoroutineScope
import com.rallalia.app.navigation.ext.getBackStack
import com.rallalia.app.navigation.sheet.SheetCoordinatorLayout
import com.rallalia.app.startform.fields.FieldsListDiffItemCallback
import com.rallalia.app.startform.fields.StartFormFieldsViewHolderTypeFactory
import com.zhuinden.simplestack.KeyContextWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The sheet that creates a database record: the fields of the record in a list.
 */
class CreateDbConnectionScreenView(context: Context, attrs: AttributeSet?) : SheetCoordinatorLayout(context, attrs) {

    // The view model's page contract: the record's fields, loaded by initialize.
    private val viewModel: CreateDbConnectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getBackStack().lookupService(CreateDbConnectionViewModel::class.java.name)
    }

    /**
     * This lazy takes no lock, so it covers only single-thread access.
     */
    private val fieldsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FieldsListAdapter(
            getBackStack().lookupService(StartFormFieldsViewHolderTypeFactory::class.java.name),
            getBackStack().lookupService(FieldsListDiffItemCallback::class.java.name)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor, nothing is looked up, wired or loaded.
        if (isInEditMode) return
        findViewById<RecyclerView>(R.id.fields).adapter = fieldsAdapter
        // Each emitted list replaces the adapter's contents, and the collection runs in the scope
        // found on a parent view.
        viewModel.states.onEach(fieldsAdapter::submitList).launchIn(findTopMostParentWithCoroutineScope())
        // This must come before initialize, which reads tableId and sourceId from the lateinit
        // key.
        viewModel.screenKey = KeyContextWrapper.getKey(context)
        viewModel.initialize()
    }
}
