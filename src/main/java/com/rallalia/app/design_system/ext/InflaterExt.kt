package com.rallalia.app.design_system.ext

import android.view.LayoutInflater
import android.view.View

// Kept apart from the `inflater` property: both would compile to the same getInflater method.
fun View.getInflater(): LayoutInflater = LayoutInflater.from(context)
