package com.norvalia.tracknext.ui.dlc;

/**
 * Lets a child ask its host to advance, jump to, or mark complete a step by its tab position.
 */
public interface DLCEntitiesRedirection {

    void redirectToNextEntity();

    void updateCompletionStatus(int position);

    void redirectToPosition(int position);

}
