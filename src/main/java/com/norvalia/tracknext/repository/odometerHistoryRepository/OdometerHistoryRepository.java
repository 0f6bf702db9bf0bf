package com.norvalia.tracknext.repository.odometerHistoryRepository;

import com.norvalia.tracknext.dataSource.domain.OdometerHistoryModel;

import java.util.List;

/**
 * This interface contains all the methods needed for odometer History at shipment location level
 */

public interface OdometerHistoryRepository {

    /**
     * Saves a list of odometer history at shipment location level.
     *
     * @param odometerHistoryData {@link List<OdometerHistoryModel.DataBean>} list of odometer history at shipment location level.
     * @return boolean
     */
    boolean saveOdometerDataList(List<? extends OdometerHistoryModel.DataBean> odometerHistoryData);

    /**
     * Fetch odometer history at shipment location level by odometerId.
     *
     * @return {@link List <OdometerHistoryModel.DataBean>} list of odometer history at shipment location level
     */
    List<OdometerHistoryModel.DataBean> getOdometerHistoryByOdometerId();

    /**
     * Fetch odometer Ids at shipment location level.
     *
     * @return {@link List <Long>} list of odometer Ids
     */
    List<Long> getOdometerIds();

    /**
     * Update the odometer history data by id in the table.
     *
     * @param dataBean {@link OdometerHistoryModel.DataBean} object.
     * @return boolean
     */
    boolean update(OdometerHistoryModel.DataBean dataBean);

    /**
     * Sets address and addressType for the row with this odometerId. Unlike update, it needs no
     * DataBean, so a caller that has only the id and the new address values can use it.
     */
    boolean updateOdometerAddress(long odometerId, String address, String addressType);
}
