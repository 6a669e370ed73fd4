// Stand-in for state-bundle (com.zhuinden:state-bundle), written from this app's callers: a keyed store of
// values that can itself go into a Bundle.
package com.zhuinden.statebundle

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("DEPRECATION")
class StateBundle(private val values: Bundle = Bundle()) : Parcelable {
    fun putParcelable(key: String, value: Parcelable?) = values.putParcelable(key, value)
    fun <T : Parcelable> getParcelable(key: String): T? = values.getParcelable(key)
    fun putParcelableArrayList(key: String, value: ArrayList<out Parcelable>?) = values.putParcelableArrayList(key, value)
    fun <T : Parcelable> getParcelableArrayList(key: String): ArrayList<T>? = values.getParcelableArrayList(key)
}
