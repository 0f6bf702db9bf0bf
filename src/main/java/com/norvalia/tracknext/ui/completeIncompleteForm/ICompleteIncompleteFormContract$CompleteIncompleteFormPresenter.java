package com.norvalia.tracknext.ui.completeIncompleteForm;

public interface ICompleteIncompleteFormContract$CompleteIncompleteFormPresenter {

    /**
     * Loads the forms for moduleId. events and attemptCount are passed through as query
     * parameters.
     */
    void requestCustomFormNameAndPosition(long moduleId, String events, int attemptCount);
}
