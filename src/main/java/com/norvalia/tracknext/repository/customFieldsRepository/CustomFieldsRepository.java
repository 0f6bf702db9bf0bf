package com.norvalia.tracknext.repository.customFieldsRepository;

import com.norvalia.tracknext.dataSource.domain.ShipmentCustomFieldMapping;
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel;

import java.util.ArrayList;

/**
 * This interface contains all the methods needed for custom fields at shipment location level
 */

public interface CustomFieldsRepository {
    /**
     * Saves all the custom fields for a shipment at a location.
     *
     * @param customFieldMapping {@link ShipmentCustomFieldMapping} instance.
     * @return boolean
     */
    boolean saveCustomFieldForShipmentLocation(ShipmentCustomFieldMapping customFieldMapping);

    /**
     * Fetch All the custom Fields for shipment at a location.
     *
     * @param shipmentId {@link String} shipmentId id for which data is fetched.
     * @param locationId {@link long} locationId for which data is fetched.
     * @return {@link ArrayList<CustomFieldModel>} list of Custom Fields for the shipmentId and locationId passed
     */
    ArrayList<CustomFieldModel> getCustomFieldsForShipmentLocation(long locationId, String shipmentId);
    /**
     * getCustomFieldsForShipmentLocation takes locationId first and shipmentId second, so callers
     * must pass them in that order. deleteAll takes no shipment or location, so it is not limited
     * to one pair.
     */
    void deleteAll();
}
