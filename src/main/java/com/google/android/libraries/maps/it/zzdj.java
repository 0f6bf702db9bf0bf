/*
 * Request that sends a location query and collects the strings that come back. Writing builds a
 * proto with a map-point target at the location and an area around it. The area holds the same
 * center, fixed tolerances of 1.0E-06 degrees and, when positive, a radius; the request also
 * carries a flag set to true. Reading parses the reply and, on success, fills zzf with one zzdl
 * per returned entry, which zzh_3() and zzi() then read. On completion the optional callback in
 * zza_5 receives this request.
 */
package com.google.android.libraries.maps.it;

import com.google.android.libraries.maps.iq.zzp;
import com.google.android.libraries.maps.lb.zzdx$zza;
import com.google.android.libraries.maps.lb.zzdx$zzb;
import com.google.android.libraries.maps.lb.zzdx$zzc;
import com.google.android.libraries.maps.lc.zzh$zzb;
import com.google.android.libraries.maps.lc.zzh$zzc;
import com.google.android.libraries.maps.lc.zzh$zzd;
import com.google.android.libraries.maps.model.LatLng;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class zzdj extends com.google.android.libraries.maps.is.zzg {
  private final LatLng zzb_4;
  private final double zzc_4;
  private final double zzd_3;
  private final float zze;
  /**
   * Stays null until a successful reply is read; a reply with zero entries gives an empty array.
   */
  private zzdl[] zzf = null;
  public zzdm zza_5;

  public zzdj(LatLng location, float radius) {
    this.zzb_4 = location;
    // Both tolerances go through zza(double) as integer millionths: round(1000000 × 1.0E-06) = 1.
    this.zzc_4 = 1.0E-06d;
    this.zzd_3 = 1.0E-06d;
    this.zze = radius;
  }

  @Override
  public final void zza(DataOutputStream out) throws IOException {
    zzdx$zza.zza request = (zzdx$zza.zza) zzdx$zza.zze.zzg();
    LatLng latLng = this.zzb_4;
    zzh$zzb.zza targetBuilder = (zzh$zzb.zza) zzh$zzb.zzf.zzg();
    zzh$zzb.zzb targetType = zzh$zzb.zzb.MAP_POINT;
    targetBuilder.zzi();
    zzh$zzb target = (zzh$zzb) targetBuilder.zzb_3;
    if (targetType == null) {
      throw new NullPointerException();
    }
    // Each field that is set also sets its bit in the presence word: 1 for the target type here, 2
    // for the point below.
    target.zza |= 1;
    target.zzb_4 = targetType.getNumber();
    zzh$zzd point = zza(latLng);
    targetBuilder.zzi();
    zzh$zzb target2 = (zzh$zzb) targetBuilder.zzb_3;
    if (point == null) {
      throw new NullPointerException();
    }
    target2.zzc = point;
    target2.zza = 2 | target2.zza;
    zzh$zzb builtTarget = (zzh$zzb) ((com.google.android.libraries.maps.kn.zzat) targetBuilder.zzm());
    request.zzi();
    zzdx$zza requestProto = (zzdx$zza) request.zzb_3;
    if (builtTarget == null) {
      throw new NullPointerException();
    }
    requestProto.zzb = builtTarget;
    requestProto.zza_5 |= 1;
    LatLng latLng2 = this.zzb_4;
    double latitudeTolerance = this.zzc_4;
    double longitudeTolerance = this.zzd_3;
    float radius = this.zze;
    zzh$zzc.zza areaBuilder = (zzh$zzc.zza) zzh$zzc.zzf.zzg();
    zzh$zzd center = zza(latLng2);
    areaBuilder.zzi();
    zzh$zzc area = (zzh$zzc) areaBuilder.zzb_3;
    if (center == null) {
      throw new NullPointerException();
    }
    area.zzb = center;
    area.zza |= 1;
    int e6 = zza(latitudeTolerance);
    areaBuilder.zzi();
    zzh$zzc area2 = (zzh$zzc) areaBuilder.zzb_3;
    area2.zza |= 2;
    area2.zzc_3 = e6;
    e6 = zza(longitudeTolerance);
    areaBuilder.zzi();
    zzh$zzc area3 = (zzh$zzc) areaBuilder.zzb_3;
    area3.zza |= 4;
    area3.zzd = e6;
    // A radius of zero or less is left unset; a positive radius is truncated, so 12.9 becomes 12.
    if (radius > 0.0f) {
      areaBuilder.zzi();
      zzh$zzc area4 = (zzh$zzc) areaBuilder.zzb_3;
      area4.zza |= 8;
      area4.zze = (int) radius;
    }
    zzh$zzc builtArea = (zzh$zzc) ((com.google.android.libraries.maps.kn.zzat) areaBuilder.zzm());
    request.zzi();
    requestProto = (zzdx$zza) request.zzb_3;
    if (builtArea == null) {
      throw new NullPointerException();
    }
    requestProto.zzc = builtArea;
    requestProto.zza_5 |= 4;
    request.zzi();
    requestProto = (zzdx$zza) request.zzb_3;
    // Bit 8 marks the boolean field as set; it is always sent as true.
    requestProto.zza_5 |= 8;
    requestProto.zzd = true;
    com.google.android.libraries.maps.iq.zzp.zza(out, (zzdx$zza) ((com.google.android.libraries.maps.kn.zzat) request.zzm()));
  }

  @Override
  public final void zzd() {
    super.zzd();
    // The callback is optional; with none set, completion runs only the base behaviour.
    if (this.zza_5 != null) {
      this.zza_5.zza(this);
    }
  }

  /**
   * Returns the first result, or null when no successful reply was read or the reply had no
   * entries.
   */
  public final zzdl zzh_3() {
    if (zzf == null || zzf.length <= 0) {
      return null;
    }
    return zzf[0];
  }

  public final int zzi() {
    return zzf != null ? zzf.length : 0;
  }

  public static zzh$zzd zza(LatLng latLng) {
    zzh$zzd.zza builder = (zzh$zzd.zza) zzh$zzd.zzd_3.zzg();
    builder.zza(zza(latLng.latitude));
    builder.zzb(zza(latLng.longitude));
    return (zzh$zzd) ((com.google.android.libraries.maps.kn.zzat) builder.zzm());
  }

  /**
   * Converts degrees to rounded millionths: 37.4219999 gives 37421999.9, which rounds to 37422000.
   * Latitudes and longitudes stay well within int range.
   */
  public static int zza(double value) {
    return (int) Math.round(1000000.0d * value);
  }

  @Override
  public final boolean zza(DataInputStream in) throws IOException {
    com.google.android.libraries.maps.kn.zzat defaultInstance = zzdx$zzb.zzd;
    com.google.android.libraries.maps.kn.zzat.zzg parserMethod = com.google.android.libraries.maps.kn.zzat.zzg.GET_PARSER;
    zzdx$zzb response = (zzdx$zzb) zzp.zza(
        (com.google.android.libraries.maps.kn.zzcp) defaultInstance.dynamicMethod(parserMethod, null, null), in);
    zzdx$zzb.zzb status = zzdx$zzb.zzb.zza(response.zzb_4);
    // An unknown status number counts as SUCCESS.
    if (status == null) {
      status = zzdx$zzb.zzb.SUCCESS;
    }
    // On any other status zzf keeps its previous value.
    if (status == zzdx$zzb.zzb.SUCCESS) {
      this.zzf = new zzdl[response.zzc.size()];
      int i = 0;
      for (zzdx$zzc location : response.zzc) {
        // The second entry, when present, takes precedence over the first.
        String str = "";
        if (location.zzc_3.size() > 0) {
          str = location.zzc_3.get(0);
        }
        if (location.zzc_3.size() > 1) {
          str = location.zzc_3.get(1);
        }
        // An entry with no strings gives an empty text; the second argument is always empty.
        zzf[i] = new zzdl(str, "");
        i++;
      }
    }
    return true;
  }

  @Override
  public final int zzg() {
    return 50;
  }
}
