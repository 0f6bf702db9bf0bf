package com.google.android.libraries.maps.metrics;

import com.google.android.libraries.maps.stats.StopwatchOwner;
import com.google.android.libraries.maps.time.Clock;

/**
 * Accumulates the time elapsed between start and stop calls.
 */
public final class Stopwatch {
    private final StopwatchOwner owner;
    private final Clock clock;

    // Time when stopwatch was started. Only valid when running is true.
    private long startTime;

    // true only after stopwatch is started without yet being stopped
    private boolean running;

    // Elapsed time from start and stop calls; -1 when the stopwatch is reset.
    private long elapsedTime;

    public Stopwatch(StopwatchOwner owner, Clock clock) {
        this.owner = owner;
        this.clock = clock;
        elapsedTime = -1;
    }

    /**
     * Restarting while running discards the current interval; only stop adds time to the total.
     */
    public synchronized void start() {
        startTime = clock.now();
        running = true;
    }

    public synchronized void stop() {
        if (running) {
            // Turns the -1 reset marker into 0 before adding, so a start at 100 and a stop at 250
            // give 150, not 149.
            if (elapsedTime < 0) {
                elapsedTime = 0;
            }
            elapsedTime += clock.now() - startTime;
            running = false;
        }
    }

    /**
     * Clears both the total and any running interval, so a later stop does nothing until start is
     * called again.
     */
    public synchronized void reset() {
        if (elapsedTime >= 0) {
            elapsedTime = -1;
        }
        running = false;
    }
}
