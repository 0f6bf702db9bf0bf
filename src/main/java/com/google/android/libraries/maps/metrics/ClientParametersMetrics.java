/*
 * Defines shared stats for client parameter fetching, all under the PLATFORM_INFRASTRUCTURE
 * category: a timing stat, a count of loads from disk and an event stat for network resource
 * requests.
 */
package com.google.android.libraries.maps.metrics;

/**
 * Metrics about client parameter fetching.
 */
public final class ClientParametersMetrics {
    public static final TimeStat clientParametersFetchTime = new TimeStat("ClientParametersFetchTime",
            MetricCategories.Category.PLATFORM_INFRASTRUCTURE);

    public static final CountStat clientParametersLoadsFromDisk =
            new CountStat("ClientParametersLoadsFromDisk", MetricCategories.Category.PLATFORM_INFRASTRUCTURE);

    public static final EventStat networkResourceRequests =
            new EventStat("NetworkResourceRequests", MetricCategories.Category.PLATFORM_INFRASTRUCTURE);
}
