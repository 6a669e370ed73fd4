// Stand-in for Google Play measurement's internal type zzgd (not served): only the plain type that
// br.com.prirenex.handlepathoz.HandlePathOz takes and calls zzaB() on.
package com.google.android.gms.measurement.internal;

public abstract class zzgd {
    public abstract zzga zzaB();
}
