/*
 * Links the notification-history presenter, which loads pages, to its activity, which shows the
 * rows or a message.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import com.norvalia.tracknext.dataSource.domain.NotificationHistoryModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.List;

/**
 * Contract between the notification-history presenter and its activity.
 */
public interface INotificationHistoryContract {

    interface INotificationHistoryPresenter {
        /**
         * The activity starts pageNumber at 1 and raises it by one for each further page it asks
         * for.
         */
        void makeRequest(int pageNumber);
    }

    interface INotificationHistoryView {
        /**
         * In the activity, any type except LOADING also ends the pending-page state.
         */
        void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

        void populateDataToAdpater(List<NotificationHistoryModel.DataBean> data);

        void gotoDisableAppActivity();
    }
}
