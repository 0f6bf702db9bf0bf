/*
 * Room data-access contract for TABLE_SERVICE_AREA, where each row carries a vendor, a branch, a
 * locality and a sub-locality. The queries narrow that hierarchy step by step: vendors, then a
 * vendor's branches, then a branch's localities and sub-localities. Insert and update come from
 * BaseDao.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.ServiceAreaEntity;

import java.util.List;

@Dao
public interface ServiceAreaDao extends BaseDao<ServiceAreaEntity> {

    @Query("SELECT COUNT(serviceAreaId) FROM TABLE_SERVICE_AREA")
    long countServiceAreas();

    /**
     * Grouping by vendorId yields one whole row per vendor; SQLite fills the other columns from an
     * unspecified row of each group.
     */
    @Query("SELECT * FROM TABLE_SERVICE_AREA GROUP BY vendorId")
    List<ServiceAreaEntity> getVendorNames();

    @Query("SELECT DISTINCT vendorId FROM TABLE_SERVICE_AREA where vendorName LIKE ?")
    int getVendorID(String name);

    @Query("SELECT * FROM TABLE_SERVICE_AREA WHERE vendorName LIKE ? GROUP BY branchId")
    List<ServiceAreaEntity> getBranches(String vendorName);

    @Query("SELECT DISTINCT branchId from TABLE_SERVICE_AREA WHERE branchName LIKE?")
    int getBranchID(String branchName);

    @Query("SELECT DISTINCT locality FROM TABLE_SERVICE_AREA WHERE branchId LIKE ? ")
    List<String> getLocalities(int branchID);

    @Query("SELECT * FROM TABLE_SERVICE_AREA WHERE locality LIKE ? AND branchId LIKE ? ")
    List<ServiceAreaEntity> getSubLocalities(String locality, int branchId);

    @Query("DELETE FROM TABLE_SERVICE_AREA")
    void deleteAll();
}
