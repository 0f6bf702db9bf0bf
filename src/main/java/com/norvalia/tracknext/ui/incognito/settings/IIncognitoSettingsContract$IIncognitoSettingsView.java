package com.norvalia.tracknext.ui.incognito.settings;

/**
 * Declares no methods and imposes nothing on implementers.
 */
public interface IIncognitoSettingsContract$IIncognitoSettingsView {
}
