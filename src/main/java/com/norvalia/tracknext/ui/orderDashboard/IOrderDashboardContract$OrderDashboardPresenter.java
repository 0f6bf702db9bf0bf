package com.norvalia.tracknext.ui.orderDashboard;

import com.norvalia.tracknext.dataSource.domain.DashboardSummaryModel;

import java.util.List;

public interface IOrderDashboardContract$OrderDashboardPresenter
{
    void fetchDashboardData();
    /**
     * Returns null until a successful fetch has delivered data of the matching type.
     */
    List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> getDayData();
    List<DashboardSummaryModel.DataBean.DashboardGraphDTOsBean> getTripData();
}
