package com.rallalia.app.databinding

import android.view.View
import androidx.viewbinding.ViewBindings

/** The child with this id, or the error a view binding gives when a layout lacks it. */
internal fun <T : View> View.requireChild(id: Int): T = ViewBindings.findChildViewById(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
