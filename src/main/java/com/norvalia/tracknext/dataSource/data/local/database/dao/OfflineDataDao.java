/*
 * Declares the operations available on OfflineDataEntity records, extending BaseDao with that
 * entity type. Its methods take data statuses, action ids, record ids or a creation time as
 * parameters, several of them as arrays or lists. They return counts, single entities, lists or
 * ids. updateNewStatus requires an ArrayList in its signature, so a plain List will not compile as
 * that argument.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.OfflineDataEntity;

import java.util.ArrayList;
import java.util.List;

public interface OfflineDataDao extends BaseDao<OfflineDataEntity> {

    int countByDataStatus(final String[] dataStatus);

    int countNotInDataStatus(final String[] dataStatus);

    OfflineDataEntity getPreviousOfflineData(final long id,final int actionId,final String[] dataStatus);

    OfflineDataEntity getOfflineData(final String[] dataStatus);

    int deleteAll();

    OfflineDataEntity getDataByAllParam(final int id,final long actionId, final String dataStatus,final long createdAt);

    int countLineItemInTable(final long id,final String dataStatus,final Integer[] actionId);

    OfflineDataEntity getByActionIdAndStatus(final String[] dataStatus,final Integer[] actionId);

    List<OfflineDataEntity> getOfflineDataList(final int  actionId,final String[] dataStatus);

    int isOfflineQueueRequired(final long id);

    List<Long> getAllIds();

    int updateAllDataStatus(List<Long> ids, String dataStatus);

    List<OfflineDataEntity> getAll();

    int countByActionIdAndDataStatus(final int actionId,final String dataStatus);

    int getOfflineDataCountByActionIdAndStatus(final String[] dataStatus,final Integer[] actionId);

    int updateStatusByData(final int actionId, final String dataStatus);

    int updateNewStatus(ArrayList<Long> parentId, String oldStatus, String newStatus);

}
