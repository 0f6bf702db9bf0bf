package com.norvalia.tracknext.ui.orderDashboard;

import com.norvalia.tracknext.dataSource.domain.DashboardSummaryModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.List;

public interface IOrderDashboardContract$OrderDashboardView
{
    void showMessage(String message, SnackBarBuilder.SnackType snackType, int snackbarDuration);
    boolean isDayViewSelected();
    boolean isTripViewSelected();
    /**
     * Receives either the trip-wise or the day-wise list, depending on which view the user has
     * selected.
     */
    void populateDashboardData(List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> dayData);
}
