/*
 * Fans camera capture callbacks out to a list of SessionManager2 waiters, each waiting for a
 * capture result that meets its condition. onRequestSubmitted stamps each waiter with the first
 * request number seen after it joined. Completed and total results then run through
 * dispatchCaptureResult, which checks timeout, frame limit and the waiter's predicate in that
 * order, completes the waiter's eventChannel with a WaitResult and drops it from the list. Stop,
 * close and shutdown callbacks abort every registered waiter instead.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class CaptureListenerSet implements CaptureCallback, RequestListener {
    /**
     * Iterators over this list are snapshots, so dispatchCaptureResult can remove a waiter
     * mid-loop without a ConcurrentModificationException; elements are cast to SessionManager2
     * wherever they are read.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    @Override
    public final void onFailed(CaptureFailureInfo captureFailure) {
    }

    @Override
    public final void onAborted(CaptureRequest3 request) {
    }

    @Override
    public final void onStopped() {
        // Like onClosed and onShutdown, this aborts every waiter but does not itself remove any
        // from the list.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((SessionManager2) it.next()).abort();
        }
    }

    @Override
    public final void onClosed() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((SessionManager2) it.next()).abort();
        }
    }

    @Override
    public final void onBuffersLost(CaptureRequest3 request, long frameNumber, int dropped, int version) {
    }

    @Override
    public final void onStarted(CaptureRequest3 request, long first, long frames) {
    }

    @Override
    public final void onShutdown() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((SessionManager2) it.next()).abort();
        }
    }

    // Result codes: 2 = timed out, 1 = frame limit reached, 0 = condition met.
    public final void dispatchCaptureResult(long requestNumber, TotalCaptureResult2 result) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            SessionManager2 waiter = (SessionManager2) it.next();
            // A waiter whose channel is already completed or cancelled skips every check and falls
            // through to the removal at the end of the loop.
            if (!waiter.eventChannel.isCompleted() && !waiter.eventChannel.isCancelled()) {
                // pendingCall is read under the waiter's monitor, the same lock onRequestSubmitted
                // holds when it sets it.
                synchronized (waiter) {
                    RequestMarker pendingCall = waiter.pendingCall;
                    // Results of requests submitted before the waiter started are skipped.
                    if (pendingCall == null || requestNumber < pendingCall.requestNumber) {
                        // continue skips the removal, so the waiter stays registered for later
                        // results.
                        continue;
                    }
                }
                CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
                Long frame = result.captureResult.get(key);
                long frameNumber = result.captureResult.getFrameNumber();
                // The first result carrying a sensor timestamp fixes the start time; later results
                // are measured against it.
                if (frame != null && waiter.cachedTimestamp == null) {
                    waiter.cachedTimestamp = frame;
                }
                Long firstTimestamp = waiter.cachedTimestamp;
                // The elapsed difference is in sensor-timestamp units (nanoseconds) and is
                // converted to milliseconds before it is compared with timeoutMillis.
                if (waiter.timeoutMillis != null && firstTimestamp != null && frame != null && TimeUnit.NANOSECONDS.toMillis(frame - firstTimestamp) > waiter.timeoutMillis) {
                    // For example, a first timestamp of 1,000,000,000 ns and a current one of
                    // 1,600,000,000 ns give 600 ms, which exceeds a timeoutMillis of 500 and
                    // completes with code 2.
                    waiter.eventChannel.complete(new WaitResult(2, result));
                } else {
                    if (waiter.cachedClient == null) {
                        // The first frame number seen becomes the base for the frame limit; unlike
                        // the timestamp it is set even when the result has no sensor timestamp.
                        waiter.cachedClient = new FrameMarker(frameNumber);
                    }
                    FrameMarker firstFrame = waiter.cachedClient;
                    Integer maxFrames;
                    // With a base frame of 100 and retryCount 3, frame 104 gives 4 > 3 and
                    // completes with code 1, while frame 103 does not; a null retryCount disables
                    // this check.
                    if (firstFrame != null && (maxFrames = waiter.retryCount) != null && frameNumber - firstFrame.frameNumber > maxFrames.intValue()) {
                        waiter.eventChannel.complete(new WaitResult(1, result));
                    } else {
                        // config is the waiter's predicate over the result; false keeps the waiter
                        // registered through continue.
                        if (!(Boolean) waiter.config.invoke(result)) {
                            continue;
                        }
                        waiter.eventChannel.complete(new WaitResult(0, result));
                    }
                }
            }
            // Reached only when the waiter's channel was completed in this pass or had already
            // finished.
            this.listeners.remove(waiter);
        }
    }

    @Override
    public final void onRequestSubmitted(CaptureRequest3 request) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            SessionManager2 waiter = (SessionManager2) it.next();
            long requestNumber = request.getRequestNumber();
            synchronized (waiter) {
                // Only the first submission after a waiter joins sets its marker, so results are
                // compared against that earliest request number.
                if (waiter.pendingCall == null) {
                    waiter.pendingCall = new RequestMarker(requestNumber);
                }
            }
        }
    }

    @Override
    public final void onReadoutStarted(CaptureRequest3 request, long aeState) {
    }

    @Override
    public final void onSequenceCreated(CaptureRequest3 request) {
    }

    @Override
    public final void onExposureStarted(CaptureRequest3 request, long aeState, long resultTimestamp) {
    }

    @Override
    public final void onSequenceCompleted(CaptureRequest3 request, int sequenceId) {
    }

    @Override
    public final void onComplete(CaptureRequest3 captureRequest, long frameNumber, PartialCaptureResult result) {
        // Results delivered here are dispatched through result.metadata and pass the same checks
        // as total results.
        dispatchCaptureResult(captureRequest.getRequestNumber(), result.metadata);
    }

    @Override
    public final void onSequenceAborted(CaptureRequest3 request) {
    }

    @Override
    public final void onTotalCaptureResult(CaptureRequest3 request, long frameNumber, TotalCaptureResult2 result) {
        dispatchCaptureResult(request.getRequestNumber(), result);
    }

    @Override
    public final void onRequestFailed(CaptureRequest3 request, long frameNumber, CaptureFailure failure) {
    }

    @Override
    public final void onPartialCaptureResult(CaptureRequest3 captureRequest, long frameNumber, PartialCaptureResult result) {
    }
}
