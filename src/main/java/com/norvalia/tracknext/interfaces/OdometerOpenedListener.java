/*
 * Marker interface with no methods, so it declares no odometer callbacks.
 */
package com.norvalia.tracknext.interfaces;

public interface OdometerOpenedListener {
}
