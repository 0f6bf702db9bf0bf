/*
 * Marks the user present by sending one attendance request and reporting the outcome to the view.
 * markPresent first checks connectivity. It then builds a JSON body with an attendance flag, the
 * device time in UTC and the latitude and longitude read through preferencesManager, and sends it
 * to APIConstants.ATTENDENCE_URL through apiDataSource. A body status of 200 stores IS_PRESENT as
 * true and calls markedPresent(true, ""); any other reply or error calls markedPresent(false,
 * message). Every outcome except an exception also appends a line to APICallLogs.txt. All
 * collaborators arrive by field injection, so markPresent must run only after injection has
 * finished.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import android.content.Context;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AbsentPresenter implements IAbsentContract.AbsentPresenter {
    private static final String TAG = "AbsentPresenter";

    @Inject
    public IAbsentContract.AbsentView mView;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public Context context;
    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public AbsentPresenter() {
        LoggerUtility.i(TAG,"Initializing AbsentPresenter View");
        // When AbsentPresenter_Factory.get builds the presenter, the fields are assigned only
        // after this constructor returns, so this check sees mView as null on that path.
        if(mView==null){
            LoggerUtility.i(TAG,"AbsentView is null");
        }else{
            LoggerUtility.i(TAG,"AbsentView is initialized");
        }
    }


    @Override
    public void markPresent() {

        // When offline, no request is sent. The view gets the network_error label, or the bundled
        // string resource as a fallback, as an error snackbar with duration 0.
        if(!CommonUtility.getConnectivityStatus(context)){
            mView.showMessage(CommonUtility.getLabel("network_error",context.getResources().getString(R.string.network_error),labelsRepository),SnackBarBuilder.SnackType.ERROR,0);
            return;
        }
        // The body is final because both callbacks read it again to log the request data on
        // failure.
        final JSONObject jsonObject = new JSONObject( );
        try {
            jsonObject.put("isAttandanceFl", true);
            // The timestamp uses the pattern yyyy-MM-dd'T'HH:mm:ss'Z' in UTC, so the literal Z
            // matches the zone the time is actually in.
            jsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            final String url = APIConstants.ATTENDENCE_URL;
            CommonUtility.addLatitude(TAG, "latitude", jsonObject,preferencesManager);
            CommonUtility.addLongitude(TAG, "longitude", jsonObject,preferencesManager);
            LoggerUtility.e(TAG,"MARK_PRESENT"+ jsonObject.toString(1));
            LoggerUtility.e(TAG,"MARK_PRESENT"+ url);
            // 3 = PUT, as DashboardPresenter.markPresent sends the same body to the same URL
            apiDataSource.jsonObjectRequest( 3,true, url, jsonObject.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        // onSuccess alone does not mean success: the body must carry a status of
                        // 200. A missing status, or a value such as 401, goes to the else branch.
                        // A non-numeric status makes getInt throw, and the catch below only prints
                        // the trace, so the view then hears nothing.
                        if (object.has("status") && (object.getInt("status") == 200)){

                            LoggerUtility.e(TAG,"MARK_PRESENT");
                            // The presence flag is persisted before the view is told, so the
                            // stored state already reads true when markedPresent(true, "") runs.
                            preferencesManager.writeBoolean("IS_PRESENT", true);
                            mView.markedPresent(true,"");
                            String logData = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")+" : URL : "+ url+ " : Status Code : "+object.getInt("status");
                            NorvaLiaLocationService.writeDataToFile(context, logData,"APICallLogs.txt");
                        }else {
                            // optString yields an empty string for a missing status or message, so
                            // this log line is built even for a sparse body.
                            String logData = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")+" : URL : "+ url+ " : request data : "+jsonObject.toString()+" : Status Code : "+object.optString("status")+" : Message : "+object.optString("message");
                            NorvaLiaLocationService.writeDataToFile(context, logData,"APICallLogs.txt");
                            // The view hears of this failure, with the body's message when it carries one
                            // and the default_error label otherwise.
                            if(object.has("message")) {
                                mView.markedPresent(false,object.getString("message"));
                                LoggerUtility.d(TAG," Attendence Error:- ");
                            } else {
                                mView.markedPresent(false,CommonUtility.getLabel("default_error",context.getResources().getString(R.string.default_error),labelsRepository));
                            }
                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }
                @Override
                public void onError(APIError error) {
                    try {
                        // Transport or HTTP failures land here. After logging, the view receives
                        // the text that CommonUtility.errorHandling derives from the APIError.
                        String logData = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")+" : URL : "+ url+ " : request data : "+jsonObject.toString()+" : Error Message : "+error.getMessage();
                        NorvaLiaLocationService.writeDataToFile(context, logData,"APICallLogs.txt");
                        mView.markedPresent(false, CommonUtility.errorHandling(TAG, context,error,labelsRepository));
                        CommonUtility.isAuthError(error);
                        CommonUtility.errorHandling(TAG, context,error,labelsRepository);
                        
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }
            });
                
        } catch (Exception e) {
            // This catch covers JSONObject.put and setting up the request. The trace prints only
            // when DEBUG_SHOW_LOG is on, and the view is not notified.
            if(LoggerUtility.DEBUG_SHOW_LOG){
                LoggerUtility.PrintTrace(e);
            }
        }
    }
    
}
