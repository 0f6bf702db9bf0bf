package com.norvalia.tracknext.dataSource.domain;

/**
 * A mutable record of one odometer reading. It holds the trip id and status, location, reading,
 * the time as text and in milliseconds, an image path, two ids and a sync status integer. Getters
 * and setters map one to one, except keyId, which can only be set.
 */
public class OdometerData {
    /**
     * Has a setter but no getter, and toString leaves it out.
     */
    private int keyId;
    /**
     * The server id is a long while odometerId is a String. They are separate fields and nothing
     * links them.
     */
    private long odometerServerId;
    private long tripId;
    private double latitude;
    private double longitude;
    private double odometerReading;
    private String tripStatus;
    /**
     * The text time and the millisecond time are set separately, and nothing keeps them in step.
     */
    private String currentTime;
    private long currentTimeInMillisec;
    private String imagePath;
    private String odometerId;
    /**
     * Stored as a plain int. Its allowed values are not defined here.
     */
    private int syncStatusInteger;

    public String getCurrentTime() {
        return currentTime;
    }

    public long getCurrentTimeInMillisec() {
        return currentTimeInMillisec;
    }

    public String getImagePath() {
        return imagePath;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOdometerId() {
        return odometerId;
    }

    public double getOdometerReading() {
        return odometerReading;
    }

    public long getOdometerServerId() {
        return odometerServerId;
    }

    public int getSyncStatusInteger() {
        return syncStatusInteger;
    }

    public long getTripId() {
        return tripId;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setCurrentTimeInMillisec(long currentTimeInMillisec) {
        this.currentTimeInMillisec = currentTimeInMillisec;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOdometerId(String odometerId) {
        this.odometerId = odometerId;
    }

    public void setOdometerReading(double odometerReading) {
        this.odometerReading = odometerReading;
    }

    public void setOdometerServerId(long odometerServerId) {
        this.odometerServerId = odometerServerId;
    }

    public void setSyncStatusInteger(int syncStatusInteger) {
        this.syncStatusInteger = syncStatusInteger;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    /**
     * Leaves out keyId, odometerServerId and currentTimeInMillisec, so two records that differ
     * only in those print the same.
     */
    @Override
    public String toString() {
        return "OdometerData : { " +
                "tripStatus=" + tripStatus +
                ", tripId= "+ tripId +
                ", latitude='" + latitude + '\'' +
                ", longitude=" + longitude +
                ", odometerReading=" + odometerReading +
                ", currentTime='" + currentTime + '\'' +
                ", imagePath=" + imagePath +
                ", odometerId=" + odometerId +
                ", syncStatusInteger=" + syncStatusInteger +
                " }";
    }
}
