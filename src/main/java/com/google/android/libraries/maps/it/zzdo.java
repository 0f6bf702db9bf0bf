/*
 * Runnable that calls zza on the callback's outer instance, passing the callback's zza_5 value.
 */
package com.google.android.libraries.maps.it;

public final class zzdo implements Runnable {
  private final zzdn.zzb zza;

  public zzdo(zzdn.zzb callback) {
    this.zza = callback;
  }

  @Override
  public final void run() {
    zza.this$0.zza(zza.zza_5);
  }
}
