/*
 * Holds one trip's start and end dates, order count, estimated distance and optional name.
 */
package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Only tripHistoryId is var, so it alone can be reassigned after construction.
 */
data class TripSummaryEntity(
        var tripHistoryId: Long,
        val startDate: Long,
        val endDate: Long,
        val orderCount: Int,
        val tripEstimatedDistance: Double,
        val tripName: String?)
