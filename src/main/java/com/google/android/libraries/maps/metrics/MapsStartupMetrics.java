package com.google.android.libraries.maps.metrics;

/**
 * Metrics tracking Maps startup performance.
 */
public final class MapsStartupMetrics {
    /**
     * Recorded when the first startup viewport is interrupted; shares the MAP_STARTUP_PERFORMANCE
     * category with the two samplers below.
     */
    public static final EventStat mapsStartupFirstViewportInterrupted =
            new EventStat(
                    "MapsStartupFirstViewportInterrupted", MetricCategories.Category.MAP_STARTUP_PERFORMANCE);

    /**
     * Time elapsed between camera positioning and location fix.
     */
    public static final SamplerStat mapsStartupCameraPositionToLocationFixTime =
            new SamplerStat(
                    "MapsStartupCameraPositionToLocationFixTime",
                    MetricCategories.Category.MAP_STARTUP_PERFORMANCE);

    /**
     * Time elapsed between start of tile fetching and location fix.
     */
    public static final SamplerStat mapsStartupStartTileFetchingToLocationFixTime =
            new SamplerStat(
                    "MapsStartupStartTileFetchingToLocationFixTime",
                    MetricCategories.Category.MAP_STARTUP_PERFORMANCE);
}
