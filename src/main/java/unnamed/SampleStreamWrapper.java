/*
 * Exposes one track of a media period as a SampleStream by delegating to the host's sample queue
 * at this track index. While the host has a reset pending, the stream is not ready, reads return
 * -3 and skips return 0. Reads and skips first tell the host the track was read, and report the
 * track empty when nothing came out. maybeThrowError surfaces the queue's own error, then the
 * loader's errors.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public final class SampleStreamWrapper implements SampleStream {
    public final int trackIndex;
    public final MediaPeriodHost owner;

    public SampleStreamWrapper(MediaPeriodHost mediaPeriodHost, int i) {
        this.owner = mediaPeriodHost;
        this.trackIndex = i;
    }

    @Override
    public final boolean isReady() {
        MediaPeriodHost host = this.owner;
        return !host.isResetPending() && host.sampleQueues[this.trackIndex].isReady(host.loadingFinished);
    }

    @Override
    public final void maybeThrowError() {
        try {
            MediaPeriodHost host = this.owner;
            int i = this.trackIndex;
            host.sampleQueues[i].throwError();
            LiveValueHolder liveValueHolder = host.loader;
            // A minimum retry count of Integer.MIN_VALUE from the policy means the current task's
            // default minimum is used instead.
            int iX = host.retryPolicy.minRetryCount(host.dataType);
            IOException iOException = (IOException) liveValueHolder.fatalError;
            // A fatal loader error is thrown first. The current task's error is thrown only once
            // its error count exceeds the minimum: with a minimum of 3, the fourth error is the
            // first one thrown.
            if (iOException != null) throw iOException;
            LoadTask loadTask = (LoadTask) liveValueHolder.currentTask;
            if (loadTask != null) {
                if (iX == Integer.MIN_VALUE) {
                    iX = loadTask.defaultMinRetryCount;
                }
                IOException iOException2 = loadTask.currentError;
                if (iOException2 != null && loadTask.errorCount > iX) throw iOException2;
            }
        } catch (Throwable thrown) {
            // This override declares no throws clause, so checked IOExceptions are passed on
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int skipData(long j) {
        MediaPeriodHost host = this.owner;
        if (host.isResetPending()) {
            return 0;
        }
        int i = this.trackIndex;
        host.onTrackRead(i);
        SampleBuffer sampleBuffer = host.sampleQueues[i];
        // The count is how many samples up to position j can be skipped. Zero means nothing was
        // skipped, and the host is told the track is empty.
        int iX = sampleBuffer.skipCount(j, host.loadingFinished);
        sampleBuffer.skip(iX);
        if (iX == 0) {
            host.onTrackEmpty(i);
        }
        return iX;
    }

    @Override
    public final int readData(FormatSlot formatSlot, e94 buffer, int i) {
        MediaPeriodHost host = this.owner;
        if (host.isResetPending()) {
            return -3;
        }
        int i2 = this.trackIndex;
        host.onTrackRead(i2);
        // The queue returns -3 when it has nothing to read. That is the same code as a pending
        // reset, but only this case reports the track empty.
        int iF = host.sampleQueues[i2].read(formatSlot, buffer, i, host.loadingFinished);
        if (iF == -3) {
            host.onTrackEmpty(i2);
        }
        return iF;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
