/*
 * Carries one location sample from a device as a mutable bean: position, speed, bearing, altitude
 * and accuracy with hasBearing, hasSpeed and hasAccuracy flags, the previous position and time,
 * battery and network conditions, five acceleration readings and several clock values. Each getter
 * and setter touches only its own field, so values can be set in any order. toString joins the
 * values into one log line.
 */
package com.norvalia.tracknext.dataSource.domain;

/**
 * Model class for Tracking record
 */

public class TrackingRecord {

    /**
     * The two date strings are stored as given; nothing here parses them or checks them against
     * currentTime.
     */
    private String date1format;
    private String date2format;

    private String locationSource;
    private String trackingLink;
    /**
     * Latitude and longitude are primitive doubles that start at 0.0, so an unset position cannot
     * be told apart from a real point at 0,0 by these fields alone.
     */
    private double latitude;
    private double longitude;
    private double speed;
    private double batteryLevel;
    /**
     * Stored as set by the caller; it is not computed here from the last and current coordinates.
     */
    private double distanceFromLastLoaction;
    private double altitude;
    /**
     * previousTime and currentTime are plain longs with no unit or ordering enforced; the setters
     * accept a previousTime later than currentTime.
     */
    private long previousTime;

    /**
     * Defaults to false. Its accessors are getIsFirstPoint and setIsFirstPoint, which JavaBeans
     * introspection maps to a property named isFirstPoint, not firstPoint; isGSM and
     * isNetworkMetered follow the same naming.
     */
    private boolean isFirstPoint;
    /**
     * These hold whatever the caller supplies as the prior position; they are not copied from
     * latitude and longitude when those change.
     */
    private double lastLatitude;
    private double lastLongitude;
    private double bearing;
    private double accuracy;

    private long currentTime;

    private String networkType;
    private boolean isNetworkMetered;
    private boolean isGSM;
    private String appStatus;

    private String mobileDataNetworkType;

    /**
     * An int strength value stored without any range check.
     */
    private int mobileNetworkStrength;

    /**
     * Five separate float fields rather than an array, each starting at 0.0f until set.
     */
    private float acceleration1;
    private float acceleration2;
    private float acceleration3;
    private float acceleration4;
    private float acceleration5;

    /**
     * Three long clock values kept side by side. Nothing here converts between the elapsed
     * nanosecond counts and the epoch time.
     */
    private long systemBootElapsedNanos;

    private long fixElapsedNanos;

    private long fixEpochTime;


    public float getAcceleration1() {
        return acceleration1;
    }

    public float getAcceleration2() {
        return acceleration2;
    }

    public float getAcceleration3() {
        return acceleration3;
    }

    public float getAcceleration4() {
        return acceleration4;
    }

