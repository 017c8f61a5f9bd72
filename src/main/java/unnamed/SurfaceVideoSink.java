/*
 * A VideoSink that renders decoded frames straight to an output surface and supports no effects.
 * handleInputFrame queues each frame's timestamp in a growable ring buffer inside frameScheduler
 * and posts a DispatchRunnable4 to the executor. render passes the playback times to
 * frameScheduler, which works with frameRenderer and smoothingEstimator. Format and stream-offset
 * changes are queued in TimedQueues keyed by frame timestamps, so they take effect at the right
 * frame. reset empties the queues. Long.MIN_VALUE + 1 marks an unset time throughout.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.exoplayer.video.VideoSink.VideoSinkException;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.media3.common.util.Clock;

public final class SurfaceVideoSink implements VideoSink {
    public final ArrayDeque pendingInputs;
    public final FrameRenderer frameRenderer;
    public final FrameScheduler2 frameScheduler;
    public final SmoothingEstimator smoothingEstimator;
    public VideoFormatListener listener;
    public Executor executor;
    public Surface inputSurface;
    public androidx.media3.common.Format format;
    public long streamOffsetUs;
    public LifecycleListener lifecycleListener;

    public SurfaceVideoSink(FrameRenderer frameRenderer, SmoothingEstimator smoothingEstimator, Clock clock) {
        this.frameRenderer = frameRenderer;
        this.smoothingEstimator = smoothingEstimator;
        // The renderer is given the clock before the scheduler that uses it is created.
        frameRenderer.clock = clock;
        // StreamSource2 receives this sink, so the scheduler can reach the sink's state.
        this.frameScheduler = new FrameScheduler2(new StreamSource2(this), frameRenderer, smoothingEstimator);
        this.pendingInputs = new ArrayDeque();
        this.format = new androidx.media3.common.Format.Builder().build();
        this.streamOffsetUs = -9223372036854775807L;
        this.lifecycleListener = LifecycleListener.NO_OP;
        // Dispatches go through a SerialExecutor until setListener replaces it.
        this.executor = new SerialExecutor(2);
        this.listener = new NoOpVideoFrameListener();
    }

    @Override // unnamed.VideoSink
    public final void flush() {
        this.smoothingEstimator.reset();
        FrameRenderer frameRenderer = this.frameRenderer;
        frameRenderer.started = false;
        frameRenderer.pendingRenderTime = -9223372036854775807L;
        RenderScheduler renderScheduler = frameRenderer.scheduler;
        renderScheduler.dirty = false;
        Tick tick = renderScheduler.frameListener;
        // The frame callback can be absent, so it is unscheduled only when present.
        if (tick != null) {
            tick.unscheduleFrame();
        }
        renderScheduler.clearFrameRate();
    }

    @Override // unnamed.VideoSink
    public final void onRendererStarted() {
        this.smoothingEstimator.reset();
        this.frameRenderer.onStarted();
    }

    @Override // unnamed.VideoSink
    public final void setTimestampOffset(long j) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.VideoSink
    public final boolean isEnded() {
        long pendingTime = this.frameScheduler.pendingTime;
        // True only after signalEndOfInput has set pendingTime and frameScheduler.startTimeUs
        // equals that time.
        return pendingTime != -9223372036854775807L && this.frameScheduler.startTimeUs == pendingTime;
    }

    @Override // unnamed.VideoSink
    public final void signalEndOfInput() {
        long j = this.frameScheduler.lastFrameTime;
        // When no frame has been queued since reset, all three times become Long.MIN_VALUE. Then
        // startTimeUs equals pendingTime, and isEnded is true at once.
        if (j == -9223372036854775807L) {
            j = Long.MIN_VALUE;
            this.frameScheduler.lastFrameTime = Long.MIN_VALUE;
            this.frameScheduler.startTimeUs = Long.MIN_VALUE;
        }
        this.frameScheduler.pendingTime = j;
    }

    @Override // unnamed.VideoSink
    public final void setChangeFrameRateStrategy(int i) {
        RenderScheduler renderScheduler = this.frameRenderer.scheduler;
        // An unchanged mode returns early, so the frame rate is not recomputed.
        if (renderScheduler.mode == i) {
            return;
        }
        renderScheduler.mode = i;
        renderScheduler.updateFrameRate(true);
    }

    @Override // unnamed.VideoSink
    public final Surface getInputSurface() {
        Surface surface = this.inputSurface;
        // getClass makes this throw NullPointerException when no surface has been set, or after
        // clearOutputSurface.
        surface.getClass();
        return surface;
    }

    @Override // unnamed.VideoSink
    public final void setPlaybackSpeed(float f) {
        this.frameRenderer.setPlaybackSpeed(f);
    }

    @Override // unnamed.VideoSink
    public final void clearOutputSurface() {
        this.inputSurface = null;
        this.frameRenderer.setOutputSurface(null);
    }

    @Override // unnamed.VideoSink
    public final boolean isReady() {
        return true;
    }

    @Override // unnamed.VideoSink
    public final boolean handleInputFrame(long j, ItemHolder2 itemHolder2) {
        // Ring buffer fields: paddingTop is the count, holder the array, height the head index,
        // paddingLeft the tail index and paddingRight the index mask.
        this.pendingInputs.add(itemHolder2);
        FrameScheduler2 frameScheduler2 = this.frameScheduler;
        PaddingInsetListener paddingInsetListener = frameScheduler2.timestampRing;
        int size = paddingInsetListener.paddingTop;
        long[] jArr = (long[]) paddingInsetListener.holder;
        // A full buffer doubles its capacity. A negative length means the doubling overflowed int.
        if (size == jArr.length) {
            int length = jArr.length << 1;
            if (length < 0) {
                Unreachable.throwIllegalState();
                return false;
            }
            long[] jArr2 = new long[length];
            int length2 = jArr.length;
            int i = paddingInsetListener.height;
            int i2 = length2 - i;
            // The two copies unroll the wrapped contents into order from index 0. Example:
            // capacity 4, head 2 and entries a2, a3, a0, a1 become the first four slots of an
            // 8-slot array, with head 0, tail 3 and mask 7.
            System.arraycopy(jArr, i, jArr2, 0, i2);
            System.arraycopy((long[]) paddingInsetListener.holder, 0, jArr2, i2, i);
            paddingInsetListener.height = 0;
            size = paddingInsetListener.paddingTop;
            paddingInsetListener.paddingLeft = size - 1;
            paddingInsetListener.holder = jArr2;
            paddingInsetListener.paddingRight = length - 1;
            jArr = jArr2;
        }
        // The tail wraps with the mask, which works only while the capacity is a power of two;
        // doubling preserves that.
        int tail = (paddingInsetListener.paddingLeft + 1) & paddingInsetListener.paddingRight;
        paddingInsetListener.paddingLeft = tail;
        jArr[tail] = j;
        paddingInsetListener.paddingTop = size + 1;
        frameScheduler2.lastFrameTime = j;
        // A new frame clears the end-of-input time, so isEnded turns false until signalEndOfInput
        // is called again.
        frameScheduler2.pendingTime = -9223372036854775807L;
        this.executor.execute(new DispatchRunnable4(28, this));
        return true;
    }

    @Override // unnamed.VideoSink
    public final void onInputStreamChanged(androidx.media3.common.Format bVar, long j, int i, List list) {
        // Effects are not supported, so the effect list must be empty.
        Preconditions.checkState(list.isEmpty());
        int i2 = bVar.v;
        int i3 = bVar.w;
        int i4 = this.format.v;
        FrameScheduler2 frameScheduler2 = this.frameScheduler;
        // When v or w changes, a FrameSize is queued at the timestamp just after the last queued
        // frame, so it applies to the next frame. Example: last frame 1000 gives key 1001; with no
        // frame yet, the key is 0.
        if (i2 != i4 || i3 != this.format.w) {
            TimedQueue sizeQueue = frameScheduler2.timestampQueue;
            long j2 = frameScheduler2.lastFrameTime;
            if (j2 == -9223372036854775807L) {
                j2 = 0;
            } else {
                j2++;
            }
            sizeQueue.add(j2, new FrameSize(i2, i3));
        }
        float f = bVar.z;
        // The frame rate is forwarded only when z changes.
        if (f != this.format.z) {
            this.frameRenderer.setFrameRate(f);
        }
        this.format = bVar;
        if (j != this.streamOffsetUs) {
            // With no queued timestamps, the new offset applies immediately. Otherwise it is
            // queued at the next frame's key, or at a fixed negative key when no frame time is
            // known.
            if (frameScheduler2.timestampRing.paddingTop == 0) {
                frameScheduler2.frameHandler.onStreamChanged(i);
                frameScheduler2.lastRenderedUs = j;
            } else {
                TimedQueue offsetQueue = frameScheduler2.releaseTimes;
                long j3 = frameScheduler2.lastFrameTime;
                offsetQueue.add(j3 == -9223372036854775807L ? -4611686018427387904L : j3 + 1, j);
            }
            this.streamOffsetUs = j;
        }
    }

    @Override // unnamed.VideoSink
    public final void reset(boolean z) {
        // true also resets frameRenderer's position state; state is lowered to at most 1 and never
        // raised.
        if (z) {
            FrameRenderer frameRenderer = this.frameRenderer;
            frameRenderer.scheduler.onPositionReset();
            frameRenderer.startTimeUs = -9223372036854775807L;
            frameRenderer.lastRenderTime = -9223372036854775807L;
            frameRenderer.state = Math.min(frameRenderer.state, 1);
            frameRenderer.pendingRenderTime = -9223372036854775807L;
            frameRenderer.hasFirstFrame = false;
        }
        this.smoothingEstimator.reset();
        FrameScheduler2 frameScheduler2 = this.frameScheduler;
        TimedQueue sizeQueue = frameScheduler2.timestampQueue;
        PaddingInsetListener paddingInsetListener = frameScheduler2.timestampRing;
        // Empties the ring buffer (head 0, tail -1, count 0) but keeps its array and capacity.
        paddingInsetListener.height = 0;
        paddingInsetListener.paddingLeft = -1;
        paddingInsetListener.paddingTop = 0;
        frameScheduler2.lastFrameTime = -9223372036854775807L;
        frameScheduler2.startTimeUs = -9223372036854775807L;
        frameScheduler2.pendingTime = -9223372036854775807L;
        TimedQueue offsetQueue = frameScheduler2.releaseTimes;
        // Only the newest pending offset matters after a reset: earlier entries are dropped and
        // the newest takes effect at once.
        if (offsetQueue.size() > 0) {
            Preconditions.checkArgument(offsetQueue.size() > 0);
            while (offsetQueue.size() > 1) {
                offsetQueue.pollFirst();
            }
            Object lastOffset = offsetQueue.pollFirst();
            lastOffset.getClass();
            frameScheduler2.lastRenderedUs = (Long) lastOffset;
        }
        // The newest pending size is re-queued at key 0, so it applies to the first frame after
        // the reset.
        if (sizeQueue.size() > 0) {
            Preconditions.checkArgument(sizeQueue.size() > 0);
            while (sizeQueue.size() > 1) {
                sizeQueue.pollFirst();
            }
            Object lastSize = sizeQueue.pollFirst();
            lastSize.getClass();
            sizeQueue.add(0L, (FrameSize) lastSize);
        }
        this.pendingInputs.clear();
    }

    @Override // unnamed.VideoSink
    public final void setVideoEffects(List list) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.VideoSink
    public final void render(long j, long j2) throws VideoSinkException {
        try {
            // render may throw ExoPlaybackException without declaring it
            if (false) {
                throw (ExoPlaybackException) null;
            }
            this.frameScheduler.render(j, j2);
        } catch (ExoPlaybackException e) {
            // The failure is wrapped with the current format.
            throw new VideoSinkException(e, this.format);
        }
    }

    @Override // unnamed.VideoSink
    public final void setListener(TaggedDelegate taggedDelegate) {
        this.lifecycleListener = taggedDelegate;
        // Later dispatches from handleInputFrame go through DirectExecutor.INSTANCE instead of the
        // SerialExecutor.
        this.executor = DirectExecutor.INSTANCE;
    }

    @Override // unnamed.VideoSink
    public final void onRendererEnabled(boolean z) {
        this.frameRenderer.onEnabled(z);
    }

    @Override // unnamed.VideoSink
    public final boolean isFrameReady(boolean z) {
        return this.frameRenderer.isReady(z);
    }

    @Override // unnamed.VideoSink
    public final void setFrameListener(VideoFormatListener videoFormatListener) {
        this.listener = videoFormatListener;
    }

    @Override // unnamed.VideoSink
    public final void release() {
    }

    @Override // unnamed.VideoSink
    public final void redraw() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.VideoSink
    public final void setOutputSurface(Surface surface, OutputSize outputSize) {
        this.inputSurface = surface;
        this.frameRenderer.setOutputSurface(surface);
    }

    @Override // unnamed.VideoSink
    public final boolean initialize(androidx.media3.common.Format bVar) {
        return true;
    }

    @Override // unnamed.VideoSink
    public final void allowFirstFrameBeforeStarted() {
        FrameRenderer frameRenderer = this.frameRenderer;
        // Moves state from 0 to 1 only; higher states are left unchanged.
        if (frameRenderer.state == 0) {
            frameRenderer.state = 1;
        }
    }
}
