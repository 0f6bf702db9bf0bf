package com.google.android.libraries.maps.metrics;

/**
 * Metrics about legal country requests.
 */
public final class LegalCountryMetrics {
    /**
     * A legal country was requested and updated.
     */
    public static final EventStat legalCountryRequestedAndUpdated =
            new EventStat("LegalCountryRequestedAndUpdated", MetricCategories.Category.DEBUGGING);

    /**
     * A requested legal country differs from the stored one.
     */
    public static final EventStat legalCountryRequestedDifferentFromStored =
            new EventStat("LegalCountryRequestedDifferentFromStored", MetricCategories.Category.DEBUGGING);
}
