/*
 * Stores attended orders one at a time or in batches, each write reporting success as a boolean.
 * The orders can be read back as a paged source or as one full list.
 */
package com.norvalia.tracknext.repository.completedOrderRepository;

import androidx.paging.DataSource;

import com.norvalia.tracknext.dataSource.domain.AttendedShipmentLocationDTOsBean;

import java.util.List;

public interface CompletedOrderRepository {

    boolean saveAttendedOrderData(AttendedShipmentLocationDTOsBean attendedShipmentLocationDTOsBean);

    boolean addCompletedShipmentLocationDetails(List<? extends AttendedShipmentLocationDTOsBean> attendedShipmentLocationDTOs);

    /**
     * Returns a Paging DataSource.Factory keyed by Integer. This lets lists load completed orders
     * page by page, unlike getAllCompletedOrders, which returns all of them at once.
     */
    DataSource.Factory<Integer, AttendedShipmentLocationDTOsBean> getCompletedOrders();

    List<AttendedShipmentLocationDTOsBean> getAllCompletedOrders();
}
