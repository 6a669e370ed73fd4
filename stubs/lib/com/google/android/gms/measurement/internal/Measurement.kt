// Stand-in for Google Play measurement's internal types (not served): only the plain types that
// br.com.prirenex.handlepathoz.HandlePathOz extends, takes and calls.
package com.google.android.gms.measurement.internal

import android.content.Context
import com.google.android.gms.common.util.Clock

interface zzgy {
    fun zzaA(): zzet
    fun zzaB(): zzga
    fun zzaw(): Context
    fun zzax(): Clock
    fun zzay(): zzab
}

abstract class zzgd {
    abstract fun zzaB(): zzga
}

abstract class zzga {
    abstract fun zzg()
}

class zzet

class zzab
