package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface AdditionalOrderClickListener {
    /**
     * Despite the parameter name, the callback receives the bean itself, not an index.
     */
    void onOrderClickListener(ShipmentLocationDTOsBean position);
}
