package com.norvalia.tracknext.ui.help;

public interface IHelpContract$HelpView {
    /**
     * Arguments are recipient, subject, content; all are Strings, so swapped arguments still
     * compile.
     */
    void triggerMail(String recipient, String subject, String content);

    void refreshList();
}
