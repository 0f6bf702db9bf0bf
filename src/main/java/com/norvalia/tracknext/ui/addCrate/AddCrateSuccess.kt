/*
 * Sealed set of outcomes that AddCratePresenter emits, one for each AddCrateActions action. Each
 * variant carries the dependencies the observer needs to handle that action. Because the variants
 * are data classes, equality and hashing compare the held repository references. Two emissions
 * built from the same injected instances are therefore equal.
 */
package com.norvalia.tracknext.ui.addCrate

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository

sealed class AddCrateSuccess {
    /**
     * ShowCustomTitle and CancelButton carry only labelsRepository.
     */
    data class ShowCustomTitle(val labelsRepository: LabelsRepository):AddCrateSuccess()
    /**
     * Differs from AddButton only in its last field: menuAccessRepository here,
     * shipmentCrateRepository there.
     */
    data class AddCrateStructure(val labelsRepository: LabelsRepository,
                                 val clientPropertyRepository: ClientPropertyRepository,
                                 val mPreferenceManager: PreferencesManager,
                                 val metricConversionRepository: MetricConversionRepository,
                                 val menuAccessRepository: MenuAccessRepository):AddCrateSuccess()
    data class CancelButton(val labelsRepository: LabelsRepository):AddCrateSuccess()
    /**
     * Only this variant holds shipmentCrateRepository.
     */
    data class AddButton(val labelsRepository: LabelsRepository,
                         val clientPropertyRepository: ClientPropertyRepository,
                         val mPreferenceManager: PreferencesManager,
                         val metricConversionRepository: MetricConversionRepository,
                         val shipmentCrateRepository: ShipmentCrateRepository):AddCrateSuccess()

}
