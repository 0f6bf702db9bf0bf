/*
 * Wraps a Stopwatch built on first request with the shared MetricCategories clock, so getValue and
 * getStopwatch return that same instance from then on.
 */
package com.google.android.libraries.maps.metrics;

import com.google.android.libraries.maps.stats.StopwatchOwner;

public final class StopwatchStat extends Stat {
    private Stopwatch stopwatch = null;

    public StopwatchStat(String name, MetricCategories.Category category) {
        super(category);
    }

    @Override
    public final Object getValue() {
        return getStopwatch();
    }

    /**
     * Synchronized so that concurrent first calls create only one Stopwatch.
     */
    public synchronized final Stopwatch getStopwatch() {
        if (stopwatch == null) {
            stopwatch =
                    new Stopwatch(new StopwatchOwner((byte) 0), MetricCategories.clock);
        }
        return stopwatch;
    }
}
