/*
 * Supplies the group-reasons screen with data from two repositories. Shipment locations are looked
 * up by id, and the reason list for a given type is fetched and reordered so that the first reason
 * coded Other sits last.
 */
package com.norvalia.tracknext.ui.dlc.reasons.group;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GroupReasonsPresenter implements IGroupReasonsContract.IGroupReasonsPresenter {
    @Inject
    public ReasonsRepository reasonsRepository;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    private List<ReasonsResponseData> mReasonList;


    @Inject
    public GroupReasonsPresenter() {
    }

    @Override
    public ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId) {
        return shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
    }

    @Override
    public List<ReasonsResponseData> retrieveReasons(String type) {
        mReasonList = reasonsRepository.getAllReasonsFiltered(type);

        // Move the first "Other" reason to the end of the list
        int index = 0;
        // Matching is case-insensitive, and the list is changed in place by a swap, not a shift:
        // [A, Other, B, C] becomes [A, C, B, Other]. A list without Other, or an empty one, comes
        // back unchanged. The list must support set, or the swap throws.
        for (ReasonsResponseData data:mReasonList){
            if("Other".equalsIgnoreCase(data.getClientRefMasterCd())){
                Collections.swap(mReasonList,index,mReasonList.size()-1);
                break;
            }
            index++;
        }

        return mReasonList;
    }
}
