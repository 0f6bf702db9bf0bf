/*
 * Gives access to the shared LifeCycleModel list and a way to ask for the skip button to be
 * hidden.
 */
package com.norvalia.tracknext.ui.dlc;

import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;

import java.util.List;

public interface DLCCommunicationCallback {

    List<LifeCycleModel> getLifeCycleList();

    void hideSkipButton();

}
