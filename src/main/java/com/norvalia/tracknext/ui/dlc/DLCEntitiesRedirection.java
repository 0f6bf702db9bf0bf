package com.norvalia.tracknext.ui.dlc;

/**
 * Lets a child ask its host to advance, jump to, or mark complete a partner location by id.
 */
public interface DLCEntitiesRedirection {

    void redirectToNextEntity();

    void updateCompletionStatus(int currentPatnerLocationId);

    void redirectToPosition(int currentPatnerLocationId);

}
