package com.rallalia.app.search

import com.rallalia.app.R
import com.rallalia.app.domain.search.SearchSource
import com.rallalia.app.main.injection.getActivityRetainedComponent
import com.rallalia.app.navigation.core.ServiceProvider
import com.rallalia.app.navigation.sheet.SheetScreenKey
import com.zhuinden.simplestack.ServiceBinder
import kotlinx.parcelize.Parcelize

/**
 * The search sheet with the recent searches of one source (a pipe's filter, for example).
 */
@Parcelize
data class SearchScreenKey(val searchSource: SearchSource) : SheetScreenKey, ServiceProvider.HasServices {

    override fun layout(): Int = R.layout.search_screen

    override fun bindServices(serviceBinder: ServiceBinder) {
        // SearchScreenView looks the view model up under its class name.
        serviceBinder.addService(SearchViewModel::class.java.name, getActivityRetainedComponent(serviceBinder).searchViewModel())
    }
}
