package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import android.os.Bundle;

import com.norvalia.tracknext.dataSource.domain.Feedback;

public interface IEsignContract$EsignPresenter {
    boolean checkFeedbackStatus();

    void saveFeedbackRecord(Feedback feedback);

    void updateFeedbackRecord(Feedback feedback);

    void setEsignData();

    /**
     * The interface fixes no format for esignImage or imageKey.
     */
    void uploadESign(String esignImage, String imageKey);

    void initialiseShipment(Bundle data);
}
