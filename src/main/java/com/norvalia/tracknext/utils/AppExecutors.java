/*
 * Holds one lazily built app-wide instance, whose main-thread executor posts each runnable to a
 * Handler on the main looper.
 */
package com.norvalia.tracknext.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * One app-wide set of executors. Work handed to getMainThread runs on the main looper, after what
 * is already queued there.
 */
public class AppExecutors {

    private static volatile AppExecutors sInstance;

    private final Executor mainThread;

    private AppExecutors(Executor mainThread) {
        this.mainThread = mainThread;
    }

    public static AppExecutors getInstance() {
        // Double-checked locking on the class with a volatile field, so concurrent first calls
        // still build only one instance.
        if (sInstance == null) {
            synchronized (AppExecutors.class) {
                if (sInstance == null) {
                    sInstance = new AppExecutors(new MainThreadExecutor());
                }
            }
        }
        return sInstance;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, not the caller's, so execute works from any thread.
         */
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
