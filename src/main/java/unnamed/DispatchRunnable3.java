/*
 * Runs one small task per instance, chosen by the kind code given at construction, with two
 * captured arguments cast to the types that branch expects. The tasks include registering GL input
 * and output surfaces for video sink runners, releasing EGL renderer resources, forwarding media
 * codec callbacks through their executors, filling holders from callables, delivering observed
 * values to collectors, and applying pending playback updates to a player.
 * handleOutputFormatChanged posts a new instance with kind 17, so a codec format change takes two
 * hops: kind 20 on the codec side, then kind 17 on the callback executor.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.SurfaceEglRenderer;

/**
 * Runs one of several small tasks, selected by {@code kind}, on two captured arguments.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 each have their own case, and any other value
     * runs the default branch, which expects a LiveValueHolder and a ResultObserver.
     */
    public final int kind;
    /**
     * First argument. Its expected type depends on kind, and a mismatched type fails with
     * ClassCastException only when run casts it.
     */
    public final Object first;
    /**
     * Second argument, cast per kind like first. Kind 24 accepts null here and then closes only
     * the first reader.
     */
    public final Object second;

    /**
     * Only stores the arguments; nothing is checked until run.
     */
    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by kind 9. It resets the GL program under the EglBase.a lock, then clears w0 if it is
     * set, runs the teardown calls on v0 and K0, and logs before releasing u0 and setting it to
     * null. It then empties q0 and p0. The latch is counted down last, so a thread waiting on it
     * resumes only after every earlier step has run. If a step throws, the countdown is skipped.
     */
    private final void releaseEglResources() {
        EglRenderer renderer = (EglRenderer) this.first;
        CountDownLatch latch = (CountDownLatch) this.second;
        UUID uuid = EglRenderer.N0;
        renderer.getClass();
        synchronized (EglBase.a) {
            // Done while holding EglBase.a, so it is serialized with any other code that
            // synchronizes on that same object.
            GLES20.glUseProgram(0);
        }
        GlRectDrawer drawer = renderer.w0;
        if (drawer != null) {
            drawer.e();
            // Nulled after its e() call, so a repeated release skips it.
            renderer.w0 = null;
        }
        renderer.v0.c();
        renderer.K0.a();
        if (renderer.u0 != null) {
            renderer.c("eglBase detach and release.");
            renderer.u0.g();
            renderer.u0.release();
            renderer.u0 = null;
        }
        renderer.q0.clear();
        renderer.p0.clear();
        latch.countDown();
    }

    /**
     * Used by kind 20. The event is dropped when codecReset is set, or when the session state maps
     * to ordinal 0, 7 or 8. For ordinals 1 to 6, the format is posted as kind 17. Example: ordinal
     * 3 posts, ordinal 7 returns silently, and an ordinal outside 0 to 8 reaches
     * Preconditions2.fail.
     */
    private final void handleOutputFormatChanged() {
        MediaCodecWrapper mediaCodecWrapper = (MediaCodecWrapper) this.first;
        MediaFormat mediaFormat = (MediaFormat) this.second;
        boolean codecReset = mediaCodecWrapper.codecReset;
        CodecSession session = mediaCodecWrapper.session;
        if (codecReset) {
            AnalyticsLogger.warn(session.tag, "Receives onOutputFormatChanged after codec is reset.");
            return;
        }
        switch (AnchorTypes.ordinalOf(session.state)) {
            case 0:
            case 7:
            case 8:
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                {
                    CodecCallbackHandler codecCallbackHandler;
                    Executor executor;
                    // The handler and the executor are read during one hold of the lock, so both
                    // come from the same current session.
                    synchronized (mediaCodecWrapper.session.lock) {
                        CodecSession current = mediaCodecWrapper.session;
                        codecCallbackHandler = current.callback;
                        executor = current.callbackExecutor;
                    }
                    try {
                        executor.execute(new DispatchRunnable3(17, codecCallbackHandler, mediaFormat));
                        return;
                    } catch (RejectedExecutionException e) {
                        AnalyticsLogger.errorWithThrowable(mediaCodecWrapper.session.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
            default:
                Preconditions2.fail("Unknown state: ".concat(CommonUtils.getPlayerStateName(mediaCodecWrapper.session.state)));
                return;
        }
    }

    /**
     * Every branch either returns or throws, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    VideoSinkRunner runner = (VideoSinkRunner) this.first;
                    SurfaceProvider surfaceProvider = (SurfaceProvider) this.second;
                    // Kind 0 gets an output surface from the provider, passing the GL executor and
                    // a consumer tagged 1. It registers that surface with the renderer and records
                    // it in outputSurfaces, keyed by the provider.
                    Surface surface = surfaceProvider.getSurface(runner.glExecutor, new TaggedConsumer(1, runner, surfaceProvider));
                    runner.glRenderer.registerOutputSurface(surface);
                    runner.outputSurfaces.put(surfaceProvider, surface);
                    return;
                }
            case 1:
                {
                    VideoSinkRunner runner = (VideoSinkRunner) this.first;
                    FrameCallback callback = (FrameCallback) this.second;
                    // Kind 1 only queues the callback; nothing here invokes it.
                    runner.pendingCallbacks.add(callback);
                    return;
                }
            case 2:
                {
                    VideoSinkRunner runner = (VideoSinkRunner) this.first;
                    FrameRequest request = (FrameRequest) this.second;
                    // Kind 2 counts the new input surface before any check can throw. It then
                    // requires an initialized renderer and a call on the renderer's GL thread
                    // before creating a SurfaceTexture on renderer.textureId.
                    runner.inputSurfaceCount++;
                    GlRenderer renderer = runner.glRenderer;
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer.glThread);
                    SurfaceTexture texture = new SurfaceTexture(renderer.textureId);
                    Size resolution = request.resolution;
                    // Sizes the texture's buffers to the requested resolution, so frames are
                    // produced at that size.
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    GlExecutor executor = runner.glExecutor;
                    request.setInfoListener(executor, new InfoListenerTask(7, runner, request));
                    request.provideSurface(surface, executor, new SurfaceCloseCallback(runner, request, texture, surface));
                    // Frame-available events are delivered to the runner through glHandler.
                    texture.setOnFrameAvailableListener(runner, runner.glHandler);
                    return;
                }
            case 3:
                {
                    ListenerHolder holder = (ListenerHolder) this.first;
                    // Kind 3 forwards the event to the listener of the holder's target, cast to
                    // EventSource.
                    SourceEvent event = (SourceEvent) this.second;
                    ((EventSource) holder.target).listener.onEvent(event);
                    return;
                }
            case 4:
                {
                    TrackedSurface surface = (TrackedSurface) this.first;
                    String stackTrace = (String) this.second;
                    // Kind 4 blocks until the surface's termination future completes. On success
                    // it decrements the shared static use counter and logs it together with the
                    // total counter.
                    try {
                        surface.terminationFuture.get();
                        surface.logCounts(TrackedSurface.useCounter.decrementAndGet(), TrackedSurface.totalCounter.get(), "Surface terminated");
                        return;
                    } catch (Exception e) {
                        AnalyticsLogger.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                        synchronized (surface.lock) {
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    surface, Boolean.valueOf(surface.closed), Integer.valueOf(surface.useCount)), e);
                        }
                    }
                }
            case 5:
                {
                    Callable callable = (Callable) this.first;
                    TypedHolder holder = (TypedHolder) this.second;
                    // Kind 5 runs the callable on the current thread and stores either its result
                    // or its exception in the holder. A null result still goes through setResult.
                    try {
                        holder.setResult(callable.call());
                    } catch (Exception e) {
                        holder.setException(e);
                    }
                    return;
                }
            case 6:
                {
                    VideoSinkRunnerSecondary runner = (VideoSinkRunnerSecondary) this.first;
                    FrameRequest request = (FrameRequest) this.second;
                    // Kind 6 is the two-input form of kind 2: request.primary decides whether the
                    // primary or the secondary renderer texture id backs the new SurfaceTexture.
                    runner.inputSurfaceCount++;
                    DualGlRenderer renderer = runner.glRenderer;
                    boolean primary = request.primary;
                    Size resolution = request.resolution;
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkGlThread((Thread) renderer.glThread);
                    SurfaceTexture texture = new SurfaceTexture(primary ? renderer.primaryTextureId : renderer.secondaryTextureId);
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    request.provideSurface(surface, runner.glExecutor, new FrameReleaseListener(runner, texture, surface));
                    // Only the secondary texture gets a frame-available listener. The primary one
                    // is stored without a listener, so frames on it do not by themselves call the
                    // runner.
                    if (primary) {
                        runner.primaryTexture = texture;
                    } else {
                        runner.secondaryTexture = texture;
                        texture.setOnFrameAvailableListener(runner, runner.glHandler);
                    }
                    return;
                }
            case 7:
                {
                    VideoSinkRunnerSecondary runner = (VideoSinkRunnerSecondary) this.first;
                    SurfaceProvider surfaceProvider = (SurfaceProvider) this.second;
                    // Same steps as kind 0, but for the secondary runner and with a consumer
                    // tagged 2.
                    Surface surface = surfaceProvider.getSurface(runner.glExecutor, new TaggedConsumer(2, runner, surfaceProvider));
                    runner.glRenderer.registerOutputSurface(surface);
                    runner.outputSurfaces.put(surfaceProvider, surface);
                    return;
                }
            case 8:
                {
                    EglRenderer renderer = (SurfaceEglRenderer) this.first;
                    RenderTask2 task = (RenderTask2) this.second;
                    UUID uuid = EglRenderer.N0;
                    // Kind 8 calls g() and then i() on u0 when it is set, and runs the task in
                    // either case.
                    EglBase eglBase = renderer.u0;
                    if (eglBase != null) {
                        eglBase.g();
                        renderer.u0.i();
                    }
                    task.run();
                    return;
                }
            case 9:
                this.releaseEglResources();
                return;
            case 10:
                {
                    ItemHolder4 holder = (ItemHolder4) this.first;
                    Throwable error = (Throwable) this.second;
                    // Kind 10 passes the error to the holder's ref.
                    holder.ref.onError(error);
                    return;
                }
            case 11:
                {
                    CodecSession session = (CodecSession) this.first;
                    ResultObserver observer = (ResultObserver) this.second;
                    // Kinds 11 and 12 remove the observer or the input buffer from the matching
                    // session collection.
                    session.pendingObservers.remove(observer);
                    return;
                }
            case 12:
                {
                    CodecSession session = (CodecSession) this.first;
                    CodecInputBuffer buffer = (CodecInputBuffer) this.second;
                    session.inputBuffers.remove(buffer);
                    return;
                }
            case 13:
                {
                    Executor executor = (Executor) this.first;
                    MediaCodecWrapper mediaCodecWrapper = (MediaCodecWrapper) this.second;
                    // Throws NullPointerException here, before anything is posted, rather than
                    // later on the executor's thread.
                    Objects.requireNonNull(mediaCodecWrapper);
                    executor.execute(new CodecTask(6, mediaCodecWrapper));
                    return;
                }
            // Kind 14 hands the value straight to the collector. Kind 15 does the same, with the
            // collector taken from the key of a map entry.
            case 14:
                ((FlowCollector2) this.first).accept((ObservedValue) this.second);
                return;
            case 15:
                {
                    Map.Entry entry = (Map.Entry) this.first;
                    ObservedValue value = (ObservedValue) this.second;
                    ((FlowCollector2) entry.getKey()).accept(value);
                    return;
                }
            case 16:
                {
                    ObserverRegistry registry = (ObserverRegistry) this.first;
                    FlowCollector2 collector = (FlowCollector2) this.second;
                    Map map = registry.observers;
                    // getClass() throws NullPointerException for a null collector, so remove is
                    // never called with null.
                    collector.getClass();
                    map.remove(collector);
                    return;
                }
            case 17:
                {
                    CodecCallbackHandler handler = (CodecCallbackHandler) this.first;
                    MediaFormat mediaFormat = (MediaFormat) this.second;
                    // Kind 17 runs on the callback executor that handleOutputFormatChanged posted
                    // to, and dispatches the format wrapped in a task tagged 15.
                    handler.dispatch(new TaskDispatcher3(15, mediaFormat));
                    return;
                }
            // Kind 18 forwards one encoded output to the handler.
            case 18:
                ((CodecCallbackHandler) this.first).onOutput((EncodedOutput) this.second);
                return;
            case 19:
                {
                    MediaCodecWrapper mediaCodecWrapper = (MediaCodecWrapper) this.first;
                    Throwable error = (MediaCodec.CodecException) this.second;
                    CodecSession session = mediaCodecWrapper.session;
                    // Kind 19 reports a codec exception as error code 1 with its message. It uses
                    // the same state ordinals as handleOutputFormatChanged: ignored in 0, 7 and 8,
                    // handled in 1 to 6, and any other ordinal reaches Preconditions2.fail.
                    switch (AnchorTypes.ordinalOf(session.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            session.handleError(1, error.getMessage(), error);
                            break;
                        default:
                            Preconditions2.fail("Unknown state: ".concat(CommonUtils.getPlayerStateName(session.state)));
                            break;
                    }
                    return;
                }
            case 20:
                this.handleOutputFormatChanged();
                return;
            case 21:
                {
                    PlayerController player = (PlayerController) this.first;
                    ChunkBuffer update = (ChunkBuffer) this.second;
                    // Kind 21 subtracts this update's length from the player's outstanding
                    // acknowledgements. A finished update stores writePos as the pending
                    // discontinuity reason and marks a discontinuity as pending. The timeline is
                    // applied only when the count reaches zero. Example: with pendingAcks 3, an
                    // update of length 2 leaves 1 and returns; a later update of length 1 brings
                    // the count to 0 and applies.
                    int pendingAcks = player.pendingAcks -= update.length;
                    if (update.finished) {
                        player.pendingDiscontinuityReason = update.writePos;
                        player.pendingDiscontinuity = true;
                    }
                    if (pendingAcks == 0) {
                        MediaTimeline timeline = ((MediaPeriodInfo) update.buffer).timeline;
                        boolean wasEmpty = player.playbackInfo.timeline.isEmpty();
                        int windowIndex = -1;
                        // Moving from a non-empty timeline to an empty one resets the masking
                        // window index to -1 and the masking position to 0.
                        if (!wasEmpty && timeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                            // Each child timeline is assigned to the media holder at the same
                            // index, so the two counts must match or checkState fails.
                            StateChecks.checkState(list.size() == player.mediaHolders.size());
                            for (int index = 0; index < list.size(); index++) {
                                ((ValueHolder2) player.mediaHolders.get(index)).state = (MediaTimeline) list.get(index);
                            }
                        }
                        boolean discontinuity = true;
                        // Long.MIN_VALUE + 1. It stays as the reported position whenever no
                        // discontinuity is reported.
                        long positionUs = -9223372036854775807L;
                        if (player.pendingDiscontinuity) {
                            MediaPeriodInfo info = (MediaPeriodInfo) update.buffer;
                            boolean bothEmpty = info.timeline.isEmpty() && player.playbackInfo.timeline.isEmpty();
                            boolean samePeriod = info.periodId.equals(player.playbackInfo.periodId);
                            boolean samePosition = info.startPositionUs == player.playbackInfo.positionUs;
                            // There is no discontinuity when both timelines are empty, or when
                            // both the period id and the start position match the current playback
                            // info. Example: the same period with start 5000 against a current
                            // position of 5000 gives none, while a start of 6000 gives one.
                            if (bothEmpty || samePeriod && samePosition) {
                                discontinuity = false;
                            }
                            if (discontinuity) {
                                windowIndex = player.currentWindowIndex();
                                // For a non-ad period in a non-empty timeline, the period's offset
                                // in its window is added. A start of 1000 with an offset of 250
                                // therefore reports 1250. Ads and empty timelines use the start
                                // position unchanged.
                                if (!timeline.isEmpty() && !info.periodId.isAd()) {
                                    PeriodId periodId = info.periodId;
                                    long startPositionUs = info.startPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    TimelinePeriod period = player.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    positionUs = startPositionUs + period.positionInWindowUs;
                                } else {
                                    positionUs = info.startPositionUs;
                                }
                            }
                        } else {
                            windowIndex = -1;
                            positionUs = -9223372036854775807L;
                            discontinuity = false;
                        }
                        // Cleared on every applied update, so the next batch starts with no
                        // discontinuity unless one of its updates marks one.
                        player.pendingDiscontinuity = false;
                        player.updatePlaybackInfo((MediaPeriodInfo) update.buffer, 1, discontinuity, player.pendingDiscontinuityReason, positionUs, windowIndex, false);
                    }
                    return;
                }
            case 22:
                {
                    String fragmentName = (String) this.first;
                    Violation violation = (Violation) this.second;
                    // Kind 22 logs the strict mode violation for the named fragment and rethrows
                    // it, so it propagates out of run.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
                    throw violation;
                }
            case 23:
                {
                    ResourceLoader loader = (ResourceLoader) this.first;
                    ResourceRequest request = (ResourceRequest) this.second;
                    TypedHolder holder = loader.holder;
                    Uri uri = request.uri;
                    // Kind 23 looks up the callback stored for the request's URI and calls
                    // load(true, uri) on it. A URI with no entry is skipped.
                    ResourceCallback callback = (ResourceCallback) ((ResourceHost) holder.value).tracker.bundles.get(uri);
                    if (callback != null) {
                        callback.load(true, uri);
                    }
                    return;
                }
            case 24:
                {
                    ReferenceCountedImageReader reader = (ReferenceCountedImageReader) this.first;
                    ReferenceCountedImageReader other = (ReferenceCountedImageReader) this.second;
                    // Kind 24 calls closeWhenIdle on the first reader, and on the second only when
                    // it is not null.
                    reader.closeWhenIdle();
                    if (other != null) {
                        other.closeWhenIdle();
                    }
                    return;
                }
            case 25:
                {
                    TaskResult task = (TaskResult) this.first;
                    TaskCallback callback = (TaskCallback) this.second;
                    // Kind 25 computes on the current thread and passes the value to onSuccess, or
                    // any exception to onFailure. An exception thrown by onSuccess itself also
                    // reaches onFailure, because both calls share the same try block.
                    try {
                        callback.onSuccess(task.compute());
                    } catch (Exception e) {
                        callback.onFailure(e);
                    }
                    return;
                }
            case 26:
                {
                    JobService service = (JobInfoSchedulerService) this.first;
                    JobParameters parameters = (JobParameters) this.second;
                    int ignored = JobInfoSchedulerService.X;
                    // Kind 26 reports the job as finished with false, so the scheduler does not
                    // reschedule it.
                    service.jobFinished(parameters, false);
                    return;
                }
            case 27:
                {
                    TypedHolder holder = (TypedHolder) this.first;
                    SessionInfo sessionInfo = (SessionInfo) this.second;
                    Set set = new HashSet<>();
                    if (holder != null) {
                        set.addAll((LinkedHashSet) holder.value);
                    }
                    // Throws NullPointerException when the session has no listener.
                    sessionInfo.listener.getClass();
                    return;
                }
            case 28:
                {
                    LiveValueHolder holder = (LiveValueHolder) this.first;
                    FlowCollector2 collector = (FlowCollector2) this.second;
                    // Kind 28 reads the source's current box and delivers its value only when a
                    // box exists. With no box, the collector gets nothing.
                    ValueBox box = (ValueBox) ((ValueSource2) holder.source).getValue();
                    if (box != null) {
                        collector.accept(box.value);
                    }
                    return;
                }
            default:
                {
                    LiveValueHolder holder = (LiveValueHolder) this.first;
                    ResultObserver observer = (ResultObserver) this.second;
                    // Any other kind completes the observer with the current value. It fails the
                    // observer with IllegalStateException when the source holds no box yet. A box
                    // holding null still completes.
                    ValueBox box = (ValueBox) ((ValueSource2) holder.source).getValue();
                    if (box == null) {
                        observer.fail(new IllegalStateException("Observable has not yet been initialized with a value."));
                    } else {
                        observer.complete(box.value);
                    }
                    return;
                }
        }
    }
}
