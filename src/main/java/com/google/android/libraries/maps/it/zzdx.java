/*
 * Holds a layout, an image view and two text views; zzdt treats clicks on zzb as its report
 * action.
 */
package com.google.android.libraries.maps.it;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class zzdx {
  public RelativeLayout zza;
  private ImageView zzd;
  public TextView zzb;
  private TextView zzc;
}
