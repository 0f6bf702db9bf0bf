package com.google.android.libraries.maps.metrics;

/**
 * Stat definitions for car activity performance.
 */
public final class CarMetrics {
    /**
     * Samples the time from car activity creation to the first map tile.
     */
    public static final SamplerStat carCreationToFirstMapTileTime =
            new SamplerStat("CarActivityCreationToFirstMapTileTime", MetricCategories.Category.CAR);
}
