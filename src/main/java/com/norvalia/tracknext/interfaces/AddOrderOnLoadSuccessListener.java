/*
 * Marker interface with no methods, so implementing it adds no callbacks.
 */
package com.norvalia.tracknext.interfaces;

public interface AddOrderOnLoadSuccessListener {
}
