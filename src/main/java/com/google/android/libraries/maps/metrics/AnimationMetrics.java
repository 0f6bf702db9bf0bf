/*
 * Holds a fixed set of shared stat objects for animation frame rates, animation timing and
 * viewport poorness, each created once when the class loads and reported under the VECTOR_SERVING
 * category.
 */
package com.google.android.libraries.maps.metrics;

/**
 * Metrics about animation frame rates and viewport quality while animating.
 */
public final class AnimationMetrics {
    /**
     * Frame-rate percentages are kept as CountStat, while the timing and poorness figures below
     * are ValueStat instances.
     */
    public static final CountStat percentAnimationFrames30Fps =
            new CountStat("PercentAnimationFrames30Fps", MetricCategories.Category.VECTOR_SERVING);

    public static final CountStat percentAnimationFrames60Fps =
            new CountStat("PercentAnimationFrames60Fps", MetricCategories.Category.VECTOR_SERVING);

    public static final ValueStat shortActionViewportPoorness =
            new ValueStat("ShortActionViewportPoorness", MetricCategories.Category.VECTOR_SERVING);

    public static final ValueStat shortAnimationTime =
            new ValueStat("ShortAnimationTime", MetricCategories.Category.VECTOR_SERVING);

    public static final ValueStat shortAnimationViewportPoorness =
            new ValueStat("ShortAnimationViewportPoorness", MetricCategories.Category.VECTOR_SERVING);

    public static final ValueStat shortAnimationViewportResolutionTime =
            new ValueStat("ShortAnimationViewportResolutionTime", MetricCategories.Category.VECTOR_SERVING);

    /**
     * These two stats carry the NewDrawMode suffix in their names, separate from the
     * short-animation and short-action stats above.
     */
    public static final ValueStat viewportResolutionTimeWithNewDrawMode =
            new ValueStat("ViewportResolutionTimeWithNewDrawMode", MetricCategories.Category.VECTOR_SERVING);

    public static final ValueStat viewportPoornessWithNewDrawMode =
            new ValueStat("ViewportPoornessWithNewDrawMode", MetricCategories.Category.VECTOR_SERVING);
}
