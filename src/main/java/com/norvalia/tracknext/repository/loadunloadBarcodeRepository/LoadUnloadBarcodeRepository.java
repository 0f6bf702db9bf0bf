/*
 * Declares storage for load/unload barcodes: saving a batch of entities, reading all barcode
 * strings, checking whether any exist, and deleting them all.
 */
package com.norvalia.tracknext.repository.loadunloadBarcodeRepository;

import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity;

import java.util.ArrayList;
import java.util.List;

public interface LoadUnloadBarcodeRepository {
    boolean saveAllData(List<LoadUnloadBarcodeEntity> loadUnloadBarcodeEntities);

    ArrayList<String> getAllBarcode();

    boolean isBarcodeAvailable();

    boolean deleteAll();
}
