/*
 * Loads three bundled font resources as Typefaces through ResourcesCompat, one getter per weight,
 * each lookup using the Context stored at construction.
 */
package com.norvalia.tracknext.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.norvalia.fieldforce.R;

public class FontManager {
    private Context context;

    /**
     * The context is kept for the object's lifetime and must stay usable for every later font
     * lookup.
     */
    public FontManager(Context context) {
        this.context = context;
    }

    public Typeface getSFProDisplay_Regular() {
        return ResourcesCompat.getFont(context, R.font.sfprodisplay_regular);
    }

    public Typeface getSFProDisplay_Medium() {
        return ResourcesCompat.getFont(context, R.font.sfprodisplay_medium);
    }

    public Typeface getSFProDisplay_Light() {
        return ResourcesCompat.getFont(context, R.font.sfprodisplay_light);
    }
}
