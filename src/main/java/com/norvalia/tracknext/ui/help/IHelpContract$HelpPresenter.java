package com.norvalia.tracknext.ui.help;

/**
 * Declares no methods, so implementing it adds only the type.
 */
public interface IHelpContract$HelpPresenter {
}
