/*
 * Parses JSON text into the region, bucket and pool id of an S3 setup, at construction or on a
 * later setAwsData call, and logs each value.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.StringToJsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class S3ConfigBean {

    private String region;

    private String bucket;

    private String poolId;

    public S3ConfigBean(String awsData){
        setAwsData(awsData);
    }

    public String getBucket() {
        return bucket;
    }

    public String getPoolId() {
        return poolId;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Reads region first because poolId is built from it: region r1 and poolId abc give r1:abc.
     * getString throws JSONException on a missing key. The catch only prints the trace, so fields
     * set before the failing key keep their new values, and later ones keep their old values,
     * which are null on first use.
     */
    public void setAwsData(String awsData){
        try {
            JSONObject s3ConfigData = StringToJsonObject.convertToJSON(awsData);
            this.region = s3ConfigData.getString("region");
            this.poolId = region+":"+s3ConfigData.getString("poolId");
            this.bucket = s3ConfigData.getString("bucket");

            LoggerUtility.i("S3ConfigBean", "S3ConfigBean region "+region);
            LoggerUtility.i("S3ConfigBean", "S3ConfigBean poolId "+poolId);
            LoggerUtility.i("S3ConfigBean", "S3ConfigBean bucket "+bucket);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
