/*
 * Single callback that reports, as a boolean, whether data sync has completed.
 */
package com.norvalia.tracknext.interfaces;

public interface UpdatePasswordDataSyncListener {
    void onDataSyncCompleteListener(boolean isDataSyncComplete);
}
