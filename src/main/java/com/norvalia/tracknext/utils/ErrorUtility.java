package com.norvalia.tracknext.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports errors that the app catches and goes on from.
 */
public class ErrorUtility {

    private ErrorUtility() {
    }

    /**
     * Sends a caught throwable to Crashlytics as a non-fatal, and logs it.
     *
     * @param throwable the error that was caught
     */
    public static void recordNonFatalException(Throwable throwable) {
        LoggerUtility.e("ErrorUtility", "Non-fatal: " + throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
