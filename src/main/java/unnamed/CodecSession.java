package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Range;

import androidx.camera.core.Logger;
import androidx.camera.video.internal.encoder.EncodeException;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderInfo;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * The app's copy of CameraX's MediaCodec encoder (camera-video's EncoderImpl): it holds the codec
 * with the format it is configured with, the encoder's state, its callback and the queues its
 * codec callbacks fill, and handles codec errors. The state is a 1-based constant (see
 * {@link #STATE_NAMES}): 1 configured, 2 started, 3 paused, 4 stopping, 5 pending start, 6 pending
 * start paused, 7 pending release, 8 error, 9 released.
 */
public final class CodecSession {
    static final String[] STATE_NAMES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};
    /** The range of a session that has neither started nor stopped. */
    static final Range<Long> NO_RANGE = Range.create(Long.MAX_VALUE, Long.MAX_VALUE);

    public final String tag;
    /** Guards the callback and its executor. */
    public final Object lock = new Object();
    public final MediaCodec mediaCodec;
    public final MediaFormat mediaFormat;
    /** What the codec can do (a VideoEncoderCapabilities for a video encoder). */
    public final EncoderInfo capabilities;
    /** Runs the encoder's steps one at a time. */
    public final Executor encoderExecutor;
    /** True when the codec reads its input from a surface, false when from input buffers. */
    public final boolean surfaceInput;
    public EncoderCallback callback = EncoderCallback.EMPTY;
    public Executor callbackExecutor = Runnable::run;
    public int state;
    /** Start and stop time in microseconds. */
    public Range<Long> timeRange = NO_RANGE;
    /** The time of the last data before a stop, once the codec has given it. */
    public Long pendingCallback;
    public boolean stopTimeoutPending;
    public Future stopTimeoutFuture;
    /** Indexes of the codec's free input buffers. */
    public final ArrayDeque<Integer> inputQueue = new ArrayDeque<>();
    /** Completers of the input-buffer requests still waiting for a free buffer. */
    public final ArrayDeque<Object> pendingObservers = new ArrayDeque<>();
    /** Input buffers handed out and not yet submitted or cancelled. */
    public final HashSet<Object> inputBuffers = new HashSet<>();

    public CodecSession(String tag, MediaCodec mediaCodec, MediaFormat mediaFormat, EncoderInfo capabilities, Executor encoderExecutor, boolean surfaceInput) {
        this.tag = tag;
        this.surfaceInput = surfaceInput;
        this.mediaCodec = mediaCodec;
        this.mediaFormat = mediaFormat;
        this.capabilities = capabilities;
        this.encoderExecutor = encoderExecutor;
        mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        setState(1);
    }

    public void setState(int newState) {
        if (state == newState) {
            return;
        }
        Logger.d(tag, "Transitioning encoder internal state: " + nameOf(state) + " --> " + nameOf(newState));
        state = newState;
    }

    static String nameOf(int state) {
        return state >= 1 && state <= STATE_NAMES.length ? STATE_NAMES[state - 1] : "null";
    }

    /**
     * A codec error (code 1, EncodeException.ERROR_CODEC) or another failure (code 0): a configured
     * encoder tells the callback and resets; a running one goes to the error state, tells the
     * callback once its codec work is given up, and is configured again; a second error is only
     * logged; a released encoder ignores it.
     */
    public void reportError(int error, String message, Throwable throwable) {
        switch (AnchorTypes.ordinalOf(state)) {
            case 0:
                notifyError(error, message, throwable);
                reset();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                setState(8);
                stopMediaCodec(() -> notifyError(error, message, throwable));
                break;
            case 7:
                Logger.w(tag, "Get more than one error: " + message + "(" + error + ")", throwable);
                break;
            default:
                break;
        }
    }

    /** {@link #reportError} under the name the codec callback uses. */
    public void handleError(int error, String message, Throwable throwable) {
        reportError(error, message, throwable);
    }

    void notifyError(int error, String message, Throwable throwable) {
        EncoderCallback target;
        Executor executor;
        synchronized (lock) {
            target = callback;
            executor = callbackExecutor;
        }
        try {
            executor.execute(() -> target.onEncodeError(new EncodeException(error, message, throwable)));
        } catch (RejectedExecutionException e) {
            Logger.e(tag, "Unable to post to the supplied executor.", e);
        }
    }

    /**
     * Stops the codec (left as it is in the error state), runs afterStop, and then releases the
     * encoder if a release is pending or configures it again.
     */
    void stopMediaCodec(Runnable afterStop) {
        Logger.d(tag, "stopMediaCodec");
        encoderExecutor.execute(() -> {
            if (state != 8) {
                Logger.d(tag, "mMediaCodec.stop()");
                mediaCodec.stop();
            }
            if (afterStop != null) {
                afterStop.run();
            }
            if (state == 7) {
                mediaCodec.release();
                setState(9);
            } else {
                reset();
                setState(1);
            }
        });
    }

    /** Clears the session's times and queues and configures the codec again. */
    void reset() {
        timeRange = NO_RANGE;
        inputQueue.clear();
        pendingObservers.clear();
        pendingCallback = null;
        stopTimeoutPending = false;
        if (stopTimeoutFuture != null) {
            stopTimeoutFuture.cancel(true);
            stopTimeoutFuture = null;
        }
        mediaCodec.reset();
        mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    /**
     * Ends the input: a surface-input codec is told the stream ended; a buffer-input codec gets an
     * empty end-of-stream buffer in its next free input slot, at the stop time (when no slot is
     * free, the codec callback's next free slot is taken by feedInput as usual).
     */
    public void signalStop() {
        try {
            if (surfaceInput) {
                mediaCodec.signalEndOfInputStream();
                return;
            }
            Integer index = inputQueue.poll();
            if (index != null) {
                mediaCodec.queueInputBuffer(index, 0, 0, timeRange.getUpper(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
        } catch (MediaCodec.CodecException e) {
            reportError(1, e.getMessage(), e);
        }
    }
}
