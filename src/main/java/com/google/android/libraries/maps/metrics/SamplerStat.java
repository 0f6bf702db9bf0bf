/*
 * Wraps a Sampler that is built on first request, so getValue and getSampler return that same
 * instance from then on.
 */
package com.google.android.libraries.maps.metrics;

import com.google.android.libraries.maps.stats.SamplerOwner;

public final class SamplerStat extends Stat {
    private Sampler sampler = null;

    public SamplerStat(String name, MetricCategories.Category category) {
        super(category);
    }

    @Override
    public final Object getValue() {
        return getSampler();
    }

    /**
     * Synchronized so that concurrent first calls create only one Sampler.
     */
    public synchronized final Sampler getSampler() {
        if (sampler == null) {
            sampler = new Sampler(new SamplerOwner((byte) 0));
        }
        return sampler;
    }
}
