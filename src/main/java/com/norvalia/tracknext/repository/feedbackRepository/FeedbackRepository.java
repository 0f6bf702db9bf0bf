package com.norvalia.tracknext.repository.feedbackRepository;

import com.norvalia.tracknext.dataSource.domain.Feedback;

import java.util.List;

/**
 * Stores feedback rows, with single and list forms of save and update. The list overloads take
 * List<? extends Feedback>, so a list of any Feedback subtype can be passed as is, without copying
 * it into a List<Feedback>.
 */
public interface FeedbackRepository {

    /**
     * saves the given feedback item to the tbl_feedback table
     * @param feedback feedback data which needs to be saved
     * @return true if the data is saved successfully
     */
    boolean saveFeedback(Feedback feedback);

    /**
     * saves the given feedback list to the tbl_feedback table
     * @param feedbackList list of feedback data which needs to be saved
     * @return true if the data is saved successfully
     */
    boolean saveFeedback(List<? extends Feedback> feedbackList);

    /**
     * fetches the feedback data by the given feedback id
     * @param feedbackId feedback id
     * @return feedback data for the given feedback id
     */
    Feedback getFeedback(long feedbackId);

    /**
     * updates the feedback data on the database
     * @param feedback feedback data which needs to be updated to database
     * @return true if the data is updated successfully
     */
    boolean updateFeedback(Feedback feedback);

    /**
     * updates the multiple feedback data on the database
     * @param feedbackList feedback data list which needs to be updated to database
     * @return true if the data is updated successfully
     */
    boolean updateFeedback(List<? extends Feedback> feedbackList);
}
