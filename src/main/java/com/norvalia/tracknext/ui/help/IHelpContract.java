/*
 * Pairs the help screen's presenter operations on content, preferences and support mail with the
 * view callbacks for mail, list refresh and messages.
 */
package com.norvalia.tracknext.ui.help;

import com.norvalia.tracknext.dataSource.domain.HelpContentModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.List;

public interface IHelpContract {
public interface HelpPresenter {
    boolean isChatFunctionalityAllowed();

    List<HelpContentModel> loadContentData();

    /**
     * Receives only the support address; the view's triggerMail also takes a subject and content.
     */
    void triggerMail(String supportMail);

    String getPreferenceStringValue(String key);

    String getSupportMail(String defVal);

    List<HelpContentModel> getHelpContent();

    void changeContentNewStatus(HelpContentModel helpContentModel);

    int getPreferenceIntValue(String key);

    void configureHelpContentDatabase();
}

public interface HelpView {
    /**
     * Arguments are recipient, subject, content; all are Strings, so swapped arguments still
     * compile.
     */
    void triggerMail(String recipient, String subject, String content);

    void refreshList();

    void showMessage(String message, SnackBarBuilder.SnackType type, int length);
}
}
