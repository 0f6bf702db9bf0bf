/*
 * Forwards a broadcast that signals load or unload data is done to an optional listener: each
 * onReceive first runs the inherited injection, logs the event, then calls dataLoadCompleted if a
 * listener was supplied.
 */
package com.norvalia.tracknext.service.loadUnloadDataBroadcast;

import android.content.Context;
import android.content.Intent;

import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener;
import com.norvalia.tracknext.utils.LoggerUtility;

public class LoadUnloadDataCompletionReceiver extends Hilt_LoadUnloadDataCompletionReceiver {

    public LoadUnloadDataCompletionListener loadUnloadDataCompletionListener;
    private final String TAG = LoadUnloadDataCompletionReceiver.class.getSimpleName();

    public LoadUnloadDataCompletionReceiver(LoadUnloadDataCompletionListener loadUnloadDataCompletionListener) {
        this.loadUnloadDataCompletionListener = loadUnloadDataCompletionListener;
    }

    /**
     * Leaves the listener null, so an instance built this way only logs when it receives a
     * broadcast.
     */
    public LoadUnloadDataCompletionReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        LoggerUtility.i(TAG, "IS_DATA_LOADING: onReceive");
        if (this.loadUnloadDataCompletionListener != null) {
            this.loadUnloadDataCompletionListener.dataLoadCompleted();
        }
    }
}
