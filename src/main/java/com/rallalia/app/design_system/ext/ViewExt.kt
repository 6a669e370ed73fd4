/*
 * Small View and Context helpers for clicks, hiding the keyboard and views, inflation, and
 * resources read lazily on first use.
 */
package com.rallalia.app.design_system.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

/**
 * Works through this view's window token, which is null while the view is detached.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.hide() {
    visibility = View.GONE
}

val View.inflater: LayoutInflater get() = LayoutInflater.from(context)

// Read on first use, so views can declare them before they are attached.
fun Context.bindColor(@ColorRes id: Int): Lazy<Int> = lazy { ContextCompat.getColor(this, id) }

fun View.bindColor(@ColorRes id: Int) = context.bindColor(id)

/**
 * The arguments are captured now, and the string is formatted on first read.
 */
fun View.bindText(@StringRes id: Int, vararg args: Any): Lazy<String> = lazy { context.getString(id, *args) }
