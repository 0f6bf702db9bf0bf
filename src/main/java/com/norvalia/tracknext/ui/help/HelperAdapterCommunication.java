/*
 * Declares one callback that receives the clicked HelpContentModel.
 */
package com.norvalia.tracknext.ui.help;

import com.norvalia.tracknext.dataSource.domain.HelpContentModel;

public interface HelperAdapterCommunication {
    void contentClicked(HelpContentModel data);
}
