/*
 * Keeps a rate between 0 and 100 that tracks report backlog, and hands each report to a transport
 * sender. The constructor sizes a bounded queue from the configured rate and backs a one-thread
 * executor with it. computeRate uses that queue's fullness to raise or lower currentRate per
 * elapsed interval. enqueueReport sends a report as an urgent event, along with a
 * MessagingTaskRunner that refers back to this limiter.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Event;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter {
    public final double ratePerMinute;
    public final double decayFactor;
    public final long intervalMs;
    public final TransportRequestSender transport;
    public final RequestContext reporter;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final long startTimeMs;
    public int currentRate;
    public long lastUpdateMs;
    public final int capacity;

    public ReportRateLimiter(TransportRequestSender transport, QueueSettings config, RequestContext reporter) {
        double rate = config.ratePerMinute;
        double decay = config.backoffBase;
        // intervalMs must be positive, because computeRate divides by it and a zero step would
        // throw ArithmeticException.
        long stepMs = config.backoffStepSeconds * 1000L;

        this.ratePerMinute = rate;
        this.decayFactor = decay;
        this.intervalMs = stepMs;
        this.transport = transport;
        this.reporter = reporter;
        this.startTimeMs = SystemClock.elapsedRealtime();

        // The rate is truncated to an int capacity; for example, 10.9 gives 10. The capacity must
        // be at least 1, or ArrayBlockingQueue's constructor throws IllegalArgumentException.
        int intRate = (int) rate;
        this.capacity = intRate;

        this.queue = new ArrayBlockingQueue<>(intRate);

        long zero = 0L;
        this.executor = new ThreadPoolExecutor(1, 1, zero, TimeUnit.MILLISECONDS, queue);

        this.currentRate = 0;
        this.lastUpdateMs = 0L;
    }

    public final int computeRate() {
        // The first call seeds the timestamp with the current time, so it sees zero elapsed
        // intervals and returns the rate unchanged.
        if (this.lastUpdateMs == 0L) {
            this.lastUpdateMs = System.currentTimeMillis();
        }

        long diffMs = System.currentTimeMillis() - this.lastUpdateMs;

        int elapsedIntervals = (int) (diffMs / intervalMs);
        int queueSize = this.queue.size();

        int previousRate = this.currentRate;

        int newRate;
        // Example with intervalMs 60000 and 130000 ms elapsed: elapsedIntervals is 2. A full queue
        // takes rate 99 to min(100, 101) = 100, while a non-full queue takes rate 1 to max(0, -1)
        // = 0.
        if (queueSize == this.capacity) {
            // Queue is full — increase rate by elapsed intervals, then cap at 100
            int raw = previousRate + elapsedIntervals;
            newRate = Math.min(100, raw);
        } else {
            // Queue has capacity — decay rate, floor at 0
            int decay = elapsedIntervals;
            newRate = Math.max(0, previousRate - decay);
        }

        // The timestamp moves only when the rate changes, so partial intervals keep adding up
        // while the rate holds. After a change, the leftover part of an interval is dropped.
        if (this.currentRate != newRate) {
            this.currentRate = newRate;
            this.lastUpdateMs = System.currentTimeMillis();
        }

        return newRate;
    }

    public final void enqueueReport(ReportWithSessionId report, TaskCallback callback) {
        String msgString = "Sending report through Google DataTransport: " +
                report.getSessionId();

        // Priority 3 is Log.DEBUG, so the message is written only when debug logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msgString, null);
        }

        // reports sent within two seconds of startup are flagged
        boolean isStartup = SystemClock.elapsedRealtime() - this.startTimeMs < 2000L;

        MessageBuilder2 payload = report.getReport();
        Event event = Event.ofUrgent(payload);

        MessagingTaskRunner runner = new MessagingTaskRunner(this, callback,
                isStartup, report);

        this.transport.send(event, runner);
    }
}
