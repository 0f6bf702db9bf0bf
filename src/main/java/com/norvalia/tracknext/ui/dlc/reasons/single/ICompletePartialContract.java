/*
 * Declares a presenter that lists the reasons for a reason type code, finds a reason from its
 * master and reason codes and looks up a shipment location. The view declares nothing.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

import android.content.Context;
import android.widget.RadioGroup;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import java.util.List;

public interface ICompletePartialContract {
public interface ICompletePartialContractPresenter {
    List<ReasonsResponseData> retrieveReasons(String reasonTypeCd);
    /**
     * Works directly on the caller's RadioGroup instead of returning the choices.
     */
    void renderReasonsOnScreen(Context context, RadioGroup radioGroup);
    ReasonsResponseData getReasonIdFromReasonCode(String reasonMasterCode, String reasonCode);
    ShipmentLocationDTOsBean getShipmentLocation(long locId);
}

public interface ICompletePartialContractView {

}
}
