/*
 * Static logging helpers and a volume-key counter share one static switch, DEBUG_SHOW_LOG.
 * PrintTrace(Exception) prints the stack trace only while the switch is on, but it always records
 * the exception with Crashlytics. The level methods d, i, e, w and v build their prefixed message
 * only while the switch is on. resetCounter takes key codes one at a time on an instance, counts
 * volume-up and volume-down presses, and sets the switch back to true once the press pattern has
 * been completed twice.
 */
package com.norvalia.tracknext.utils;

import android.view.KeyEvent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.tracknext.dataSource.source.api.APIError;

public class LoggerUtility {
    /**
     * Public, static and not final, so any class can turn logging off or on, and every caller sees
     * the change at once.
     */
    public static boolean DEBUG_SHOW_LOG = true;
    /**
     * Serves as the press limit for each key and also as the number of completed patterns needed
     * before logging is switched back on.
     */
    private static final int RESET_COUNT = 2;
    private final String delimiterDummy = " - ** ** - ";
    private final String TAG = LoggerUtility.class.getSimpleName() + delimiterDummy;
    /**
     * The press counters live on the instance, so a pattern counts only if every key is routed
     * through the same LoggerUtility object.
     */
    private int volumeUpCount = 0;
    private int volumeDownCount = 0;
    private int logResetCount = 0;

    public LoggerUtility() {

    }

    /**
     * Prints the stack trace when logging is on and reports the exception to Crashlytics.
     *
     * @param e exception to report
     */
    public static void PrintTrace(Exception e) {
        if (DEBUG_SHOW_LOG) {
            e.printStackTrace();
        }
        // Runs whether or not logging is on, so exceptions still reach Crashlytics after
        // DEBUG_SHOW_LOG is turned off.
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public static void PrintTrace(APIError error) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + error;
        }
    }

    public static void d(String TAG, String gmsg) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + gmsg;
        }
    }

    public static void d(String TAG, String gmsg, Exception e) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + gmsg;
            // The trace is printed only inside the switch, so a null exception throws
            // NullPointerException here only while logging is on.
            e.printStackTrace();
        }
    }

    public static void i(String TAG, String gmsg) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + gmsg;
        }
    }

    public static void e(String TAG, String gmsg) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + gmsg;
        }
    }

    public static void e(String TAG, String gmsg, Throwable throwable) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + gmsg;
        }
    }

    public static void w(String TAG, String gmsg) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + gmsg;
        }
    }

    public static void v(String TAG, String gmsg) {
        if (DEBUG_SHOW_LOG) {
            String msg = "LoggerUtility - " + gmsg;
        }
    }


    /**
     * Returns true for volume-up and volume-down and false for any other key. A pattern completes
     * on a volume-down press when both counters stand at 2, for example up, up, down, down, or
     * down, up, up, down. A third press of either key clears both counters. Two completed patterns
     * set DEBUG_SHOW_LOG to true and clear all counters.
     */
    public boolean resetCounter(int keyCode) {
        String msg = "LoggerUtility resetCounter 1 - VOLUME_UP "+volumeUpCount+" VOLUME_DOWN "+volumeDownCount;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: {
                volumeUpCount++;
                // A third volume-up press before the pattern completes starts the count over for
                // both keys.
                if (volumeUpCount > RESET_COUNT) {
                    volumeDownCount = 0;
                    volumeUpCount = 0;
                }
                if (logResetCount >= RESET_COUNT) {
                    logResetCount = 0;
                    volumeDownCount = 0;
                    volumeUpCount = 0;
                    LoggerUtility.DEBUG_SHOW_LOG = true;
                    String msg1 = "LoggerUtility reset  LoggerUtility.DEBUG_SHOW_LOG " + LoggerUtility.DEBUG_SHOW_LOG;
                }
                String msg1 = "LoggerUtility resetCounter 2 - VOLUME_UP "+volumeUpCount+" VOLUME_DOWN "+volumeDownCount;
                String msg2 = "ResetCount "+ logResetCount;
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                volumeDownCount++;
                if (volumeDownCount > RESET_COUNT) {
                    volumeDownCount = 0;
                    volumeUpCount = 0;
                }
                // This runs after the overflow reset, so reaching 2 and 2 on this press counts as
                // one completed pattern and clears the counters for the next one.
                if (volumeUpCount == RESET_COUNT && volumeDownCount == RESET_COUNT) {
                    logResetCount = logResetCount + 1;
                    volumeDownCount = 0;
                    volumeUpCount = 0;
                }
                if (logResetCount >= RESET_COUNT) {
                    LoggerUtility.DEBUG_SHOW_LOG = true;
                    logResetCount = 0;
                    volumeDownCount = 0;
                    volumeUpCount = 0;

                    String msg1 = "LoggerUtility reset  LoggerUtility.DEBUG_SHOW_LOG " + LoggerUtility.DEBUG_SHOW_LOG;
                }
                String msg1 = "LoggerUtility resetCounter 2 - VOLUME_UP "+volumeUpCount+" VOLUME_DOWN "+volumeDownCount;
                String msg2 = "ResetCount "+ logResetCount;
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
