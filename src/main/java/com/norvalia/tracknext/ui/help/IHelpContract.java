package com.norvalia.tracknext.ui.help;

public interface IHelpContract {
/**
 * Declares no methods, so implementing it adds only the type.
 */
public interface HelpPresenter {
}

public interface HelpView {
    /**
     * Arguments are recipient, subject, content; all are Strings, so swapped arguments still
     * compile.
     */
    void triggerMail(String recipient, String subject, String content);

    void refreshList();
}
}