    public float getAcceleration5() {
        return acceleration5;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public double getBatteryLevel() {
        return batteryLevel;
    }

    public double getBearing() {
        return bearing;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getDate1format() {
        return date1format;
    }

    public double getDistanceFromLastLoaction() {
        return distanceFromLastLoaction;
    }

    public long getFixElapsedNanos() {
        return fixElapsedNanos;
    }

    public long getFixEpochTime() {
        return fixEpochTime;
    }

    public boolean getIsFirstPoint() {
        return isFirstPoint;
    }

    public boolean getIsGSM() {
        return isGSM;
    }

    public boolean getIsNetworkMetered() {
        return isNetworkMetered;
    }

    public double getLastLatitude() {
        return lastLatitude;
    }

    public double getLastLongitude() {
        return lastLongitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationSource() {
        return locationSource;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMobileDataNetworkType() {
        return mobileDataNetworkType;
    }

    public int getMobileNetworkStrength() {
        return mobileNetworkStrength;
    }

    public String getNetworkType() {
        return networkType;
    }

    public long getPreviousTime() {
        return previousTime;
    }

    public double getSpeed() {
        return speed;
    }

    public long getSystemBootElapsedNanos() {
        return systemBootElapsedNanos;
    }


    /**
     * Uses the is prefix that JavaBeans allows for boolean getters, so the property name is
     * hasAccuracy and pairs with setHasAccuracy below. The same holds for hasBearing and hasSpeed.
     */
    public boolean isHasAccuracy() {
        return hasAccuracy;
    }

    public boolean isHasBearing() {
        return hasBearing;
    }

    public boolean isHasSpeed() {
        return hasSpeed;
    }

    /**
     * Declared after the getters that read them, which Java allows. All three start false and
     * change only through their setters.
     */
    private boolean hasBearing;
    private boolean hasSpeed;
    private boolean hasAccuracy;




    public void setAcceleration1(float acceleration1) {
        this.acceleration1 = acceleration1;
    }

    public void setAcceleration2(float acceleration2) {
        this.acceleration2 = acceleration2;
    }

    public void setAcceleration3(float acceleration3) {
        this.acceleration3 = acceleration3;
    }

    public void setAcceleration4(float acceleration4) {
        this.acceleration4 = acceleration4;
    }

    public void setAcceleration5(float acceleration5) {
        this.acceleration5 = acceleration5;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDate1format(String date1format) {
        this.date1format = date1format;
    }

    public void setDate2format(String date2format) {
        this.date2format = date2format;
    }

    public void setDistanceFromLastLoaction(double distanceFromLastLoaction) {
        this.distanceFromLastLoaction = distanceFromLastLoaction;
    }

    public void setFixElapsedNanos(long fixElapsedNanos) {
        this.fixElapsedNanos = fixElapsedNanos;
    }

    public void setFixEpochTime(long fixEpochTime) {
        this.fixEpochTime = fixEpochTime;
    }

    public void setHasAccuracy(boolean hasAccuracy) {
        this.hasAccuracy = hasAccuracy;
    }

    public void setHasBearing(boolean hasBearing) {
        this.hasBearing = hasBearing;
    }

    public void setHasSpeed(boolean hasSpeed) {
        this.hasSpeed = hasSpeed;
    }

    /**
     * Pairs with getIsFirstPoint; renaming only one side breaks the bean property pairing.
     */
    public void setIsFirstPoint(boolean isFirstPoint) {
        this.isFirstPoint = isFirstPoint;
    }

    public void setIsGSM(boolean isGSM) {
        this.isGSM = isGSM;
    }

    public void setIsNetworkMetered(boolean isNetworkMetered) {
        this.isNetworkMetered = isNetworkMetered;
    }

    public void setLastLatitude(double lastLatitude) {
        this.lastLatitude = lastLatitude;
    }

    public void setLastLongitude(double lastLongitude) {
        this.lastLongitude = lastLongitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationSource(String locationSource) {
        this.locationSource = locationSource;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobileDataNetworkType(String mobileDataNetworkType) {
        this.mobileDataNetworkType = mobileDataNetworkType;
    }

    public void setMobileNetworkStrength(int mobileNetworkStrength) {
        this.mobileNetworkStrength = mobileNetworkStrength;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPreviousTime(long previousTime) {
        this.previousTime = previousTime;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setSystemBootElapsedNanos(long systemBootElapsedNanos) {
        this.systemBootElapsedNanos = systemBootElapsedNanos;
    }





    @Override
    public String toString() {
        // Concatenates values into one string. Null strings print as null, and string values are
        // quoted while numbers and booleans are not. Labels are literal text, so they do not
        // follow a field rename.
        return "TrackingRecord{" +
                "date1format='" + date1format + '\'' +
                ", date2format='" + date2format + '\'' +
                ", locationSource='" + locationSource + '\'' +
                ", trackingLink='" + trackingLink + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", batteryLevel=" + batteryLevel +
                ", distanceFromLastLoaction=" + distanceFromLastLoaction +
                ", altitude=" + altitude +
                ", previousTime=" + previousTime +
                ", hasBearing=" + hasBearing +
                ", hasSpeed=" + hasSpeed +
                ", isFirstPoint=" + isFirstPoint +
                ", lastLatitude=" + lastLatitude +
                ", lastLongitude=" + lastLongitude +
                ", bearing=" + bearing +
                ", accuracy=" + accuracy +
                ", hasAccuracy=" + hasAccuracy +
                ", currentTime=" + currentTime +
                ", networkType='" + networkType + '\'' +
                ", isNetwrokMetered=" + isNetworkMetered +
                ", isGSM=" + isGSM +
                ", appStatus='" + appStatus + '\'' +
                ", mobileDataNetworkType='" + mobileDataNetworkType + '\'' +
                ", mobileNetworkStrength=" + mobileNetworkStrength +
                ", acceleration1=" + acceleration1 +
                ", acceleration2=" + acceleration2 +
                ", acceleration3=" + acceleration3 +
                ", systemBootElapsedNanos=" + systemBootElapsedNanos +
                ", fixElapsedNanos=" + fixElapsedNanos +
                ", fixEpochTime=" + fixEpochTime +
                '}';
    }
}
