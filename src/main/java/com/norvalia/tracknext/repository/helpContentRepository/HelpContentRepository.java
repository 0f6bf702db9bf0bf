/*
 * Declares storage for help content items: saving a list, reading them all, listing content ids
 * for a content type, and updating an item's data or its new status.
 */
package com.norvalia.tracknext.repository.helpContentRepository;

import com.norvalia.tracknext.dataSource.domain.HelpContentModel;

import java.util.List;

public interface HelpContentRepository {
    void saveHelpVidList(List<? extends HelpContentModel> helpContents);

    List<HelpContentModel> getHelpDataList();

    List<String> getContentIds(String contentType);

    void updateContentData(HelpContentModel helpContentModels);

    void updateNewStatus(HelpContentModel helpContentModel);
}
