package com.norvalia.tracknext.ui.incognito.login;

/**
 * Declares no methods and imposes nothing on implementers.
 */
public interface IIncognitoLoginContract$IIncognitoLoginView {
}
