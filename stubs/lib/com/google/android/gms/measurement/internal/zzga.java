// Stand-in for Google Play measurement's internal type zzga (not served): only the plain type that
// br.com.prirenex.handlepathoz.HandlePathOz calls zzg() on.
package com.google.android.gms.measurement.internal;

public abstract class zzga {
    public abstract void zzg();
}
