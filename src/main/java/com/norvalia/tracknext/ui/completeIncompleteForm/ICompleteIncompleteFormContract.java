/*
 * Defines the presenter and view roles for the order-form screen: the presenter reports back only
 * through the view methods, and setupViewPager receives forms keyed by their zero-based position
 * in the response.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import com.norvalia.tracknext.dataSource.domain.CustomerOrderFormList;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.Map;

public interface ICompleteIncompleteFormContract {
public interface CompleteIncompleteFormPresenter {

    void requestCustomFormNameAndPosition(long moduleId, String events, int attemptCount);
}

public interface CompleteIncompleteFormView {
        void setupViewPager(Map<Integer, CustomerOrderFormList.DataBeanX> customerOrderFormMap);
        void showLoader();

        void showMessage(String message, SnackBarBuilder.SnackType snackBarType, int isProgressVisible);

        void hideLoader();

        void uiResetHandling();

    }
}
