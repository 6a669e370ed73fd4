/*
 * Wraps one of two objects in the same field: a zzgd, checked for null, or a new HandlePathOzUtils
 * built from an activity and an AttachmentHandler. zzg casts the field to zzgd and calls
 * zzaB().zzg() on it, so calling zzg on an instance built the second way throws
 * ClassCastException. The five final zzgy overrides throw NullPointerException whenever they are
 * called.
 */
package br.com.prirenex.handlepathoz

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import br.com.prirenex.handlepathoz.utils.HandlePathOzUtils

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import com.google.android.gms.measurement.internal.zzab
import com.google.android.gms.measurement.internal.zzet
import com.google.android.gms.measurement.internal.zzga
import com.google.android.gms.measurement.internal.zzgd
import com.google.android.gms.measurement.internal.zzgy
import com.rallalia.app.main.intent.AttachmentHandler

open class HandlePathOz : zzgy {
    // Holds either a zzgd or a HandlePathOzUtils, depending on the constructor used.
    @JvmField
    val handlePathOzUtils: Any

    constructor(handlePathOzUtils: zzgd) {
        Preconditions.checkNotNull(handlePathOzUtils)
        this.handlePathOzUtils = handlePathOzUtils
    }

    constructor(activity: AppCompatActivity, handler: AttachmentHandler) {
        handlePathOzUtils = HandlePathOzUtils(activity, handler)
    }

    // Only valid when built from a zzgd.
    open fun zzg() {
        (handlePathOzUtils as zzgd).zzaB().zzg()
    }

    /**
     * These are final, so a subclass cannot replace the throwing bodies.
     */
    final override fun zzaA(): zzet = throw NullPointerException()

    final override fun zzaB(): zzga = throw NullPointerException()

    final override fun zzaw(): Context = throw NullPointerException()

    final override fun zzax(): Clock = throw NullPointerException()

    final override fun zzay(): zzab = throw NullPointerException()
}
