/*
 * Declares empty presenter and view contracts for the incognito login; neither holds methods.
 */
package com.norvalia.tracknext.ui.incognito.login;

public interface IIncognitoLoginContract {
public interface IIncognitoLoginPresenter {
}

public interface IIncognitoLoginView {
}
}
