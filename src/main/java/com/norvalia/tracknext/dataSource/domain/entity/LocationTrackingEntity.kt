/*
 * Records one location sample with position, motion, accuracy, battery, network and app state,
 * plus the previous point's coordinates and time; several yes/no flags are held as strings.
 */
package com.norvalia.tracknext.dataSource.domain.entity

/**
 * None of the 32 properties has a default, so every constructor call must supply all of them, and
 * generated equality compares each field.
 */
data class LocationTrackingEntity(
    val currentLocationTime: Long,
    val latitude: Double,
    val longitude: Double,
    val batteryLevel: Double,
    val speed: Double,
    val distanceFromLastLoc: Double,
    val locationSource: String,
    val dateFormat: String,
    val accuracy: Double,
    val altitude: Double,
    val bearing: Double,
    val hasAccuracy: String,
    val hasBearing: String,
    val hasSpeed: String,
    val lastLatitude: Double,
    val lastLongitude: Double,
    val isFirstPoint: String,
    val prevLocationTime: Long,
    val phoneSignalStrength: Int,
    val isGSM: String,
    val networkType: String,
    val isNetworkMetered: String ,
    val mobileDataNetworkType: String,
    val appStatus: String,
    val acceleration1: Double,
    val acceleration2: Double,
    val acceleration3: Double,
    val acceleration4: Double,
    val acceleration5: Double,
    val bootElapsedTime: Long,
    val fixElapsedTime: Long,
    val fixEpochTime: Long,
)
