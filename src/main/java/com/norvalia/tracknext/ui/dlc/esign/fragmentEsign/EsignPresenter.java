/*
 * Backs the e-signature screen: it keeps the current shipment location, saves or updates customer
 * feedback, and queues the signature image for background upload. initialiseShipment reads ids
 * from a Bundle and loads the cached status, the location row and the ids of clubbed orders into
 * fields, and later calls depend on those fields. For a clubbed order, feedback is copied once per
 * clubbed location, with each copy keyed to its own shipment id; otherwise a single record is
 * written. uploadToServerEsign stores an image-map row marked ENQUEUE, enqueues a
 * network-constrained WorkManager request for ImageUploadWorker, and raises the stored esign count
 * for the location.
 */
package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import android.content.Context;
import android.os.Bundle;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.libraries.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EsignPresenter implements IEsignContract.EsignPresenter {

	@Inject
	public PreferencesManager preferencesManager;
	/**
	 * Ids of the current shipment and location, read from the bundle; both stay 0 until
	 * initialiseShipment runs with a non-null bundle.
	 */
	private long shipmentId, shipmentLocationId;
	/**
	 * Parallel id arrays for in-transit orders that share the current location's client node,
	 * delivery type and package status; null until initialiseShipment fills them, and the clubbed
	 * branches loop over them.
	 */
	public long[] shipmentIdArray = null, shipmentLocationIdArray = null;
	/**
	 * Location id array passed in the bundle under the location-id array key.
	 */
	private long[] shipmentLocationIdArrayWithCancelled = null;
	private static final String TAG = EsignPresenter.class.getSimpleName();
	@Inject
	public IEsignContract.EsignView mView;
	
	@Inject
	public FeedbackRepository feedbackRepository;
	
	@Inject
	public Context context;
	
	@Inject
    public ShipmentLocationRepository shipmentLocationRepository;
	
	@Inject
    public ShipmentStatusRepository shipmentStatusRepository;
	@Inject
	public MenuAccessRepository menuAccessRepository;
	@Inject
	public ShipmentImageMapRepository shipmentImageMapRepository;
	
	public ShipmentStatus shipmentStatus;
	private ShipmentLocationDTOsBean shipmentLocation;
	/**
	 * Read from the bundle key "is_order_clubbed"; it decides whether save, update and upload act
	 * on the whole clubbed set or only on the current location.
	 */
	private boolean isOrderClubbed;
	
	@Inject
	public EsignPresenter() {

	}
	
	@Override
	public boolean checkFeedbackStatus() {
		// Returns true only while feedback is still pending: a missing status gives false, a
		// feedback flag of 1 gives false, and any other value, such as 0, gives true.
		if (shipmentStatus == null)
			return false;
		
		return !(shipmentStatus.getFeedbackStaus() == 1);
	}
	
	
	@Override
	public void initialiseShipment(final Bundle bundle) {
		
		
		// A null bundle leaves every field unchanged, so the ids stay at their previous or default
		// values.
		if (bundle != null) {
			String shipmentType = bundle.getString(NorvaLiaConstants.shipmentTypekey);
			shipmentId = bundle.getLong(NorvaLiaConstants.shipmentIdkey);
			shipmentLocationId = bundle.getLong(NorvaLiaConstants.shipmentLocationIdkey);
			shipmentLocationIdArrayWithCancelled = bundle.getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
			
			// The cached status is loaded here so that checkFeedbackStatus has a value to test
			// before any save.
			shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
			
			isOrderClubbed = bundle.getBoolean("is_order_clubbed");
			
			String orderNumber = bundle.getString("orderNo");
			orderNumber = orderNumber.replace("/", "");
			
			// The location row for shipmentLocationId must exist, because its client node,
			// delivery type and package status feed both lookups below.
			shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
			// Both arrays are queried with the same four criteria, including the literal
			// "INTRANSIT", so they describe the same set of clubbed orders.
			shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT");
			shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getPackageStatusCd(), "INTRANSIT");
		}
		
	}
	
	
	
	/**
	 * @param feedback
	 * 
	 * Persists the record in database.
	 */
	@Override
    public void saveFeedbackRecord(Feedback feedback) {
		
		// In the clubbed path, one Feedback is built per id in shipmentLocationIdArray, each
		// copying name, comments, rating and image name from the passed feedback.
		if(isOrderClubbed){
			List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeans = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIdArray);
			
			List<Feedback> feedbackList = new ArrayList<>();
			// Maps each fetched location id to its shipment details id, so that every copy gets
			// the shipment id of its own order.
			HashMap<Long, Long> shipmentDetails = new HashMap<>();
			
			for (ShipmentLocationDTOsBean shipmentLocationDTOsBean : shipmentLocationDTOsBeans) {
				shipmentDetails.put(shipmentLocationDTOsBean.getShipmentLocationId(), shipmentLocationDTOsBean.getShipmentDetailsId());
			}
			
			for(long shipmentLocationId : shipmentLocationIdArray){
				Feedback clubbedFeedback = new Feedback();
				clubbedFeedback.setCustomerName(feedback.getCustomerName());
				clubbedFeedback.setCustomerComments(feedback.getCustomerComments());
				clubbedFeedback.setRating(feedback.getRating());
				clubbedFeedback.setImageName(feedback.getImageName());
				clubbedFeedback.setShipmentLocationId(shipmentLocationId);
				// Falls back to the current shipmentId when a location was not fetched; e.g. ids
				// {11,12} with only 11 fetched as details 501 give 11→501 and 12→shipmentId.
				clubbedFeedback.setShipmentId(shipmentDetails.get(shipmentLocationId) != null ? shipmentDetails.get(shipmentLocationId) : shipmentId);
				feedbackList.add(clubbedFeedback);
			}
			
			// The whole list is saved in one call, and then the feedback flags of all clubbed
			// locations are updated.
			feedbackRepository.saveFeedback(feedbackList);
			
			// Updating feedback status in shipmentStatus table, based on each shipmentLocationId
			shipmentStatusRepository.updateFeedbackStatus(shipmentLocationIdArray);
		}else{
			feedbackRepository.saveFeedback(feedback);
			// Updating feedback status in shipmentStatus table, based on shipmentLocationId
			shipmentStatusRepository.updateFeedbackStatus(shipmentLocationId);
		}
		// Re-reads the cached status only if one was loaded before, so that checkFeedbackStatus
		// sees the flag just written; only the current location is re-read.
		if (shipmentStatus != null) {
			shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
			shipmentStatus.setFeedbackStaus(shipmentStatus.getFeedbackStaus());
		}
	}
	
	/**
	 * Gets Feedback by the current shipmentLocationId.
	 */
	@Override
    public void setEsignData() {
			// Looks up feedback for the current location only, even when the order is clubbed.
			Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);

			// Exactly one view callback fires: the saved feedback if there is one, otherwise the
			// location row.
			if (feedback != null) {
				mView.getFeedback(feedback);
			} else {
				/*
				 * If there is no feedback record for the given shipment location,
				 * the shipment location itself is passed to the view
				 */
				ShipmentLocationDTOsBean shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
				mView.getShipmentLocation(shipmentLocation);
			}
		

	}
	

	/**
	 * @param feedback
	 * 
	 * Updates the record in database.
	 */
	@Override
    public void updateFeedbackRecord(Feedback feedback) {
		// Builds the same per-location copies as saveFeedbackRecord, but calls updateFeedback and
		// leaves the feedback status flags untouched.
		if(isOrderClubbed){
		List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeans = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIdArray);
		
		List<Feedback> feedbackList = new ArrayList<>();
		HashMap<Long, Feedback> feedbackHash = new HashMap<>();
		HashMap<Long, Long> shipmentDetails = new HashMap<>();
		
		for (ShipmentLocationDTOsBean shipmentLocationDTOsBean : shipmentLocationDTOsBeans) {
			shipmentDetails.put(shipmentLocationDTOsBean.getShipmentLocationId(), shipmentLocationDTOsBean.getShipmentDetailsId());
		}
		
		for(long shipmentLocationId : shipmentLocationIdArray){
			Feedback clubbedFeedback = new Feedback();
			clubbedFeedback.setCustomerName(feedback.getCustomerName());
			clubbedFeedback.setCustomerComments(feedback.getCustomerComments());
			clubbedFeedback.setRating(feedback.getRating());
			clubbedFeedback.setImageName(feedback.getImageName());
			clubbedFeedback.setShipmentLocationId(shipmentLocationId);
			// Uses the same fallback to the current shipmentId for locations without a fetched
			// row.
			clubbedFeedback.setShipmentId(shipmentDetails.get(shipmentLocationId) != null ? shipmentDetails.get(shipmentLocationId) : shipmentId);
			feedbackList.add(clubbedFeedback);
		}
		
		feedbackRepository.updateFeedback(feedbackList);
		}else{
			feedbackRepository.updateFeedback(feedback);
		}
	}


	/**
	 * Log file that a line is appended to after each esign row saved in the database.
	 */
	private final static String locationLoggerFile = "locationLogger.txt";
	@Override
	public void uploadESign(String imageName, String fileName) {
		try{
			// Both reachable branches call uploadToServerEsign; for any MODEL_TYPE other than
			// "OD", the cached status is also re-read afterwards.
			if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
				uploadToServerEsign(imageName, fileName);
		}else if(!preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD"))
			{
				uploadToServerEsign(imageName, fileName);
				shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
				shipmentStatus.setFeedbackStaus(shipmentStatus.getFeedbackStaus());
		}else {
			shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
		}
		}catch (Exception e) {
			// Any exception, including one from the preference read, is logged and swallowed, so
			// the caller gets no failure signal.
			LoggerUtility.PrintTrace(e);
		}
	}
	
	/**
	 * result is passed to the worker under IMAGE_FILE_PATH, while filePath is used as the image
	 * name both in the database row and in the work data.
	 */
	public void uploadToServerEsign(String result, String filePath) {
		try {
			ShipmentImageMap shipmentImageMap = new ShipmentImageMap();
			shipmentImageMap.setImagename(filePath);
			shipmentImageMap.setImagetype("ESIGN");
			
			// With GROUP_SHIPMENT access the row also carries group id strings: every clubbed id
			// when clubbed, otherwise single-element arrays of the current ids.
			if(menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")){
				shipmentImageMap.setShipmentId(shipmentId);
				shipmentImageMap.setShipmentLocationId(shipmentLocationId);
				if(isOrderClubbed){
					shipmentImageMap.setGroupShipmentIds(CommonUtility.longArrayToStringForGroup(shipmentIdArray));
					shipmentImageMap.setGroupShipmentLocationIds(CommonUtility.longArrayToStringForGroup(shipmentLocationIdArray));
				}else{
					shipmentImageMap.setGroupShipmentIds(CommonUtility.longArrayToStringForGroup(new long[]{shipmentId}));
					shipmentImageMap.setGroupShipmentLocationIds(CommonUtility.longArrayToStringForGroup(new long[]{shipmentLocationId}));
				}
			}else{
			shipmentImageMap.setShipmentId(shipmentId);
			shipmentImageMap.setShipmentLocationId(shipmentLocationId);
			}
			shipmentImageMap.setCaption("ESIGN");
			// The millisecond timestamp is used as the row's unique id and is also passed as
			// shipmentTransferTime, so the worker can match its status update to this row.
			shipmentImageMap.setImageUniqueId("" + DateUtility.getTimestampwithMilliseconds());
			shipmentImageMap.setStatus("");
			shipmentImageMap.setIsImageUploaded(NorvaLiaConstants.ENQUEUE);

			// Saving Esign images
			boolean esignImageSaved = shipmentImageMapRepository.saveImageData(shipmentImageMap);

			// Getting the latest Latlong
			LatLng latLong = CommonUtility.getLatLng(TAG, preferencesManager);

			// Creating the data for workmanager
			Data.Builder inputDocumentData = new Data.Builder();

			/*
			 * imageName - name of the image. imageFilePath - path of the image.
			 * shipmentTransferTime - unique id for updating the status in
			 * database. uploadType - type of the uploaded image.
			 */
			inputDocumentData.putString("imageName", filePath);
			// The data keys below are read by ImageUploadWorker; renaming one here requires the
			// same change there.
			inputDocumentData.putString(NorvaLiaConstants.IMAGE_FILE_PATH, result);
            inputDocumentData.putString("shipmentTransferTime", shipmentImageMap.getImageUniqueId());
			inputDocumentData.putString("uploadType", "ESIGN");
			inputDocumentData.putDouble("latestLatitude", latLong.latitude);
			inputDocumentData.putDouble("latestLongitude", latLong.longitude);
			// Feedback for the current location must already be saved; otherwise this chain
			// throws, the outer catch logs it, and no work is enqueued.
			inputDocumentData.putString("comments", feedbackRepository.getFeedback(shipmentLocationId).getCustomerComments());
			// Both booleans are sent as the strings "true" or "false", not as boolean data values.
			inputDocumentData.putString("isGroupShipment",String.valueOf(isOrderClubbed));
			inputDocumentData.putString("access", String.valueOf(menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")));
			if(menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")){
			if(isOrderClubbed){
				// A clubbed order takes its order type from the first clubbed location's delivery
				// type.
				inputDocumentData.putString("orderType", shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationIdArray[0]).getDeliveryTypeCd());
			}else {
				inputDocumentData.putString("orderType", shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId).getDeliveryTypeCd());
			}
		}else {
				inputDocumentData.putString("orderType", shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId).getDeliveryTypeCd());
			}

			// Setting Constraints
			Constraints.Builder constraints = new Constraints.Builder();
			// The work runs only with a connected network, retries with linear backoff starting at
			// 10000 ms, and carries the tag "ESignUpload".
			constraints.setRequiredNetworkType(NetworkType.CONNECTED);
			Constraints myConstraints = constraints.build();


			// Creating and setting the work request
			OneTimeWorkRequest esignUpload = new OneTimeWorkRequest.Builder(ImageUploadWorker.class)
					.setInputData(inputDocumentData.build())
					.setConstraints(myConstraints)
					.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
					.addTag("ESignUpload")
					.build();

			// Enqueue the Work Request in the WorkManager
			WorkManager.getInstance(context).enqueue(esignUpload);

			// Logging the saved Esign to file
			if (esignImageSaved) {
				// The log line is written only when the row save reported success, and a failure
				// while writing it is logged as a warning without stopping the upload flow.
				try {
					String logLine = DateUtility.getMilliToDate(System.currentTimeMillis(),
							"dd MMM, yyyy HH:mm:ss") + " : ESIGN SAVED IN DATABASE uploadToServerEsign [" + filePath + "]";
					NorvaLiaLocationService.writeDataToFile(context, logLine + "", locationLoggerFile);
				} catch (Exception e) {
					LoggerUtility.w(TAG, e.getMessage());
				}

			}

			// Reads the stored count and writes it back plus one, e.g. 2 becomes 3; both outcomes
			// are logged at error level.
			int numberOfEsignCount = shipmentStatusRepository.getNumberofImages(shipmentLocationId,"noOfEsign");
			if (shipmentStatusRepository.updateNumberOfImages(shipmentLocationId,numberOfEsignCount + 1,"noOfEsign")){
				LoggerUtility.e(TAG, "Esign Number updated with shipment id " + shipmentId
						+ " Count : " + shipmentStatusRepository.getNumberofImages(shipmentLocationId,"noOfEsign"));
			} else {
				LoggerUtility.e(TAG, "Esign Number error with shipment id " + shipmentId);
			}

			// Refreshes the cached status after the count change so later reads in this presenter
			// use current values.
			shipmentStatus = shipmentStatusRepository
					.getShipmentStatusByLocationId(shipmentLocationId);
			if (shipmentStatus != null) {
				shipmentStatus.setNumberOfEsigns(shipmentStatus.getNumberOfEsigns());
				shipmentStatus.setEsignStatus(shipmentStatus.getEsignStatus());
			}
		} catch (Exception e) {
			// Any failure is reported to Crashlytics and logged, and nothing is thrown to the
			// caller.
			FirebaseCrashlytics.getInstance().recordException(e);
			LoggerUtility.PrintTrace(e);
		}
	}
}
