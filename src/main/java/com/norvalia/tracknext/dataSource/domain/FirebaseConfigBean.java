/*
 * Parses a Firebase configuration JSON string at construction and keeps the values it reads:
 * database URL, project id, sender id, storage bucket, API key and app id. The constructor hands
 * the text to setFirebaseData, which uses Gson to read it into FirebaseConfigResponse and copies
 * the project-level values from ProjectInfoBean. It then scans the client list for the entry whose
 * Android package name matches a fixed string and takes that entry's key and app id. The getters
 * return these stored copies.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.google.gson.GsonBuilder;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.lang.reflect.Modifier;
import java.util.List;

public class FirebaseConfigBean {

    /**
     * Log tag for the messages written by setFirebaseData.
     */
    public String TAG = FirebaseConfigBean.class.getSimpleName();
    private String firebaseDbUrl;
    private String projectId;
    private String googleApiKey;
    private String googleCrashReportingApiKey;
    private String gcmDefaultSenderId;
    private String googleStorageBucket;
    private String googlAppId;

    public  FirebaseConfigBean(String firebaseConfigJson) {
        setFirebaseData(firebaseConfigJson);
    }
    public String getFirebaseDbUrl() {
        return firebaseDbUrl;
    }

    public String getGcmDefaultSenderId() {
        return gcmDefaultSenderId;
    }

    public String getGooglAppId() {
        return googlAppId;
    }

    public String getGoogleApiKey() {
        return googleApiKey;
    }

    public String getGoogleCrashReportingApiKey() {
        return googleCrashReportingApiKey;
    }

    public String getGoogleStorageBucket() {
        return googleStorageBucket;
    }

    public String getProjectId() {
        return projectId;
    }

    /**
     * Declared final so that the call from the constructor cannot be redirected by a subclass
     * override.
     */
    public final void setFirebaseData(String firebaseConfigJson)
    {
        GsonBuilder builder = new GsonBuilder();
        // Passing this list replaces Gson's default exclusions, so final, transient and static
        // fields of the response classes are skipped when binding.
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);

        // Precondition: the JSON must contain project_info and a client array, because both are
        // dereferenced directly below.
        FirebaseConfigResponse firebaseConfigResponse = builder.create().fromJson(firebaseConfigJson, FirebaseConfigResponse.class);
        ProjectInfoBean projectInfoBean =  firebaseConfigResponse.getProject_info();
        firebaseDbUrl = projectInfoBean.getFirebase_url();
        projectId = projectInfoBean.getProject_id();
        // The project number is stored as the GCM default sender id.
        gcmDefaultSenderId = projectInfoBean.getProject_number();
        googleStorageBucket = projectInfoBean.getStorage_bucket();
        LoggerUtility.i(TAG,"setFirebaseData -> Firebase_url " + projectInfoBean.getFirebase_url());
        LoggerUtility.i(TAG,"setFirebaseData -> Project id " + projectInfoBean.getProject_id());
        LoggerUtility.i(TAG,"setFirebaseData -> ProjectNum " + projectInfoBean.getProject_number());
        LoggerUtility.i(TAG,"setFirebaseData -> Storage_bucket " + projectInfoBean.getStorage_bucket());

        List<ClientBean> clientBeanList = firebaseConfigResponse.getClient();
        for (ClientBean clientBean : clientBeanList)
        {
            ClientBean.ClientInfoBean clientInfoBean = clientBean.getClient_info();
            // Case-insensitive match on the Android package name. Clients for other packages are
            // skipped, and if none match, the API keys and app id stay null.
            if("com.norvalia.fieldforce".equalsIgnoreCase(clientInfoBean.getAndroid_client_info().getPackage_name()))
            {
                List<ClientBean.ApiKeyBean> apiKeyBeanList = clientBean.getApi_key();
                // Each key in the list overwrites the previous one, so when several keys are
                // listed, the last one's current_key is kept. The same key fills both API key
                // fields.
                for (ClientBean.ApiKeyBean apiKeyBean : apiKeyBeanList)
                {
                    googleApiKey = apiKeyBean.getCurrent_key();
                    googleCrashReportingApiKey = apiKeyBean.getCurrent_key();
                    googlAppId = clientInfoBean.getMobilesdk_app_id();
                }

            }

        }
    }
}
