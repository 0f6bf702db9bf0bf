/*
 * Declares the e-sign fragment's presenter, which loads the shipment from a Bundle and saves,
 * updates and uploads feedback and signature data, and the view callbacks that return the feedback
 * and shipment location.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import android.os.Bundle;
import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface IEsignContract {
public interface EsignPresenter {
    boolean checkFeedbackStatus();

    void saveFeedbackRecord(Feedback feedback);

    void updateFeedbackRecord(Feedback feedback);

    void setEsignData();

    /**
     * Takes the signature image as a String together with an image key.
     */
    void uploadESign(String esignImage, String imageKey);

    void initialiseShipment(Bundle data);
}

public interface EsignView {
    void getFeedback(Feedback feedback);

    void getShipmentLocation(ShipmentLocationDTOsBean shipmentLocationDTOsBean);
}
}
