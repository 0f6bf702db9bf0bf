/*
 * Previous and next button presses, each reporting an int position.
 */
package com.norvalia.tracknext.interfaces;

public interface ScrollButtonListener {
    void onPreviousListener(int position);
    void onNextListener(int position);

}
