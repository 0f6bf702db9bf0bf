/*
 * Carries an odometer trip status in text form: every reading, coordinate, trip id and time is a
 * String. The start values are required, while the end values and the two trip statuses may be
 * null. equals, hashCode and toString each use all fifteen properties, so every comparison is
 * purely textual.
 */
package com.norvalia.tracknext.dataSource.domain.entity

class OdometerStatusEntity (
        val id: Int,
        val serverId: String,
        val startTripId : String?,
        val endTripId : String?,
        val tripStartStatus: String?,
        val tripEndStatus: String?,
        val deliveryMediumId: String,
        val odometerStartReading: String,
        val odometerEndReading: String?,
        val startLongitude: String,
        val startLatitude: String,
        val endLongitude: String?,
        val endLatitude: String?,
        val startTime: String,
        val endTime: String?


){
    /**
     * Starts from the Int id itself. For example, id 3 followed by a serverId hashing to 100 gives
     * 31*3+100 = 193 before the next fold. Null optional fields add 0, and overflow simply wraps
     * within Int.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + serverId.hashCode()
        result = 31 * result + (startTripId?.hashCode() ?: 0)
        result = 31 * result + (endTripId?.hashCode() ?: 0)
        result = 31 * result + (tripStartStatus?.hashCode() ?: 0)
        result = 31 * result + (tripEndStatus?.hashCode() ?: 0)
        result = 31 * result + deliveryMediumId.hashCode()
        result = 31 * result + odometerStartReading.hashCode()
        result = 31 * result + (odometerEndReading?.hashCode() ?: 0)
        result = 31 * result + startLongitude.hashCode()
        result = 31 * result + startLatitude.hashCode()
        result = 31 * result + (endLongitude?.hashCode() ?: 0)
        result = 31 * result + (endLatitude?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OdometerStatusEntity) return false

        if (id != other.id) return false
        if (serverId != other.serverId) return false
        if (startTripId != other.startTripId) return false
        if (endTripId != other.endTripId) return false
        if (tripStartStatus != other.tripStartStatus) return false
        if (tripEndStatus != other.tripEndStatus) return false
        if (deliveryMediumId != other.deliveryMediumId) return false
        // Readings are compared as strings, so "100" and "100.0" count as different even though
        // they denote the same number.
        if (odometerStartReading != other.odometerStartReading) return false
        if (odometerEndReading != other.odometerEndReading) return false
        // Coordinates are also compared as text, so a longitude or latitude written with more
        // decimal places makes the whole status unequal. Note that longitude is checked before
        // latitude, following declaration order.
        if (startLongitude != other.startLongitude) return false
        if (startLatitude != other.startLatitude) return false
        if (endLongitude != other.endLongitude) return false
        if (endLatitude != other.endLatitude) return false
        // Times are plain strings too, so the same instant written in two different formats does
        // not match.
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun toString(): String {
        return "OdometerStatusEntity(id=$id, serverId=$serverId, startTripId=$startTripId, " +
                "endTripId=$endTripId, tripStartStatus=$tripStartStatus, " +
                "tripEndStatus=$tripEndStatus, deliveryMediumId=$deliveryMediumId, " +
                "odometerStartReading=$odometerStartReading, odometerEndReading=$odometerEndReading, " +
                "startLongitude=$startLongitude, startLatitude=$startLatitude, " +
                "endLongitude=$endLongitude, endLatitude=$endLatitude, " +
                "startTime=$startTime, endTime=$endTime)"
    }
}
