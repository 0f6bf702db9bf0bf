/*
 * Checks the preferences manager that the app's Hilt component hands out against the raw
 * SharedPreferences file it writes to, which the test opens beside it. One test writes a string,
 * an int and a boolean, then shows that the string sits in the file in a form other than its plain
 * text, that the boolean sits there as is, and that the manager reads all three back unchanged.
 * The other test changes INSTANCE_ID after writing encrypted values and expects the manager's
 * defaults back.
 */
package com.norvalia.tracknext.dataSource.data.local.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.norvalia.tracknext.service.notificationScheduling.NotificationSchedulingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.hilt.android.EntryPointAccessors;

/** The preferences as the app's Hilt component hands them out (PreferencesModule). */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reached through the entry point declared on NotificationSchedulingService, so this is the
     * instance the component gives that service and not one built by the test.
     */
    private final PreferencesManager preferences = EntryPointAccessors.fromApplication(app,
            NotificationSchedulingService.NotificationSchedulingServicePoint.class).preferencesManager();
    /**
     * The same file read directly, to see the stored form the manager's reads would hide.
     */
    private final SharedPreferences file = app.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);

    @Test
    public void encryptedAndPlainKeysAreWrittenAndReadBack() {
        preferences.writeString("USER_NAME", "ravi.k");
        preferences.writeInt("USERGROUP_ID", 7);
        preferences.writeBoolean("IS_TRIP_STARTED", true);

        String stored = file.getString("USER_NAME", "");
        // A non-empty stored value that differs from the written text shows USER_NAME is encrypted
        // on write.
        assertTrue(stored.length() > 0);
        assertNotEquals("ravi.k", stored);
        assertEquals("ravi.k", preferences.readString("USER_NAME"));
        assertEquals(7, preferences.readInt("USERGROUP_ID"));
        // The boolean is found in its plain form in the file, so IS_TRIP_STARTED is written
        // unencrypted.
        assertTrue(file.getBoolean("IS_TRIP_STARTED", false));
        assertTrue(preferences.readBoolean("IS_TRIP_STARTED"));
    }

    // The key is bound to the device (INSTANCE_ID): a value encrypted under another key reads as missing.
    @Test
    public void encryptedValuesFromAnotherDeviceKeyReadAsMissing() {
        preferences.writeString("USER_NAME", "ravi.k");
        preferences.writeInt("USERGROUP_ID", 7);
        // Written after the two values, so they were encrypted under the earlier key; written
        // first, they would read back normally.
        preferences.writeString("INSTANCE_ID", "another-installation");

        // The manager returns its defaults, "" for a string and -1 for an int, instead of failing.
        assertEquals("", preferences.readString("USER_NAME"));
        assertEquals(-1, preferences.readInt("USERGROUP_ID"));
    }
}
