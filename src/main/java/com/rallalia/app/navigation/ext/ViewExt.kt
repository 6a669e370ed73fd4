package com.rallalia.app.navigation.ext

import android.view.View
import com.rallalia.app.R
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

// The scope of this view's screen: the outermost view up the tree tagged with one (ViewStateChanger
// tags each screen's root). An untagged tree gets a scope on this view.
fun View.findTopMostParentWithCoroutineScope(): CoroutineScope {
    var scope = getTag(R.id.view_coroutine_scope) as? CoroutineScope
    var parent = parent
    while (parent is View) {
        (parent.getTag(R.id.view_coroutine_scope) as? CoroutineScope)?.let { scope = it }
        parent = parent.parent
    }
    return scope ?: MainScope().also { setTag(R.id.view_coroutine_scope, it) }
}

fun View.getBackStack(): Backstack = Navigator.getBackstack(context)
