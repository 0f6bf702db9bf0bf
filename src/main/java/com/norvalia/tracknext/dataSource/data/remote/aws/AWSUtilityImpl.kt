/*
 * Builds S3 clients and TransferUtility objects for uploads, and turns a bucket and key into a
 * URL. getTransferUtility calls getS3Client, which stores its client in a companion field shared
 * by every instance. getUploadedURL reads that field, so it only gives a URL after some
 * getTransferUtility or getS3Client call has run. Credentials come from a Cognito pool unless the
 * system property read in getS3Client is set.
 */
package com.norvalia.tracknext.dataSource.data.remote.aws

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.norvalia.tracknext.utils.LoggerUtility
import javax.inject.Inject

class AWSUtilityImpl @Inject constructor(private val context: Context) : AWSUtility {

    /**
     * Timeouts are in milliseconds: 60 s to connect and 120 s of socket inactivity, with up to 50
     * pooled connections and 10 retries on errors.
     */
    fun getClientConfiguration(): ClientConfiguration {
        return ClientConfiguration()
                .withMaxConnections(50)
                .withMaxErrorRetry(10)
                .withConnectionTimeout(60000)
                .withSocketTimeout(120000)
    }

    fun getCredentialsProvider(awsPoolId: String, regions: Regions): CognitoCredentialsProvider {
        return CognitoCredentialsProvider(awsPoolId, regions, getClientConfiguration())
    }

    fun getS3Client(awsPoolId: String, regionName: String): AmazonS3Client {
        // The region name must be one that Regions recognises; it is turned into an enum here and
        // also used directly for the client's Region.
        val regions = Regions.fromName(regionName)
        // Replaces the shared client on every call, so getUploadedURL builds URLs for whichever
        // pool and region were requested last. The setting tracknext.s3.url points the uploads at
        // another S3 (such as the stand-in in stubs/), with fixed keys in place of the Cognito pool.
        val replacement = System.getProperty("tracknext.s3.url")
        if (replacement.isNullOrEmpty()) {
            amazonS3Client = AmazonS3Client(getCredentialsProvider(awsPoolId, regions), Region.getRegion(regionName))
        } else {
            amazonS3Client = AmazonS3Client(StaticCredentialsProvider(BasicAWSCredentials("tracknext", "tracknext")), Region.getRegion(regionName))
            amazonS3Client.setEndpoint(replacement)
            // Path-style access puts the bucket name in the URL path instead of the host name,
            // which a custom endpoint usually needs.
            amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        return amazonS3Client
    }

    /**
     * Each call builds a new S3 client, and with it a new TransferUtility, from the given pool and
     * region; the bucket becomes the default for uploads that do not name one.
     */
    override fun getTransferUtility(awsPoolId: String, bucketId: String, regionName: String): TransferUtility {
        return TransferUtility.builder().context(context)
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .s3Client(getS3Client(awsPoolId, regionName)).defaultBucket(bucketId).build()
    }

    /**
     * The URL is built locally by the stored client from bucket and key; it does not check that
     * the object exists.
     */
    override fun getUploadedURL(bucketId: String, key: String): String {
         if (hasS3Client()){
             return amazonS3Client!!.getUrl(bucketId, key).toString()
         } else {
             LoggerUtility.e("AWSUtility", "getUploadedURL  Error  amazonS3Client not initialized  ")
             // Callers get an empty string, not an exception, when no client has been built yet.
             return ""
         }
    }

    companion object {
        /**
         * Written by every getS3Client call and read by getUploadedURL, across all instances of
         * the class.
         */
        lateinit var amazonS3Client: AmazonS3Client

        /**
         * Lets getUploadedURL test the lateinit field without triggering the exception that
         * reading an unset lateinit property throws.
         */
        private fun hasS3Client(): Boolean = ::amazonS3Client.isInitialized
    }
}
