/*
 * Declares empty presenter and view contracts for the incognito feature; neither holds methods.
 */
package com.norvalia.tracknext.ui.incognito;

public interface IIncognitoContract {
public interface IIncognitoPresenter {
}

public interface IIncognitoView {
}
}
