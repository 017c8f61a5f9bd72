/*
 * Tracks an AudioTrack's playback position in samples and microseconds. getPlaybackPosition polls
 * the 32-bit head counter at most once per 5 ms and widens it to a 64-bit count. Once startTimeUs
 * is set, estimateCurrentPosition extrapolates from it and playbackSpeed instead.
 * getEstimatedPosition picks a source by stage, subtracts latencyOffset and caps the result at
 * endPosition. maybeNotifyCallback sends a one-shot PositionEvent once pendingCallbackTime is
 * passed. The value -9223372036854775807 marks time fields as unset.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioPositionTracker {
    public final PositionListener clock;
    public Method getLatencyMethod;
    public long lastHeadPosition;
    public long lastPositionCheckMs;
    public long lastRecordedTime;
    public long lastStartTime;
    public long lastWriteTime;
    public final TimestampPoller latencyTracker;
    public long latencyOffset;
    public final SystemClockSource timeSource;
    public float playbackSpeed;
    public long pausedPosition;
    public long positionOffset;
    public long stallTimeMs;
    public final long[] recentLatencies;
    public long endPosition;
    public final int sampleRate;

    public final AudioTrack track;
    /**
     * When set, positions are extrapolated by estimateCurrentPosition and capped at endPosition
     * instead of being read from the track.
     */
    public long startTimeUs;
    public final long bufferDurationUs;
    public long timestampOffset;
    public final boolean isEncodingSupported;
    public int stateCode;
    /**
     * Counts backward jumps of the head counter that are taken as 32-bit wraps; each one adds 2^32
     * to the reported position.
     */
    public long wrapCount;
    /**
     * While true, the next backward jump is folded into wrapOffset as a restart from zero instead
     * of being counted as a wrap.
     */
    public boolean wrapPending;
    public long wrapOffset;
    public int stage;
    public long pendingCallbackTime;

    public AudioPositionTracker(PositionListener positionListener, SystemClockSource clockSource, AudioTrack audioTrack, int i, int i2, int i3) {
        this.clock = positionListener;
        this.timeSource = clockSource;
        this.track = audioTrack;
        try {
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException unused) {
            // the method may be absent on this platform
        }
        this.recentLatencies = new long[10];
        this.lastStartTime = -9223372036854775807L;
        this.lastRecordedTime = -9223372036854775807L;
        this.latencyTracker = new TimestampPoller(audioTrack, positionListener);
        this.sampleRate = audioTrack.getSampleRate();
        boolean zP = MediaUtil.isEncodingLinearPcm(i);
        this.isEncodingSupported = zP;
        // Only linear PCM gets a duration, from i3 / i2 taken as a sample count; the integer
        // division drops any remainder.
        this.bufferDurationUs = zP ? MediaUtil.samplesToDurationUs(this.sampleRate, i3 / i2) : -9223372036854775807L;
        this.lastHeadPosition = 0L;
        this.wrapCount = 0L;
        this.wrapPending = false;
        this.wrapOffset = 0L;
        this.startTimeUs = -9223372036854775807L;
        this.stallTimeMs = -9223372036854775807L;
        this.lastWriteTime = 0L;
        this.latencyOffset = 0L;
        this.playbackSpeed = 1.0f;
        this.pendingCallbackTime = -9223372036854775807L;
    }

    public final long estimateCurrentPosition() {
        // State 2 is AudioTrack.PLAYSTATE_PAUSED, so a paused track reports the frozen
        // pausedPosition.
        if (this.track.getPlayState() == 2) {
            return this.pausedPosition;
        }
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        this.timeSource.getClass();
        // Real time since startTimeUs, scaled by playbackSpeed, is turned from microseconds into
        // samples at sampleRate, rounding up, and then added to pausedPosition.
        return this.pausedPosition + MediaUtil.scaleLargeValue(MediaUtil.scaleBySpeed(this.playbackSpeed, MediaUtil.msToUs(jElapsedRealtime) - this.startTimeUs), this.sampleRate, 1000000L, RoundingMode.UP);
    }

    public final long getEstimatedPosition(long j) {
        long jMax;
        int i = this.stage;
        int sampleRate = this.sampleRate;
        // Stage 0 works from sample counts; any other stage uses the caller's timestamp j plus
        // timestampOffset, scaled by speed.
        if (i == 0) {
            if (this.startTimeUs != -9223372036854775807L) {
                jMax = MediaUtil.samplesToDurationUs(sampleRate, estimateCurrentPosition());
            } else {
                jMax = MediaUtil.samplesToDurationUs(sampleRate, getPlaybackPosition());
            }
        } else {
            jMax = MediaUtil.scaleBySpeed(this.playbackSpeed, j + this.timestampOffset);
        }
        // Subtracting latencyOffset can go below zero early on, so the result is floored at zero.
        long jMax2 = Math.max(0L, jMax - this.latencyOffset);
        if (this.startTimeUs != -9223372036854775807L) {
            return Math.min(MediaUtil.samplesToDurationUs(sampleRate, this.endPosition), jMax2);
        }
        return jMax2;
    }

    public final long getPlaybackPosition() {
        if (this.startTimeUs != -9223372036854775807L) {
            long jEstimateCurrentPosition = estimateCurrentPosition();
            return Math.min(this.endPosition, jEstimateCurrentPosition);
        }
        this.timeSource.getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // The track is read at most once per 5 ms; calls inside that window return the last
        // combined value.
        if (jElapsedRealtime - this.lastPositionCheckMs >= 5) {
            int playState = this.track.getPlayState();
            updatePosition:
            if (playState != 1) {
                // The head counter is unsigned 32-bit; the mask keeps values from 2^31 upward from
                // turning negative.
                long playbackHeadPosition = this.track.getPlaybackHeadPosition() & 4294967295L;
                if (Build.VERSION.SDK_INT <= 29) {
                    if (playbackHeadPosition == 0 && this.lastHeadPosition > 0 && playState == 3) {
                        if (this.stallTimeMs == -9223372036854775807L) {
                            this.stallTimeMs = jElapsedRealtime;
                        }
                        // a zero head position while playing is treated as a stall, not a reset
                        break updatePosition;
                    }
                    this.stallTimeMs = -9223372036854775807L;
                }
                long j = this.lastHeadPosition;
                // Example with wrapOffset 0: a head of 4294967290 followed by 6 counts one wrap,
                // so the method returns 6 + 2^32 = 4294967302.
                if (j > playbackHeadPosition) {
                    if (this.wrapPending) {
                        this.wrapOffset += j;
                        this.wrapPending = false;
                    } else {
                        this.wrapCount++;
                    }
                }
                this.lastHeadPosition = playbackHeadPosition;
            }
            this.lastPositionCheckMs = jElapsedRealtime;
        }
        return this.lastHeadPosition + this.wrapOffset + (this.wrapCount << 32);
    }

    public final void maybeNotifyCallback(long j) {
        long j2 = this.pendingCallbackTime;
        if (j2 != -9223372036854775807L && j >= j2) {
            // j - j2 is how far past the target the position already is; unscaled by speed and
            // subtracted from the wall clock, it gives the time the target was reached.
            long jF = MediaUtil.unscaleBySpeed(this.playbackSpeed, j - j2);
            this.timeSource.getClass();
            long jCurrentTimeMillis = System.currentTimeMillis() - MediaUtil.usToMs(jF);
            this.pendingCallbackTime = -9223372036854775807L;
            EventDispatcher dispatcher = ((AudioSinkState) this.clock.owner).eventHandler;
            dispatcher.getClass();
            // The event is sent only when called on the dispatcher's thread; on any other thread
            // nothing is sent.
            if (Thread.currentThread() == dispatcher.thread) {
                dispatcher.sendEvent(-1, new PositionEvent(jCurrentTimeMillis));
            }
        }
    }
}
