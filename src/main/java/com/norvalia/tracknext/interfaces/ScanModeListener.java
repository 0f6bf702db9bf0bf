/*
 * Scanner settings callbacks. Saving a mode id or a scan preference status each comes with a
 * PreferencesManager alongside the int value, and cancelling takes no arguments.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;

public interface ScanModeListener {
    void onScannerModeSave(int modeID, PreferencesManager preferencesManager);
    void onScanPrefSave(int status, PreferencesManager preferencesManager);
    void onScanModeCancel();
}
