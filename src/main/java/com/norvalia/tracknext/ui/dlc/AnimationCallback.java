/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package com.norvalia.tracknext.ui.dlc;

public interface AnimationCallback {
}
