package com.norvalia.tracknext.ui.incognito;

/**
 * Declares no methods, so implementing it imposes no obligations.
 */
public interface IIncognitoContract$IIncognitoView {
}
