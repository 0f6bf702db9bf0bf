/*
 * Callback for deleting an item that gets the preferences manager and three repositories passed in
 * on each call, so an implementer needs no fields of its own for them.
 */
package com.norvalia.tracknext.ui.updateOrder;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;

public interface ShipmentActionInterface {
    void onItemDelete(PreferencesManager mPreferenceManager, LabelsRepository labelsRepository,
                      ClientPropertyRepository clientPropertyRepository,
                      MetricConversionRepository metricConversionRepository);
}
