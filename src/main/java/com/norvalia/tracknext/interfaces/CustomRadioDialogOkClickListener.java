/*
 * Confirmation callback that carries two chosen flags, one-by-one and arrived.
 */
package com.norvalia.tracknext.interfaces;

public interface CustomRadioDialogOkClickListener {
    void onOKClick(boolean isOneByOne, boolean isArrived);
}
