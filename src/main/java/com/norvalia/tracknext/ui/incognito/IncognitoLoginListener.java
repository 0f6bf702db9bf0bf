/*
 * Single-method callback interface; implementers receive onLoginComplete, which has no arguments
 * or result.
 */
package com.norvalia.tracknext.ui.incognito;

public interface IncognitoLoginListener {
    void onLoginComplete();
}
