/*
 * Generic dialog callback with two outcomes, confirmed through onOKClick or dismissed through
 * onCancelled.
 */
package com.norvalia.tracknext.interfaces;

public interface DialogOkClickListener {
    void onOKClick();
    void onCancelled();
}
