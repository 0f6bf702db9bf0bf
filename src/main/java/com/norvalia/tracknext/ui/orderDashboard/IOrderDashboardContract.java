/*
 * Declares the dashboard contracts. The presenter fetches summary data and hands back day or trip
 * graph entries. The view reports which of the two is selected and is filled with one list of
 * entries.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import com.norvalia.tracknext.dataSource.domain.DashboardSummaryModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface IOrderDashboardContract {
public interface OrderDashboardPresenter
{
    void fetchDashboardData();
    List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> getDayData();
    List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> getTripData();
}

public interface OrderDashboardView
{
    void showMessage(String message, SnackBarBuilder.SnackType snackType, int snackbarDuration);
    boolean isDayViewSelected();
    boolean isTripViewSelected();
    void populateDashboardData(List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> dayData);
}
}
