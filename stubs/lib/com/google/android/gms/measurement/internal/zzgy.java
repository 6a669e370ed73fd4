// Stand-in for Google Play measurement's internal interface zzgy (not served): only the accessors that
// br.com.prirenex.handlepathoz.HandlePathOz overrides.
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface zzgy {
    zzet zzaA();

    zzga zzaB();

    Context zzaw();

    Clock zzax();

    zzab zzay();
}
