// Stand-in for the Google Maps SDK v3 beta (com.google.android.libraries.maps, not served): a renderer,
// replaced by a plain stand-in. Nothing needs loading, so initialisation always succeeds.
package com.google.android.libraries.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0, the play services code for success. */
    public static int initialize(Context context) {
        return 0;
    }
}
