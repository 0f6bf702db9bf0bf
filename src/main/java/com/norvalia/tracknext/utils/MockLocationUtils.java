package com.norvalia.tracknext.utils;

import android.location.Location;
import android.os.Build;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;

public class MockLocationUtils {


    /**
     * Skips the mock location check when the incognito mock location flag is set;
     * otherwise reports whether the location comes from a mock provider.
     */
    public static boolean isMockLocation(Location location, PreferencesManager preferencesManager) {
       // When the incognito_mock_location preference is true, every location is reported as real
       // and no check runs.
       boolean incognitoMockLocation =preferencesManager.readBoolean("incognito_mock_location");
        if (incognitoMockLocation==true) {
            return false;
        }
        // JELLY_BEAN_MR2
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // isFromMockProvider exists from API 18. A null location counts as not mocked.
            return location != null && location.isFromMockProvider();
        }
        // Below JELLY_BEAN_MR2
        else {
            return false;
        }
    }
}
