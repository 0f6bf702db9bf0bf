/*
 * Single callback signalling that loading of load and unload data has completed.
 */
package com.norvalia.tracknext.interfaces;

public interface LoadUnloadDataCompletionListener {
    void dataLoadCompleted();
}
