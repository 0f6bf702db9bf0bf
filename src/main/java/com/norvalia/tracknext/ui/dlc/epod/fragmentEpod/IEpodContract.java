/*
 * Declares the ePOD fragment's presenter, which takes its shipment from a Bundle, and the view
 * callbacks that return the shipment location and the feedback.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.os.Bundle;
import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface IEpodContract {
public interface EpodPresenter {
    void initialiseShipment(Bundle bundle);

    void setEsignData();
}

public interface EpodView {

    void getShipmentLocation(ShipmentLocationDTOsBean response);

    void getFeedback(Feedback response);

}
}
