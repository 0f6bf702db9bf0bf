package com.norvalia.tracknext.ui.incognito;

/**
 * Declares no methods. It serves only as the injected type of mPresenter.
 */
public interface IIncognitoContract$IIncognitoPresenter {
}
