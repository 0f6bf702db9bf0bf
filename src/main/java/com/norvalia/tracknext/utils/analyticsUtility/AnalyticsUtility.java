/*
 * A single-method contract for recording an analytics event by name.
 */
package com.norvalia.tracknext.utils.analyticsUtility;

public interface AnalyticsUtility {

    void trackEvent(String eventName);
}
