/*
 * Declares the odometer history contracts. The presenter requests one page of history, and the
 * view receives results, shows a no-data state, tracks loading and refresh state and shows
 * messages.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import com.norvalia.tracknext.dataSource.domain.OdometerHistoryModel;

import java.util.List;

public interface IOdometerContract {
public interface IOdometerPresenter {
        void requestHistory(int pageNumber);

    }

public interface IOdometerView {
        void populateResults(List<OdometerHistoryModel.DataBean> data);

        void showNoDataAvailable();

        void configureNoResults();

        void setIsIsLoadingValue(boolean isLoading);

        void setRefreshing(boolean isRefreshing);

        void showMessage(String message);
    }
}
