/*
 * Declares, beyond BaseDao, a feedback lookup by shipment location id and a delete of every row.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.FeedbackEntity;

public interface FeedbackDao extends BaseDao<FeedbackEntity> {

    FeedbackEntity getFeedback(long shipmentLocationId);

    void deleteAll();

}
