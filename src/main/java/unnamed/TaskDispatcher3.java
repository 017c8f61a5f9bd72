/*
 * Implements many single-method callback interfaces in one class: target holds the object each
 * callback acts on, cast to the class that callback expects. Where one method serves several
 * cases, type picks the branch; the other methods ignore type and assume one fixed class for
 * target. A target of the wrong class ends in ClassCastException. The constructors taking
 * AnalyticsEventTime either fix type at 10 or 11 or take it as an argument.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.media3.common.PlaybackException;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import androidx.media3.common.Player;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TaskDispatcher3 implements CallbackToFutureAdapter.Resolver, BundleWriter, ImageListener, PausedListener, SensorListener, ValueMapper, UnaryFunction, CompleteListener, LongMapper, FrameListener, ResultProvider, ThrowingAction, StreamListener {
    /**
     * Chooses the branch in attachCompleter, invoke and onResult; no other method reads it.
     */
    public final int type;
    public final Object target;

    /**
     * Keeps only mediaLoadInfo and sets type 10, so invoke records its data type; eventTime,
     * loadInfo, error and wasCanceled are dropped.
     */
    public TaskDispatcher3(AnalyticsEventTime eventTime, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo, IOException error, boolean wasCanceled) {
        type = 10;
        target = mediaLoadInfo;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // Type 0 treats target as a Job and registers a CompletionHandler holding the completer;
        // any other type shuts down a CameraXCore. Each branch returns a label string.
        int i = type;
        Object o = target;
        switch (i) {
            case 0:
                {
                    ((Job) o).invokeOnCompletion(new CompletionHandler(9, completer));
                    return "Job.asListenableFuture";
                }
            default:
                {
                    CameraXCore cameraX = (CameraXCore) o;
                    // Resources are released first, then rotation tracking is stopped only if its
                    // lazy value was already created, so shutdown never builds a tracker just to
                    // stop it.
                    cameraX.resourceTracker.release();
                    if (cameraX.rotationTrackerLazy.isInitialized()) {
                        DisplayRotationTracker tracker = (DisplayRotationTracker) cameraX.rotationTrackerLazy.getValue();
                        // Disabling the listener, clearing listeners and resetting rotation to -1
                        // all happen under the tracker's lock as one step.
                        synchronized (tracker.lock) {
                            tracker.orientationListener.disable();
                            tracker.listeners.clear();
                            tracker.rotation = -1;
                        }
                    }
                    // The completer goes to a TaskRunnable run on cameraX.executor once the camera
                    // factory's shutdown finishes.
                    cameraX.cameraFactory.shutdown().addListener(new TaskRunnable(22, cameraX, completer), cameraX.executor);
                    return "CameraX shutdownInternal";
                }
        }
    }

    @Override
    public Size getResolution() {
        return null;
    }

    @Override
    public Object apply(Object o) {
        // target must be a ValueLookup and o a Long, or the casts fail.
        return ((ValueLookup) target).get((Long) o);
    }

    @Override
    public void invoke(Object o) {
        // Types 8 to 11 treat o as an analytics callback: 8 to 10 write into PlaybackStatsTracker
        // fields, and 11 only null-checks o. Types 16 to 20 and any other type forward to a
        // Player.Listener.
        int i = type;
        Object value = target;
        switch (i) {
            case 8:
                {
                    PlaybackException e = (PlaybackException) value;
                    ((PlaybackStatsTracker) (AnalyticsCallback) o).playbackError = e;
                    return;
                }
            case 9:
                {
                    DecoderStats stats = (DecoderStats) value;
                    PlaybackStatsTracker tracker = (PlaybackStatsTracker) (AnalyticsCallback) o;
                    // Totals accumulate across calls: 3 dropped frames, then 2 more, give 5.
                    tracker.droppedFrameTotal += stats.droppedFrames;
                    tracker.renderedFrameTotal += stats.renderedFrames;
                    return;
                }
            case 10:
                {
                    MediaLoadInfo mediaLoadInfo = (MediaLoadInfo) value;
                    PlaybackStatsTracker tracker = (PlaybackStatsTracker) (AnalyticsCallback) o;
                    tracker.getClass();
                    tracker.lastDataType = mediaLoadInfo.dataType;
                    return;
                }
            case 11:
                {
                    ((AnalyticsCallback) o).getClass();
                    return;
                }
            case 16:
                {
                    MediaMetadataInfo metadata = (MediaMetadataInfo) value;
                    ((Player.Listener) o).onMediaMetadataChanged(metadata);
                    return;
                }
            case 17:
                {
                    TracksInfo tracks = (TracksInfo) value;
                    ((Player.Listener) o).onTracksChanged(tracks);
                    return;
                }
            case 18:
                {
                    OutputDeviceInfo deviceInfo = (OutputDeviceInfo) value;
                    ((Player.Listener) o).onDeviceInfoChanged(deviceInfo);
                    return;
                }
            case 19:
                {
                    PlayerInfoHolder holder = (PlayerInfoHolder) value;
                    ((Player.Listener) o).onMediaMetadataChanged(holder.info.mediaMetadata);
                    return;
                }
            case 20:
                {
                    PlaybackSettings settings = (PlaybackSettings) value;
                    ((Player.Listener) o).onParametersChanged(settings);
                    return;
                }
            default:
                {
                    // Any type not listed above treats target as a List of items.
                    List list = (List) value;
                    ((Player.Listener) o).onItemsChanged(list);
                    return;
                }
        }
    }

    @Override
    public ItemList create(int rendererIndex, TrackGroupInfo group, int[] supports) {
        TrackSelectorConfig config = (TrackSelectorConfig) target;
        ItemListBuilder builder = ItemLists.builder();
        // Builds one TrackOption per track, paired with the support value at the same index;
        // supports shorter than group.length throws ArrayIndexOutOfBoundsException.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new TrackOption(rendererIndex, group, trackIndex, config, supports[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public void onSuccess(Object o) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        CloudMessage message = (CloudMessage) o;
        // A null message is ignored; otherwise its receipt is logged before messaging.f() is
        // called.
        if (message != null) {
            NotificationAnalytics.logReceived(message.X);
            messaging.f();
        }
    }

    @Override
    public void onEvent(StreamEvent event) {
        ((StreamListener) target).onEvent(event);
    }

    @Override
    public long getSampleIndex(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) target;
        // Converts microseconds to a sample index and clamps it to 0 through totalSamples - 1:
        // 500000 µs at 44100 Hz gives 22050, clamped to 9999 when there are 10000 samples.
        return Ranges.constrain(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        CaptureProcessor processor = (CaptureProcessor) target;
        try {
            ImageFrame image = reader.acquireLatestImage();
            StringBuilder builder = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
            CaptureRequestInfo request = (CaptureRequestInfo) processor.currentRequest;
            CameraLog.debug("CaptureNode",
                    builder.append(request == null ? null : Integer.valueOf(request.requestId)).append(", image.isNull = ")
                    .append(image == null).toString());
            // An acquired image goes to the processor and the method returns before any error
            // path.
            if (image != null) {
                processor.onImageReady(image);
                return;
            }
            // No image: an error is sent only when a request is pending; otherwise nothing
            // happens.
            CaptureRequestInfo currentRequest = (CaptureRequestInfo) processor.currentRequest;
            if (currentRequest != null) {
                int requestId = currentRequest.requestId;
                ImageCaptureException e = new ImageCaptureException(2, "Failed to acquire latest image", null);
                processor.sendError(new CaptureError(requestId, e));
                return;
            }
        } catch (IllegalStateException e) {
            CaptureRequestInfo request = (CaptureRequestInfo) processor.currentRequest;
            if (request != null) {
                int requestId = request.requestId;
                ImageCaptureException captureException = new ImageCaptureException(2, "Failed to acquire latest image", e);
                processor.sendError(new CaptureError(requestId, captureException));
            }
        }
    }

    @Override
    public Object process(OperationResult result) {
        ((CameraStateMonitor) target).getClass();
        if (!result.isSuccessful()) {
            return FutureHelpers.immediateFailedFuture(CameraStateMonitor.toException(result));
        }
        return FutureHelpers.immediateFuture(null);
    }

    @Override
    public void consume(long presentationTimeUs, ParsableBytes bytes) {
        // Hands the time and bytes to CaptionReader along with the reader's outputs.
        CaptionReader.consume(presentationTimeUs, bytes, ((NalStreamReader) target).outputs);
    }

    @Override
    public void onComplete() {
        ((SettableTask) target).complete(UnitValue.INSTANCE);
    }

    @Override
    public void onResult(Bundle bundle, String requestKey) {
        // Type 2 reads "slug" with a default and opens a chat only when fromSlug resolves it,
        // passing "botChat" (default 0). Other types read "slug" with a null default and skip when
        // it is absent.
        int i = type;
        Object o = target;
        switch (i) {
            case 2:
                {
                    ConversationNavigator navigator = (ConversationNavigator) o;
                    String string = bundle.getString("slug", "");
                    string.getClass();
                    ChatTarget.Companion.getClass();
                    ChatTarget chatTarget = ChatTargetCompanion.fromSlug(string);
                    if (chatTarget != null) {
                        navigator.openChat(chatTarget, bundle.getLong("botChat", 0L));
                    }
                    return;
                }
            default:
                {
                    SlugHandler handler = (SlugHandler) o;
                    String string = bundle.getString("slug", null);
                    if (string != null) {
                        handler.handle(new SlugEvent(string));
                    }
                    return;
                }
        }
    }

    @Override
    public ListenableResult applyAsync(Object o) {
        // The input is ignored; the result is an already-completed future of target.
        StepValue value = (StepValue) target;
        StepInput input = (StepInput) o;
        return FutureHelpers.immediateFuture(value);
    }

    public TaskDispatcher3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * eventTime is ignored; type and target are stored unchanged.
     */
    public TaskDispatcher3(AnalyticsEventTime eventTime, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Sets type 11 and ignores eventTime and value, so invoke only null-checks its argument.
     */
    public TaskDispatcher3(AnalyticsEventTime eventTime, Object target, long value) {
        this.type = 11;
        this.target = target;
    }
}
