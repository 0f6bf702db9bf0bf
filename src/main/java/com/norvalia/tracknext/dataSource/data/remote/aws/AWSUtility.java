/*
 * Contract for building an S3 TransferUtility from region, identity pool and endpoint strings, and
 * for getting a URL for a named file in a bucket.
 */
package com.norvalia.tracknext.dataSource.data.remote.aws;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

public interface AWSUtility {
    TransferUtility getTransferUtility(String bucketRegion,String identityPoolId,String endPoint);

    String getUploadedURL(String bucketName, String uploadFileName);
}
