/*
 * Links a punched-order list fragment to its presenter: the presenter fetches orders of a given
 * type, and the view shows them, a message, an empty state or refresh progress.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import com.norvalia.tracknext.dataSource.domain.PunchedOrderModel;

import java.util.List;

public interface IPunchedOrderDataContract {
public interface IPunchedOrderDataPresenter {

    void retrievePunchedOrders(String type);

}

public interface IPunchedOrderDataView {
        void setApiData(List<PunchedOrderModel.DataBean> paramList);

        void showMessage(String paramString);

        void showEmptyState();

        void setRefreshing(boolean isRefreshing);
    }
}
