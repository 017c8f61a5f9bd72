/*
 * Packs a task selector and three untyped argument slots into one Runnable, so that many small
 * jobs can be handed to executors and handlers as a single type. run() switches on taskId and
 * casts primary, secondary and callback to the types that branch expects. A constructor must
 * therefore store objects that match the casts of the chosen branch, or run() throws
 * ClassCastException. Three constructors fix taskId at 11, 12 or 14, and the others take it from
 * the caller. Any taskId outside 0 to 27 falls into the default branch, which cancels a pending
 * surface update. All four fields are final, so an instance always performs the same job with the
 * same arguments each time it runs.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.ActionMode;
import android.view.SurfaceView;

import androidx.camera.core.InitializationException;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.encoder.EncodeException;
import androidx.work.impl.WorkDatabase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.audio.AudioStreamImpl;

/**
 * Runs one of several small tasks, selected by {@code taskId}, on three captured arguments.
 */
public final class DispatchTask2 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 27 have their own case, and every other value
     * reaches default.
     */
    public final int taskId;
    /**
     * The second argument slot. Its type depends on taskId: for example a SurfaceConfig for 11 and
     * 12, an EncoderCallback for 14, or a String work spec id for 9.
     */
    public final Object secondary;
    /**
     * The third argument slot. Despite its name it also holds plain values, such as the String key
     * in case 8 and the message in case 14.
     */
    public final Object callback;
    /**
     * The first argument slot. It is usually the object the branch acts on, but for case 14 it
     * holds the Throwable cause.
     */
    public final Object primary;

    /**
     * Builds a task with taskId 11. run() applies surfaceConfig through the node's target and then
     * completes or fails the completer.
     */
    public DispatchTask2(ProcessorNode node, SurfaceConfig surfaceConfig, FutureCompleter completer) {
        this.taskId = 11;
        Map map = Collections.EMPTY_MAP;
        this.primary = node;
        this.secondary = surfaceConfig;
        this.callback = completer;
    }

    /**
     * Clears the stored preference entry keyed by subtype and sender id, completes the completer,
     * and then passes the registration task's value to messaging with true. Any exception thrown
     * before completion fails the completer instead of escaping.
     */
    private void deleteStoredToken() {
        FirebaseMessaging messaging = (FirebaseMessaging) this.primary;
        TaskCompleter completer = (TaskCompleter) this.secondary;
        RegistrationTask registerTask = (RegistrationTask) this.callback;
        boolean completed = false;
        try {
            // Blocks the running thread on the awaited task. An exception here reaches the catch
            // while completed is still false, so the completer is failed.
            TaskWaiter.await(messaging.d.J());
            ObjectHolder holder = FirebaseMessaging.c(messaging.b);
            String subtype = messaging.d();
            String fcmSenderId = SenderIdResolver.resolve(messaging.a);

            final String tag;
            // Locking holder keeps the key lookup, remove and commit together as one step for any
            // other code that also synchronizes on holder.
            synchronized (holder) {
                tag = ObjectHolder.tokenKey(subtype, fcmSenderId);
                SharedPreferences.Editor edit = ((SharedPreferences) holder.preferences).edit();
                edit.remove(tag);
                // commit() writes synchronously, so the entry is already removed from storage
                // before the completer is completed.
                edit.commit();
            }

            // Completion comes before re-registration; a failure in messaging.g is caught and
            // logged, since the completer has already been completed.
            completer.complete(null);
            completed = true;
            // The registration task's value is read as the token. A non-String value throws
            // ClassCastException, which is then only logged because completion has already
            // happened.
            String token = (String) registerTask.value;
            messaging.g(token, true);
        } catch (Exception e) {
            if (completed) {
                AnalyticsLogger.warnWithThrowable("DispatchTask2", "Re-registration after token deletion failed.", e);
            } else {
                completer.fail(e);
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts the three slots to its own types. Pairing a taskId with slot objects of
        // other types fails at the first cast.
        switch (taskId) {
            case 0: {
                final ListenerHolder listener = (ListenerHolder) this.secondary;

                Throwable error = (Throwable) this.primary;
                List body = (List) this.callback;

                // The error takes priority: when error is non-null, onResult is never called, even
                // if a body was also stored.
                if (error != null) {
                    listener.target.onError(error);
                } else {
                    listener.target.onResult(body);
                }

                break;
            }
            case 1: {
                ActionModeHost host = (ActionModeHost) this.primary;
                Presenter3 presenter3 = (Presenter3) this.secondary;
                ChannelCloseable callback = (ChannelCloseable) this.callback;

                // Starts a floating action mode on the host view and stores the result on host. A
                // null result means no mode started, so the callback is closed instead.
                host.actionMode = host.view.startActionMode(new SelectionActionModeCallback(presenter3), ActionMode.TYPE_FLOATING);
                if (host.actionMode == null) {
                    callback.close();
                }
                break;
            }
            case 2: {
                AudioSourceImpl audioSource = (AudioSourceImpl) this.primary;
                Executor executor = (Executor) this.secondary;
                CallbackList callback = (CallbackList) this.callback;

                // The callback is stored only while the state ordinal is 0. Ordinals 1 and 2
                // report an illegal state, and any other ordinal matches no case and leaves the
                // callback unchanged.
                switch (AnchorTypes.ordinalOf(audioSource.state)) {
                    case 1:
                    case 2:
                        Preconditions2.illegalState("The audio recording callback must be registered before the audio source is started.");
                        break;
                    case 0:
                        audioSource.callbackExecutor = executor;
                        audioSource.audioCallback = callback;
                }

                break;
            }
            case 3: {
                AudioTrack audioTrack = (AudioTrack) this.primary;
                Handler schedulingHandler = (Handler) this.secondary;
                ReleaseListener probe = (ReleaseListener) this.callback;
                try {
                    // flush runs before release. The finally block runs even if either call
                    // throws, so the pending-release count is decremented once per run.
                    audioTrack.flush();
                    audioTrack.release();

                } finally {
                    // The probe is notified on the handler's thread only while that thread is
                    // alive; otherwise no notification is posted.
                    if (schedulingHandler.getLooper().getThread().isAlive()) {
                        schedulingHandler.post(new SingleArgTask(10, probe));
                    }
                    // pendingReleases counts releases still in flight, and the lock guards both it
                    // and the executor field. Example: with 2 pending, this run leaves 1 and the
                    // executor stays; when the count reaches 0, the executor is shut down and the
                    // field set to null.
                    synchronized (AudioTrackReleaser.releaseLock) {
                        AudioTrackReleaser.pendingReleases--;
                        if (AudioTrackReleaser.pendingReleases == 0) {
                            ExecutorService executorService = AudioTrackReleaser.releaseExecutor;
                            // getClass() works as a null check, throwing NullPointerException if
                            // the executor field is already null.
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }

                break;
            }
            case 4: {
                AudioSourceHolder holder = (AudioSourceHolder) this.primary;
                AudioStreamCallback onAudioSessionStateChangedListener = (AudioStreamCallback) this.secondary;
                SerialExecutor3 executor = (SerialExecutor3) this.callback;

                AudioStreamImpl stream = holder.stream;
                // The check is given !started, so it passes only while the stream has not started
                // yet.
                StateChecks.checkState("AudioStream can not be started when setCallback.", !stream.started.get());

                stream.checkNotReleased();
                stream.streamCallback = onAudioSessionStateChangedListener;
                stream.callbackExecutor = executor;

                // Recording callbacks are used only from API 29. Any existing callback is first
                // unregistered, and then the same instance (created only if absent) is registered
                // with the new executor, so it is not left registered under the old one.
                if( Build.VERSION.SDK_INT >= 29) {
                    AudioRecordingCallback recordingCallback = stream.recordingCallback;
                    if (recordingCallback != null) {
                        AudioRecordingApi29.unregister(stream.audioManager, recordingCallback);
                    }

                    recordingCallback = stream.recordingCallback;
                    if (recordingCallback == null) {
                        recordingCallback = stream.recordingCallback = new AudioRecordingCallback(stream);
                    }

                    AudioRecordingApi29.register(stream.audioManager, executor, recordingCallback);
                }
                break;
            }
            // Cases 5 and 6 differ only in the third slot. A CaptureCallback goes to submitRequest
            // and a Key goes to submitKeyedRequest, and both convert the request first.
            case 5: {
                CaptureSession session = (CaptureSession) this.primary;
                CaptureRequest3 captureRequest = (CaptureRequest3) this.secondary;
                CaptureCallback callback = (CaptureCallback) this.callback;

                session.submitRequest(RequestConverter.convert(captureRequest), callback);
                break;
            }

            case 6: {
                CaptureSession session = (CaptureSession) this.primary;
                CaptureRequest3 captureRequest = (CaptureRequest3) this.secondary;
                Key callback = (Key) this.callback;

                session.submitKeyedRequest(RequestConverter.convert(captureRequest), callback);
                break;
            }
            case 7: {
                // Waits for camera initialization and then always tells the view model, passing
                // probe, whatever the outcome of the wait.
                Future initCameraTask = (PendingResult) this.primary;
                CameraPermissionFragment cameraPermissionFragment = (CameraPermissionFragment) this.secondary;
                InitResult probe = (InitResult) this.callback;

                try {
                    if (false) {
                        throw (InitializationException) null;
                    }
                    // get() blocks until the init task ends. Cancellation is ignored, an
                    // InitializationException is logged by its cause when it has one, and any
                    // other throwable is logged as it is.
                    initCameraTask.get();
                } catch (CancellationException e) {
                    // The init task has been canceled, do nothing.
                } catch (InitializationException e) {
                    Throwable errorCause = e.getCause();
                    Log2.logError("camera", errorCause != null ? errorCause : e);
                } catch (Throwable t) {
                    Log2.logError("camera", t);
                }

                cameraPermissionFragment.getViewModel().onCameraInitialized(probe);
                break;
            }
            case 8: {
                ArrayList requestInfos = (ArrayList) this.primary;
                CaptureResultEvent event = (CaptureResultEvent) this.secondary;
                String key = (String) this.callback;

                try {
                    Object match = null;
                    int size = requestInfos.size();
                    // A linear scan that stops at the first RequestInfo whose tag equals key. With
                    // duplicate tags, only the earliest gets the event; with no match or a null
                    // handle, the event is dropped.
                    for (int index = 0; index < size; index++) {
                        Object candidate = requestInfos.get(index);
                        if (Objects3.areEqual(((RequestInfo) candidate).getTag(), key)) {
                            match = candidate;
                            break;
                        }
                    }

                    RequestInfo capture = (RequestInfo) match;
                    if (capture != null) {
                        CaptureHandle handle = capture.getCallback();
                        if (handle != null) {
                            handle.deliver(event);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // Silently ignored.
                }
                break;
            }
            case 9: {
                WorkDatabase workDatabase = (WorkDatabase) this.primary;
                String workSpecId = (String) this.secondary;
                IdAccumulator accSet = (IdAccumulator) this.callback;

                // Runs a QueryBlock for workSpecId through RoomTransactor on the database and adds
                // each returned id to accSet. The getClass calls throw NullPointerException on a
                // null queries object or id before the query starts.
                WorkSpecQueries queries = workDatabase.A();
                queries.getClass();
                workSpecId.getClass();
                List<String> predecessorIds = (List<String>) RoomTransactor.runQuery(queries.database, true, false, new QueryBlock(workSpecId, 15));

                for (String id: predecessorIds) {
                    IdCollector.add(accSet, id);
                }

                break;
            }
            case 10: {
                ProcessorNode callbackManager = (ProcessorNode) this.primary;
                Runnable runnable = (Runnable) this.secondary;
                Runnable fallback = (Runnable) this.callback;

                // Exactly one of the two runnables runs, chosen by the initialized flag as read
                // when this task executes, not when it was built. Case 13 does the same for a
                // ProcessorGroup.
                if (callbackManager.initialized) {
                    runnable.run();
                } else {
                    fallback.run();
                }
                break;
            }
            case 11: {
                final ProcessorNode callbackManager = (ProcessorNode) this.primary;

                final SurfaceConfig synchronizationAware = (SurfaceConfig) this.secondary;

                final Map params = Collections.EMPTY_MAP;
                final FutureCompleter completer = (FutureCompleter) this.callback;


                try {
                    // A RuntimeException from apply fails the completer instead of escaping run().
                    // Errors and other non-runtime throwables are not caught here, so the
                    // completer stays pending. Case 12 behaves the same through a ProcessorGroup.
                    callbackManager.target.apply(synchronizationAware);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                break;
            }
            case 12: {
                final ProcessorGroup callbackManager = (ProcessorGroup) this.primary;

                final SurfaceConfig synchronizationAware = (SurfaceConfig) this.secondary;

                final Map params = Collections.EMPTY_MAP;
                final FutureCompleter completer = (FutureCompleter) this.callback;

                try {
                    callbackManager.target.apply(synchronizationAware);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                break;
            }
            case 13: {
                ProcessorGroup callbackManager = (ProcessorGroup) this.primary;
                Runnable runnable = (Runnable) this.secondary;
                Runnable fallback = (Runnable) this.callback;

                if (callbackManager.initialized) {
                    runnable.run();
                } else {
                    fallback.run();
                }
                break;
            }
            case 14: {
                // Wraps the message and cause into one EncodeException. Here primary carries the
                // Throwable and callback carries the String.
                EncoderCallback onEncodeListenerForV2 = (EncoderCallback) this.secondary;
                String message = (String) this.callback;
                Throwable error = (Throwable) this.primary;

                onEncodeListenerForV2.onEncodeError(new EncodeException(message, error));
                break;
            }
            case 15: {
                final CodecEncoder codecImplV2 = (CodecEncoder) this.primary;

                final ArrayList dataBuffers = (ArrayList) this.secondary;
                final Runnable releasingResources = (Runnable) this.callback;

                // In state 8 the codec is neither stopped nor flushed, and releasingResources
                // still runs below.
                if (codecImplV2.state != 8) {
                    if (!dataBuffers.isEmpty()) {
                        AnalyticsLogger.debug(codecImplV2.tag, "encoded data and input buffers are returned");
                    }

                    // The stop-or-flush choice applies only to a surface input that has not been
                    // stopped, and only when StopCodecAfterSurfaceRemovalCrashMediaServerQuirk is
                    // absent. That path sets codecStopped even when it flushed, so the reset below
                    // is skipped; every other path calls stop() and leaves codecStopped as it was.
                    if (codecImplV2.input instanceof SurfaceInput
                            && !codecImplV2.inputStopped
                            && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (codecImplV2.stopOnRelease) {
                            AnalyticsLogger.debug(codecImplV2.tag, "mMediaCodec.stop()");
                            codecImplV2.mediaCodec.stop();
                        } else {
                            AnalyticsLogger.debug(codecImplV2.tag, "mMediaCodec.flush()");
                            codecImplV2.mediaCodec.flush();
                        }

                        codecImplV2.codecStopped = true;
                    } else {
                        AnalyticsLogger.debug(codecImplV2.tag, "mMediaCodec.stop()");
                        codecImplV2.mediaCodec.stop();
                    }
                }

                // Runs in every state, including 8, after any stop or flush above.
                releasingResources.run();

                // The state is copied before setState(1) overwrites it, so the follow-up depends
                // on the state at release time. State 7 finishes the release, 5 reconfigures, 6
                // reconfigures and starts the codec, and any other state simply ends in state 1.
                int stateCopy = codecImplV2.state;
                if (stateCopy == 7) {
                    codecImplV2.finishRelease();
                } else {
                    // resetCodec runs only when the surface path above did not mark the codec as
                    // stopped.
                    if (!codecImplV2.codecStopped) {
                        codecImplV2.resetCodec();
                    }

                    codecImplV2.setState(1);

                    if (stateCopy == 5 || stateCopy == 6) {
                        codecImplV2.reconfigure();

                        if (stateCopy == 6) {
                            codecImplV2.startCodec();
                        }
                    }
                }
                break;
            }
            case 16: {
                StatsMonitor recordingStatsMonitor = (StatsMonitor) this.primary;
                FlowCollector2 listener = (FlowCollector2) this.secondary;
                Executor executor = (Executor) this.callback;

                // Registers the listener with its executor; under the Map put contract, a listener
                // that is already registered has its earlier executor replaced. Both getClass
                // calls reject null before the map is touched.
                Map listenerMap = recordingStatsMonitor.listeners;
                listener.getClass();
                executor.getClass();
                listenerMap.put(listener, executor);

                DataSnapshot previousData = recordingStatsMonitor.latestData;
                // Posts the monitor's latest data to the new listener on its own executor right
                // away, so it does not have to wait for the next update.
                executor.execute(new PairArgTask(14, listener, previousData));
                break;
            }
            case 17: {
                EncoderInput audioSourceImplV2 = (EncoderInput) this.primary;
                Executor executor = (Executor) this.secondary;
                EncoderCallback encoderCallback = (EncoderCallback) this.callback;

                CodecEncoder codec = audioSourceImplV2.encoder;
                // Nothing is posted while the encoder is in state 8. requireNonNull throws
                // NullPointerException for a null callback and that is not caught, whereas a
                // RejectedExecutionException from the executor is only logged.
                if (codec.state != 8) {
                    try {
                        Objects.requireNonNull(encoderCallback);
                        executor.execute(new EncoderCallbackTask(encoderCallback, 1));
                    } catch (RejectedExecutionException e) {
                        AnalyticsLogger.warnWithThrowable(codec.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                break;
            }
            case 18: {
                deleteStoredToken();
                break;
            }
            case 19: {
                GaugeManager gaugeManager = (GaugeManager) this.primary;
                String sessionId = (String) this.secondary;
                ProcessState appState = (ProcessState) this.callback;

                GaugeManager.a(gaugeManager, sessionId, appState);
                break;
            }
            case 20: {
                final CaptureHandle key = (CaptureHandle) this.primary;
                final CachingLoaderImpl videoOutputConfig = (CachingLoaderImpl) this.secondary;
                final LoadRequest targetVideoEncodingBitrate = (LoadRequest) this.callback;

                // A null key skips eviction. Otherwise any cached entry for key is removed and
                // handed to its owner for release before the new load starts.
                if (key != null) {
                    CachedEntry cachedResult = (CachedEntry) videoOutputConfig.cache.remove(key);
                    if (cachedResult != null) {
                        cachedResult.owner.release(cachedResult);
                    }
                }
                CoroutineTask2 computeTask =
                        new CoroutineTask2(22, videoOutputConfig);
                videoOutputConfig.load(targetVideoEncodingBitrate, new LambdaWrapper
                        (2, computeTask));

                break;
            }
            case 21: {
                final RendererWrapper renderer = (RendererWrapper) this.primary;
                final SourceCollection selectableSources = (SourceCollection) this.secondary;
                final PeriodId auEncoderConfig = (PeriodId) this.callback;

                // Replaces the tracker's items with a copy of a fresh snapshot of the sources.
                // first and selected change only when the snapshot is non-empty, so an empty
                // snapshot keeps their previous values.
                PlayerComponent component = renderer.component;
                SourceList sources = selectableSources.snapshot();
                final QueueTracker videoDecoder = component.tracker;

                final MetricMarker droppedFrameNotifier = component.marker;

                videoDecoder.items = ColumnFactory.copyOf(sources);

                if (!sources.isEmpty()) {
                    videoDecoder.first = (PeriodId) sources.get(0);
                    // getClass rejects a null selection with NullPointerException before it is
                    // stored.
                    auEncoderConfig.getClass();
                    videoDecoder.selected = auEncoderConfig;
                }
                // current is resolved only when it is unset, using the items, first and scratch
                // just stored. The tracker is then updated with the player's current state in
                // either case.
                if ((PeriodId) videoDecoder.current == null) {
                    videoDecoder.current = QueueTracker.resolveCurrent(droppedFrameNotifier, (ColumnFactory) videoDecoder.items,
                            (PeriodId) videoDecoder.first, (PeriodInfo) videoDecoder.scratch);
                }

                videoDecoder.update(((PlayerBase)droppedFrameNotifier).currentState());

                break;
            }
            case 22: {
                SurfaceAttacher attacher = (SurfaceAttacher)primary;
                SurfaceView surfaceView = (SurfaceView) secondary;
                AttachCallback attachCallback = (AttachCallback) callback;
                attacher.attach(surfaceView, attachCallback);
                break;
            }
            case 23: {
                ScheduledTask scheduledTask = (ScheduledTask) primary;
                SurfaceRequestHandle surfaceRequest = (SurfaceRequestHandle) secondary;
                TimeBase transformationInfoListener = (TimeBase) callback;

                // The labelled block has two exits. A request that is already serviced, or break
                // ignoreRequest, falls through to the log below, while a new configuration returns
                // from run() before reaching it.
                ignoreRequest: {
                    if (!surfaceRequest.serviceState.completion.isDone()) {
                        final EncoderSession currentSession = scheduledTask.recorder.encoderSession;

                        // Ordinals 0, 2 and 4 always go on to configure. Ordinals 1 and 3
                        // configure unless the current session already holds this same request
                        // object (reference equality). Any other ordinal is reported through
                        // Failures.throwWith and run() returns.
                        switch (AnchorTypes.ordinalOf(currentSession.state)) {
                            case 0:
                            case 2:
                            case 4:
                                break;
                            case 1:
                            case 3:
                                if (currentSession.surfaceRequest == surfaceRequest) {
                                    break ignoreRequest;
                                }
                                break;
                            default:
                                Failures.throwWith(SessionStates.nameOf(currentSession.state), " is not handled", "State ");
                                return;
                        }

                        RecorderCore recorder = scheduledTask.recorder;
                        // The new session is built from the recorder's factory and executors. It
                        // replaces the recorder's current session only after configure has been
                        // started below.
                        EncoderSession videoEncoderSession =
                                new EncoderSession(recorder.encoderFactory, recorder.sequentialExecutor,
                                        recorder.executor);
                        VideoSourceSpec videoSourceSpec =
                                (VideoSourceSpec) RecorderCore.unwrap(scheduledTask.recorder.videoSpecSource);
                        SurfaceConfig surfaceConfig = surfaceRequest.surfaceConfig;
                        CodecMimeInfo videoMimeInfo =
                                MimeResolver.resolve(scheduledTask.recorder.mediaSpec,
                                        surfaceConfig,
                                        videoSourceSpec);
                        VideoSettings settings = videoSourceSpec.settings;
                        Size resolution = surfaceRequest.resolution;
                        Range frameRateRange = surfaceRequest.frameRateRange;
                        // These getClass calls fail fast with NullPointerException before any
                        // config supplier is built.
                        transformationInfoListener.getClass();
                        settings.getClass();
                        resolution.getClass();
                        frameRateRange.getClass();
                        EncoderProfile profile = videoMimeInfo.profile;
                        ConfigSupplier configSupplier;
                        // A profile in the mime info selects the profile-based supplier. Otherwise
                        // the default supplier receives the same inputs without a profile.
                        if (profile != null) {
                            ProfileConfigSupplier profileSupplier = new ProfileConfigSupplier(0);
                            configSupplier = profileSupplier;
                            profileSupplier.mimeType = videoMimeInfo.mimeType;
                            profileSupplier.timeBase = transformationInfoListener;
                            profileSupplier.settings = settings;
                            profileSupplier.resolution = resolution;
                            profileSupplier.profile = profile;
                            profileSupplier.surfaceConfig = surfaceConfig;
                            profileSupplier.frameRateRange = frameRateRange;
                        } else {
                            configSupplier = new DefaultConfigSupplier(videoMimeInfo.mimeType, transformationInfoListener,
                                    settings, resolution, surfaceConfig, frameRateRange);
                        }
                        EncoderConfig videoEncoderConfig = (EncoderConfig) configSupplier.get();
                        boolean shouldApplyHdrColorSpaceFallback =
                                scheduledTask.recorder.hdrFallbackEnabled;
                        // The config is rebuilt only when its data space equals DEFAULT, the
                        // recorder's HDR fallback flag is on, and the
                        // MediaCodecDefaultDataSpaceQuirk is present. It is copied field by field.
                        if (Objects3.areEqual(videoEncoderConfig.dataSpace,
                                EncoderDataSpace.DEFAULT)) {
                            MediaCodecDefaultDataSpaceQuirk quirk =
                                    (MediaCodecDefaultDataSpaceQuirk) QuirkRegistry.quirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (shouldApplyHdrColorSpaceFallback && quirk != null) {
                                EncoderDataSpace fallbackSpace = EncoderDataSpace.FALLBACK;
                                EncoderConfigBuilder newAudioSpecObj =
                                        new EncoderConfigBuilder();
                                newAudioSpecObj.mimeType = videoEncoderConfig.mimeType;
                                newAudioSpecObj.profile = videoEncoderConfig.profile;
                                newAudioSpecObj.resolution = videoEncoderConfig.resolution;
                                newAudioSpecObj.colorFormat = videoEncoderConfig.colorFormat;
                                newAudioSpecObj.inputTimebase = videoEncoderConfig.inputTimebase;
                                newAudioSpecObj.dataSpace = videoEncoderConfig.dataSpace;
                                newAudioSpecObj.frameRate = videoEncoderConfig.frameRate;
                                newAudioSpecObj.captureFrameRate = videoEncoderConfig.captureFrameRate;
                                newAudioSpecObj.iFrameInterval = videoEncoderConfig.iFrameInterval;
                                newAudioSpecObj.bitrate = videoEncoderConfig.bitrate;
                                // Overrides the dataSpace copied a few lines above, so the rebuilt
                                // config differs from the original in that one field.
                                newAudioSpecObj.dataSpace = fallbackSpace;
                                videoEncoderConfig = newAudioSpecObj.build();
                            }
                        }
                        scheduledTask.recorder.videoEncoderConfig = videoEncoderConfig;

                        PendingResult configureResult;
                        // configure is allowed only from ordinal 0. Otherwise the result is an
                        // already failed result carrying an IllegalStateException, and the session
                        // is still installed and watched below.
                        if (AnchorTypes.ordinalOf(videoEncoderSession.state) != 0) {
                            String message = "configure() shouldn't be called in ".concat(SessionStates.nameOf(videoEncoderSession.state));
                            IllegalStateException error = new IllegalStateException(message);
                            configureResult = new FailedResult(1, error);
                        } else {
                            // Gives the session state 2 and binds it to this request before its
                            // futures are created.
                            videoEncoderSession.state = 2;
                            videoEncoderSession.surfaceRequest = surfaceRequest;
                            AnalyticsLogger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + videoEncoderSession);

                            // Each completer is linked to its future before the session receives
                            // it. If storing it on the session throws, that future is failed
                            // instead of being left pending.
                            FutureCompleter releasedCompleter = new FutureCompleter();
                            releasedCompleter.cancellationMarker = new CancellationMarker();
                            CompleterFuture releasedFuture = new CompleterFuture(releasedCompleter);
                            releasedCompleter.future = releasedFuture;
                            releasedCompleter.tag = AnchorTypes.class;
                            try {
                                videoEncoderSession.releasedCompleter = releasedCompleter;
                                releasedCompleter.tag = "ReleasedFuture " + videoEncoderSession;
                            } catch (Exception e) {
                                releasedFuture.fail(e);
                            }
                            videoEncoderSession.releasedFuture = releasedFuture;

                            FutureCompleter readyCompleter = new FutureCompleter();
                            readyCompleter.cancellationMarker = new CancellationMarker();
                            CompleterFuture readyFuture = new CompleterFuture(readyCompleter);
                            readyCompleter.future = readyFuture;
                            readyCompleter.tag = AnchorTypes.class;
                            try {
                                videoEncoderSession.readyToReleaseCompleter = readyCompleter;
                                readyCompleter.tag = "ReadyToReleaseFuture " + videoEncoderSession;
                            } catch (Exception e) {
                                readyFuture.fail(e);
                            }
                            videoEncoderSession.readyToReleaseFuture = readyFuture;

                            // The configure future comes from a resolver over the session, request
                            // and config. The session's callback runs on the session's own
                            // executor, and the result passed on is wrapped by nonCancellable.
                            CompleterFuture configureFuture = FutureFactory.fromResolver(
                                    new ResolverTask(videoEncoderSession, surfaceRequest, 11, videoEncoderConfig));
                            FutureCallbacks.addCallback(configureFuture, new SessionCallback(18, videoEncoderSession),
                                    videoEncoderSession.executor);
                            configureResult = FutureCallbacks.nonCancellable(configureFuture);
                        }

                        RecorderCore updatedRecorder = scheduledTask.recorder;
                        // The session is installed whether configure was started or failed. The
                        // recorder then handles the outcome through a CallbackList on its
                        // sequential executor.
                        updatedRecorder.encoderSession = videoEncoderSession;
                        FutureCallbacks.addCallback(configureResult,
                                new CallbackList(scheduledTask, videoEncoderSession, false, 18),
                                updatedRecorder.sequentialExecutor);
                        return;
                    }
                }

                AnalyticsLogger.info("Recorder", "Ignore the SurfaceRequest " + surfaceRequest
                        + " isServiced: " + surfaceRequest.serviceState.completion.isDone()
                        + " VideoEncoderSession: " + scheduledTask.recorder
                        .encoderSession + " has been configured with a persistent in-progress recording.");

                break;
            }
            case 24: {
                PresetSource presetSource = (PresetSource) this.primary;
                TargetState targetState = (TargetState) this.secondary;
                Map.Entry mapJob = (Map.Entry) this.callback;

                presetSource.applyEntry(targetState, mapJob);
                break;
            }
            case 25: {
                SurfaceRequestListener requestListener = (SurfaceRequestListener) this.primary;
                SurfaceRequestHandle requestCallback = (SurfaceRequestHandle) this.secondary;
                ResolverTask transformationCallback = (ResolverTask) this.callback;

                // Pending work is cancelled first. If a cancel was pending, the request is
                // released and completed without attaching, and the flag is cleared so the next
                // request goes through.
                final SurfaceViewController surfaceViewImplementation = requestListener.implementation;
                surfaceViewImplementation.cancelPending();
                if (surfaceViewImplementation.pendingCancel) {
                    surfaceViewImplementation.pendingCancel = false;
                    requestCallback.release();
                    requestCallback.completer.complete(null);
                } else {
                    surfaceViewImplementation.surfaceRequest = requestCallback;
                    surfaceViewImplementation.transformCallback = transformationCallback;

                    Size resolution = requestCallback.resolution;
                    surfaceViewImplementation.targetSize = resolution;
                    surfaceViewImplementation.surfaceAttached = false;

                    // If no surface can be attached yet, the holder's fixed size is set to the
                    // requested resolution and attachment waits for a new surface.
                    if (!surfaceViewImplementation.tryToAttach()) {
                        AnalyticsLogger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceViewImplementation.host.surfaceView.getHolder().setFixedSize(resolution.getWidth(),
                                resolution.getHeight());
                    }
                }

                break;
            }
            case 26: {
                PerformanceMonitor performanceMonitor = (PerformanceMonitor) this.primary;
                NetworkMetric networkRequestMetric = (NetworkMetric) this.secondary;
                ProcessState appState = (ProcessState) this.callback;

                // Builds a metric envelope that holds the network metric and dispatches it tagged
                // with the app state. Case 27 does the same for a trace metric.
                MetricEnvelopeBuilder foregroundMetric = MetricEnvelope.newBuilder();
                foregroundMetric.prepare();
                ((MetricEnvelope) foregroundMetric.instance).setNetworkMetric(networkRequestMetric);
                performanceMonitor.dispatch(foregroundMetric, appState);
                break;
            }
            case 27: {
                PerformanceMonitor performanceMonitor = (PerformanceMonitor) this.primary;
                TraceMetric networkRequestMetric = (TraceMetric) this.secondary;
                ProcessState appState = (ProcessState) this.callback;

                // getClass rejects a null monitor before the builder is created.
                performanceMonitor.getClass();
                MetricEnvelopeBuilder foregroundMetric = MetricEnvelope.newBuilder();
                foregroundMetric.prepare();
                ((MetricEnvelope) foregroundMetric.instance).setTraceMetric(networkRequestMetric);
                performanceMonitor.dispatch(foregroundMetric, appState);
                break;
            }
            default: {
                AtomicBoolean pendingSetSurfaceCompleters = (AtomicBoolean) this.primary;
                SurfaceSession providerSurfaceSession = (SurfaceSession) this.secondary;
                SurfaceCompleter completer = (SurfaceCompleter) this.callback;

                // The check requires the main thread. After it, the flag is set and the completer
                // is removed from both the provider's pending list and the session's completers.
                StateChecks.checkState(
                        "Surface update cancellation should only occur on main thread.",
                        ThreadChecks.isMainThread());
                pendingSetSurfaceCompleters.set(true);
                ((ArrayList) providerSurfaceSession.provider.pendingCompleters).remove(completer);
                providerSurfaceSession.completers.remove(completer);
                break;
            }
        }
    }

    /**
     * Used for capture submits: taskId 5 expects a CaptureCallback in callback and taskId 6
     * expects a Key.
     */
    public DispatchTask2(CaptureSession session, RequestConverter converter, CaptureRequest3 captureRequest, Object callback, int taskId) {
        this.taskId = taskId;
        this.primary = session;
        this.secondary = captureRequest;
        this.callback = callback;
    }

    /**
     * Fixed taskId 12. It follows the same flow as 11 but through a ProcessorGroup's target.
     */
    public DispatchTask2(ProcessorGroup group, SurfaceConfig surfaceConfig, FutureCompleter completer) {
        this.taskId = 12;
        Map map = Collections.EMPTY_MAP;
        this.primary = group;
        this.secondary = surfaceConfig;
        this.callback = completer;
    }

    /**
     * Fixed taskId 14. The error goes into primary and the message into callback, matching the
     * casts in case 14.
     */
    public DispatchTask2(EncoderCallback encoderCallback, int variant, String message, Throwable error) {
        this.taskId = 14;
        this.secondary = encoderCallback;
        this.callback = message;
        this.primary = error;
    }

    /**
     * The general form: the caller chooses taskId and must supply slot objects of the types that
     * branch casts to.
     */
    public DispatchTask2(Object primary, Object secondary, int taskId, Object callback) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }
}
