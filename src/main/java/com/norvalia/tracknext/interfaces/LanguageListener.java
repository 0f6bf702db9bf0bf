package com.norvalia.tracknext.interfaces;

/**
 * Reports the current language string after it has been updated.
 */
public interface LanguageListener {
    void languageUpdated(String currentLanguage);
}
