/*
 * Records one odometer reading taken at a position and time, with an optional trip link, image
 * path and server id. equals, hashCode and toString each read all twelve properties. Two records
 * match only when every field agrees, including syncStatus.
 */
package com.norvalia.tracknext.dataSource.domain.entity

class OdometerEntity (
        val id: Int,
        val tripId: Long?,
        val tripStatus: String?,
        val latitude: Double,
        val longitude: Double,
        val odometerReading: Double, // Odometer reading
        val currentTime: String,
        val currentTimeInMS: Long,
        val imagePath: String?, // Path of the odometer image
        val odometerId: String,
        val odometerServerId: Long?,
        var syncStatus: Int

){
    /**
     * Each nullable property adds 0 when it is null. syncStatus is the only var, so updating it on
     * an instance held in a HashSet, or used as a map key, changes its hash and the lookup then
     * misses.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (tripId?.hashCode() ?: 0)
        result = 31 * result + (tripStatus?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + odometerReading.hashCode()
        result = 31 * result + currentTime.hashCode()
        result = 31 * result + currentTimeInMS.hashCode()
        result = 31 * result + (imagePath?.hashCode() ?: 0)
        result = 31 * result + odometerId.hashCode()
        result = 31 * result + (odometerServerId?.hashCode() ?: 0)
        result = 31 * result + syncStatus
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OdometerEntity) return false

        if (id != other.id) return false
        if (tripId != other.tripId) return false
        if (tripStatus != other.tripStatus) return false
        // Latitude, longitude and reading are compared with compareTo, under which NaN equals NaN
        // and 0.0 differs from -0.0. This agrees with Double.hashCode on those values.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (odometerReading.compareTo(other.odometerReading) != 0) return false
        if (currentTime != other.currentTime) return false
        // currentTime and currentTimeInMS are checked separately. Two records with the same
        // milliseconds but differently formatted time text are therefore still unequal.
        if (currentTimeInMS != other.currentTimeInMS) return false
        if (imagePath != other.imagePath) return false
        if (odometerId != other.odometerId) return false
        if (odometerServerId != other.odometerServerId) return false
        if (syncStatus != other.syncStatus) return false

        return true
    }

    override fun toString(): String {
        return "OdometerEntity(id=$id, tripId=$tripId, tripStatus=$tripStatus, " +
                "latitude=$latitude, longitude=$longitude, odometerReading=$odometerReading, " +
                "currentTime=$currentTime, currentTimeInMS=$currentTimeInMS, imagePath=$imagePath, " +
                "odometerId=$odometerId, odometerServerId=$odometerServerId, syncStatus=$syncStatus)"
    }
}
