package com.norvalia.tracknext.repository.labelsRepository;

import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity;

import java.util.List;

public interface LabelsRepository {

    /**
     * Insert all Labels and Locale in the database.
     * @param labels
     * @return boolean indicating whether the query is inserted successfully in the database.
     */
    boolean saveAllLabels(List<LabelsEntity> labels);
    /**
     * deleteAll takes no key, so unlike getLabelValue it is not limited to a single label.
     */
    void deleteAll();
    List<LabelsEntity> getAllLabels();
    /**
     * Returns the LabelsEntity from the database based on the key.
     * @param key
     * @return LabelsEntity
     */
    LabelsEntity getLabelValue(final String key);
}
