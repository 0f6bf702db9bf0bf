package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import com.norvalia.tracknext.dataSource.domain.PunchedOrderModel;

import java.util.List;

/**
 * These are the callbacks the presenter uses to push results, messages and loading state to the
 * screen.
 */
public interface IPunchedOrderDataContract$IPunchedOrderDataView {
        void setApiData(List<PunchedOrderModel.DataBean> paramList);

        void showMessage(String paramString);

        void showEmptyState();

        /**
         * This is called with false on offline and successful paths.
         */
        void setRefreshing(boolean isRefreshing);
    }
