package com.norvalia.tracknext.dataSource.domain.entity

/**
Entity class for User Data
 */
data class UserEntity(
    val userId: Long,
    val clientId: Long,
    val userName: String,
    val clientBranchId: Long,
    val clientBranchName: String?,
    val customerGeofenceRadius: Long?,
    val lowBatteryThreshold: Double?,
    val merchantKey: String?,
    val deviceType: String?,
    val captureSignature: String?,
    val clientName: String?,
    val phoneNumber: String?,
    val currency: String?,
    val clientMobileNumber: String?,
    val displayName: String?,
    val logoImagePath: String?,
    var locale: String,
    val productDomain: String,
    val awsRegion: String,
    val awsPoolID: String,
    val awsBucket: String,
    val fBaseApplicationID: String,
    val fBaseApiKey: String,
    val fBaseProjectId: String,
    val fBaseDatabaseUrl: String,
    val fBaseStorageBucket: String,
    val fBaseGcmSenderId: String,
    val fBaseCrashlyticsApiKey: String,
)
