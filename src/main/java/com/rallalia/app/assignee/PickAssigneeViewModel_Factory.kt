/*
 * Builds PickAssigneeViewModel from two untyped providers. getAs casts each value to its
 * parameter's type, so a mismatched binding throws ClassCastException in get().
 */
package com.rallalia.app.assignee

import com.rallalia.app.application.injection.getAs
import dagger.internal.Factory
import javax.inject.Provider

class PickAssigneeViewModel_Factory(
    private val navigatorProvider: Provider<*>,
    private val formEventAggregatorProvider: Provider<*>,
) : Factory<PickAssigneeViewModel> {
    override fun get() = PickAssigneeViewModel(navigatorProvider.getAs(),
        formEventAggregatorProvider.getAs())
}
