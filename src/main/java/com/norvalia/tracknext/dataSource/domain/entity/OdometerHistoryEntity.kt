/*
 * Summarises one odometer span from a start reading to an optional end reading, each side with its
 * trip id, position, time and address. Every end property is nullable, so an entry can exist
 * before its end is known. equals and hashCode cover all thirteen properties in declaration order.
 */
package com.norvalia.tracknext.dataSource.domain.entity

class OdometerHistoryEntity (val odometerId: Long, val startTripId : Long, val endTripId : Long?,
                             val startReading: Double, val endReading: Double?,
                             val startLatitude: Double, val startLongitude: Double,
                             val endLatitude: Double?, val endLongitude: Double?,
                             val startTime: Long, val endTime: Long?,
                             val startAddress: String?, val endAddress: String?
                             ){

    override fun hashCode(): Int {
        var result = odometerId.hashCode()
        result = 31 * result + startTripId.hashCode()
        // Calling hashCode on a nullable value resolves to Kotlin's Any?.hashCode extension, which
        // returns 0 for null. An open span with no endTripId therefore hashes without a null
        // check, and so do the later end fields and startAddress.
        result = 31 * result + endTripId.hashCode()
        result = 31 * result + startReading.hashCode()
        result = 31 * result + endReading.hashCode()
        result = 31 * result + startLatitude.hashCode()
        result = 31 * result + startLongitude.hashCode()
        result = 31 * result + endLatitude.hashCode()
        result = 31 * result + endLongitude.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + startAddress.hashCode()
        result = 31 * result + endAddress.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OdometerHistoryEntity) return false

        if (odometerId != other.odometerId) return false
        if (startTripId != other.startTripId) return false
        if (endTripId != other.endTripId) return false
        // The non-null start doubles use compareTo, which treats NaN as equal to NaN. For example,
        // a startReading of 12.0 on both sides compares as 0 and the check passes.
        if (startReading.compareTo(other.startReading) != 0) return false
        // endReading is a Double?, so two missing end readings count as equal. A missing end
        // reading never equals a recorded one, and the same holds for endLatitude and endLongitude
        // below.
        if (endReading != other.endReading) return false
        if (startLatitude.compareTo(other.startLatitude) != 0) return false
        if (startLongitude.compareTo(other.startLongitude) != 0) return false
        if (endLatitude != other.endLatitude) return false
        if (endLongitude != other.endLongitude) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (startAddress != other.startAddress) return false
        if (endAddress != other.endAddress) return false

        return true
    }

    override fun toString(): String {
        return "OdometerHistoryEntity(odometerId=$odometerId, startTripId=$startTripId, " +
                "endTripId=$endTripId, startReading=$startReading, endReading=$endReading, " +
                "startLatitude=$startLatitude, startLongitude=$startLongitude, endLatitude=$endLatitude, " +
                "endLongitude=$endLongitude, startTime=$startTime, endTime=$endTime, " +
                "startAddress=$startAddress, endAddress=$endAddress)"
    }


}
