/*
 * Declares storage for scanned barcodes: list all of them, count them, and delete every row.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity;

import java.util.List;

public interface LoadUnloadBarcodeDao extends BaseDao<LoadUnloadBarcodeEntity> {

    List<LoadUnloadBarcodeEntity> getAllBarcode();

    int getBarcodeCount();

    int deleteAll();
}
