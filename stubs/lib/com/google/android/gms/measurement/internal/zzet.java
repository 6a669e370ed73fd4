// Stand-in for Google Play measurement's internal type zzet (not served): only the plain type that
// br.com.prirenex.handlepathoz.HandlePathOz names as a return type.
package com.google.android.gms.measurement.internal;

public class zzet {
}
