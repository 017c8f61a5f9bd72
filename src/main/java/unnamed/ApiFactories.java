/*
 * Static helpers that shut down executors and build Android framework objects (job trigger URIs,
 * locale lists and spans, crypto patterns, camera output configurations), each with a single
 * constructor call. The two shutdown helpers share one guard. They act only when the SDK level is
 * 23 or lower, or when the target is not ForkJoinPool.commonPool(); otherwise they return without
 * touching it. awaitTerminationQuietly blocks until termination, while shutdownQuietly only
 * requests shutdown and returns at once.
 */
package unnamed;

import android.app.job.JobInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.Surface;

import java.util.Locale;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ApiFactories {
    public static void awaitTerminationQuietly(ResizableScheduledExecutor resizableScheduledExecutor) {
        // The cast to Object lets the executor be compared by reference with the common pool, so
        // on SDK 24 and later the common pool is never shut down here.
        if (Build.VERSION.SDK_INT <= 23 || (Object) resizableScheduledExecutor != ForkJoinPool.commonPool()) {
            boolean terminated = resizableScheduledExecutor.isTerminated();
            if (!terminated) {
                resizableScheduledExecutor.shutdown();
                boolean interrupted = false;
                // Each pass waits up to one day, so the loop ends only when awaitTermination
                // reports true; an interrupt does not end the wait.
                while (!terminated) {
                    try {
                        terminated = resizableScheduledExecutor.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException interruptedException) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts are
                        // absorbed and the wait simply resumes.
                        if (!interrupted) {
                            resizableScheduledExecutor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // restore the interrupt flag swallowed while waiting
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int n) {
        JobInfo.TriggerContentUri triggerContentUri = new JobInfo.TriggerContentUri(uri, n);
        return triggerContentUri;
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        LocaleList localeList = new LocaleList(locales);
        return localeList;
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        LocaleSpan localeSpan = new LocaleSpan(localeList);
        return localeSpan;
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        return pattern;
    }

    /**
     * The int is passed straight through as the OutputConfiguration surface group id.
     */
    public static OutputConfiguration createOutputConfiguration(int n, Surface surface) {
        OutputConfiguration outputConfiguration = new OutputConfiguration(n, surface);
        return outputConfiguration;
    }

    public static OutputConfiguration createSurfaceOutputConfiguration(Surface surface) {
        return new OutputConfiguration(surface);
    }

    public static void noOp() {
    }

    public static void noOp2() {
    }

    public static void noOp3() {
    }

    public static void shutdownQuietly(ShutdownTarget shutdownTarget) {
        if (Build.VERSION.SDK_INT <= 23 || shutdownTarget != ForkJoinPool.commonPool()) {
            shutdownTarget.shutdown();
        }
    }
}
