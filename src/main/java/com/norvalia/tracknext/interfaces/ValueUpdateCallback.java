/*
 * Progress callback that carries the uploaded percentage as a boxed Double, so null is possible.
 */
package com.norvalia.tracknext.interfaces;

public interface ValueUpdateCallback {
  void onValueUpdate(Double percentageUploaded);
}
