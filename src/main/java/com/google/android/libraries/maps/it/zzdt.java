/*
 * Handles clicks in a panorama view. When the view in zzc.zzb is clicked, it opens a report page
 * for the current panorama in another app, built from the panorama id and the camera. zzm() blocks
 * all handling while zzg is set and logs zzh instead. zzi() clears the five listeners held by zza.
 */
package com.google.android.libraries.maps.it;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.maps.gu.zzah;
import com.google.android.libraries.maps.gu.zzaj;
import com.google.android.libraries.maps.gu.zzak;
import com.google.android.libraries.maps.iq.zzl;
import com.google.android.libraries.maps.model.StreetViewPanoramaCamera;
import com.google.android.libraries.maps.model.StreetViewPanoramaLocation;

import java.util.Locale;
import java.util.concurrent.Executor;

public class zzdt implements View.OnClickListener {
  private static final String zzi = zzdt.class.getSimpleName();
  public zzdw zza;
  public boolean zzg;
  public com.google.android.libraries.maps.iq.zzw zzb;
  public zzas zzf_2;
  public String zzh;
  public zzdx zzc;

  private FrameLayout zzj;
  private zzej zzk;
  private zzed zzl_2;
  private Executor zzm;
  private zzee zzn;
  private zzec zzo;
  private boolean zzp;
  private StreetViewPanoramaCamera zzq_2;

  @Override
  public void onClick(View view) {
    try {
      if (zzm()) {
        return;
      }
      if (view == zzc.zzb) {
        zzed holder = this.zzl_2;
        StreetViewPanoramaLocation panoramaLocation = zza.zzb();
        StreetViewPanoramaCamera panoramaCamera = zza.zzd();
        com.google.android.libraries.maps.iq.zzq.zzb(panoramaLocation, "StreetViewPanoramaLocation");
        com.google.android.libraries.maps.iq.zzq.zzb(panoramaCamera, "StreetViewPanoramaCamera");
        // The camera part uses Locale.US, so decimals always use a dot; bearing 90, zoom 1 and
        // tilt 10 give 1,90.000000,,1.000000,-10.000000, with the tilt negated.
        String url = String.format("https://%s/cbk?cb_client=%s&output=report&panoid=%s&&cbp=%s", "cbk0.google.com",
            "an_mobile", panoramaLocation.panoId,
            String.format(Locale.US, "1,%f,,%f,%f", panoramaCamera.bearing, panoramaCamera.zoom, -panoramaCamera.tilt));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.setFlags(268435456);
        try {
          // If no app can handle the intent, the failure is only logged and the click does nothing
          // more.
          holder.zza.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          zzl.zza("Could not start activty.", e);
        }
      }
    } catch (Throwable e) {
      // Any throwable is passed to zzf.zza, then rethrown unchanged if unchecked, or wrapped in a
      // RuntimeException if checked.
      zzf.zza(e);
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw new RuntimeException(e);
    }
  }

  public final void zzi() {
    zza.zza((zzdz) null);
    zza.zza((zzak) null);
    zza.zza((zzah) null);
    zza.zza((zzaj) null);
    zza.zza((com.google.android.libraries.maps.gu.zzam) null);
  }

  /**
   * Logs zzh and returns true when zzg is set, so callers stop handling the event.
   */
  public final boolean zzm() {
    if (!zzg) {
      return false;
    }
    zzl.zza(zzh);
    return true;
  }
}
