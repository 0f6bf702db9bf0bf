/*
 * Holds the shipment context for this screen and tells the view which saved data to show.
 * initialiseShipment reads the shipment and location ids from a Bundle and looks up the shipment
 * status. setEsignData then uses the location id to fetch saved feedback, falling back to the
 * shipment location record. initialiseShipment must run first, or the location id is still 0.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.content.Context;
import android.os.Bundle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import javax.inject.Inject;

public class EpodPresenter implements IEpodContract.EpodPresenter {
    private static final String TAG = "EpodPresenter";

    /**
     * These are field injections, so the dependencies are set after the constructor returns and
     * are null inside it.
     */
    @Inject
    public IEpodContract.EpodView mView;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;

    @Inject
    public FeedbackRepository feedbackRepository;

    @Inject
    public Context context;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public APIDataSource apiDataSource;

    private String shipmentType;
    private ShipmentLocationDTOsBean shipmentLocation;
    private ShipmentStatus shipmentStatus;
    private double feedbackRating;
    private long shipmentId;
    private long shipmentLocationId;
    private boolean isOrderClubbed;

    @Inject
    public EpodPresenter() {
        LoggerUtility.i(TAG, "Initializing EsignOrder View");
        if (this.mView == null)
            LoggerUtility.i(TAG, "EsignView is null");
        else
            LoggerUtility.i(TAG, "EsignView is initialized");
    }

    @Override
    public void initialiseShipment(Bundle bundle) {
        // A null bundle leaves every field at its default: ids 0, type and status null,
        // isOrderClubbed false.
        if (bundle != null) {
            shipmentType = bundle.getString(NorvaLiaConstants.shipmentTypekey);
            // Missing keys read as 0 for the ids and false for the clubbed flag, which are
            // Bundle's defaults.
            shipmentId = bundle.getLong(NorvaLiaConstants.shipmentIdkey);
            shipmentLocationId = bundle.getLong(NorvaLiaConstants.shipmentLocationIdkey);
            bundle.getLongArray(NorvaLiaConstants.shipmentIdArraykey);
            bundle.getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
            // Runs right after the location id is read, so a bundle without that key looks up
            // location 0.
            shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
            bundle.getLongArray(NorvaLiaConstants.shipmentIdArraykey);
            bundle.getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
            isOrderClubbed = bundle.getBoolean("is_order_clubbed");
        }
    }

    @Override
    public void setEsignData() {
        // Saved feedback wins: when feedback exists for the location, only getFeedback is called.
        // Otherwise the location record is fetched, stored in shipmentLocation and passed to the
        // view.
        Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);
        if (feedback != null) {
            mView.getFeedback(feedback);
        } else {
            shipmentLocation = shipmentLocationRepository
                    .getShipmentLocationByLocationId(shipmentLocationId);
            mView.getShipmentLocation(shipmentLocation);
        }
    }
}
