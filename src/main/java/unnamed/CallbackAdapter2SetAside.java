package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.ClipData;
import android.content.ClipDescription;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import android.content.Intent;
import androidx.fragment.app.FragmentResultListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.camera.core.impl.MutableTagBundle;
import androidx.core.graphics.Insets;

/**
 * CallbackAdapter2's set-aside kinds: every interface method but then (kind 22), with the
 * interfaces they implement. This file stays out of the build.
 *
 * Nothing creates these kinds: CallbackAdapter2 is built only by TaskAwaiter (kind 22, the gms
 * Continuation) and by SubtitleExtractorAdapter (kind 15, accept), which nothing creates itself;
 * nothing calls the (StreamOwner, StreamUpdateSession) constructor (kind 23). Each needs more than
 * small mends: the interfaces are missing (CommitContentListener, AttachedValueReceiver,
 * InsetsApplyListener, FutureResolver, ImageAvailableListener, RefreshListener,
 * ScreenFlashListener, CheckedChipsListener, CriticalSection, ValueConsumer, SeiConsumer,
 * VoidFunction, AdapterCallback; the library ones they stand for name their methods otherwise),
 * and so are the targets the bodies cast to:
 *  attach     StreamUpdateSession, StreamUpdateObserver, ResultObserver (kind 23); LiveValueHolder,
 *             ReviewFlowUtils (kind 4)
 *  onAttached AttachedValue, AttachmentHolder
 *  onApplyInsets RuntimeConfig, InsetsImpl, InsetsDispatcher, EdgeInsets, ChildrenController.applyInsets
 *  accept     ImmutableListBuilder (other kinds); CuesSample and DefaultSubtitleDecoderFactory.q
 *             (media3's SubtitleExtractor.Sample and CueEncoder.encode) (kind 15)
 *  apply      CoroutineTask2.dispatch
 *  refresh    IconButtonOwner
 *  onChipSelectionChanged  the form of material's ChipGroup.OnCheckedStateChangeListener differs
 *             (onCheckedChanged(ChipGroup, List))
 *  onResult   IdSupplier, ContentTarget, ContentInfoBuilder, PlatformContentInfoBuilder,
 *             CompatContentInfoBuilder, ContentReceivers
 *  execute    CatalogResult's state/cache as EventStore, EventContext, AccessibilityDelegate;
 *             EventStoreHolder (kind 19)
 *  onPinchZoom GestureEvent, ScaleEvent, ZoomController, DebugFlags, PreviewView's C0 / u0
 *  onImageAvailable LatestImageForwarder, AcquiredImage, ImageReaderQueue (kind 5)
 *  consume    SeiOutputs, SeiReaderUtil
 *  onFlashApplied ScreenFlashHolder
 *  transform  VoidFunction (DispatchLambda3)
 *  onFragmentResult DispatchAction (87 errors); androidx FragmentResultListener takes (String, Bundle)
 *  onComplete ParentChildRequestViews.completeWakefulIntent (Firebase's WakeLockHolder, inside a
 *             class with 100+ errors; its own enqueueWakefulWork listens through DispatchTask2 24)
 * The lines below are CallbackAdapter2's members for these kinds as they stood.
 */
final class CallbackAdapter2SetAside implements CommitContentListener, AttachedValueReceiver, InsetsApplyListener, FutureResolver, ImageAvailableListener, RefreshListener, ScreenFlashListener, CheckedChipsListener, AsyncTransform, CriticalSection, ValueConsumer, SeiConsumer, OnCompleteListener, VoidFunction, AdapterCallback, FragmentResultListener
{
    public final int kind;
    public final Object target;

    CallbackAdapter2SetAside(final unnamed.CallbackAdapter2 adapter) {
        this.kind = adapter.kind;
        this.target = adapter.target;
    }

    @Override
    public final Object attach(final ResultObserver resultObserver) {
        switch (this.kind) {
            default: {
                final StreamUpdateSession session = (StreamUpdateSession)this.target;
                // Tags the update with the observer's hash so the returned label matches the tag.
                // For example, hash 26 gives "[0x1a]".
                final Integer value = resultObserver.hashCode();
                ((MutableTagBundle)session.builder.tagBundle).tags.put("androidx.camera.video.VideoCapture.streamUpdate", value);
                // The same flag is handed to both the observer and the listener task, so they see
                // each other's changes.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                final StreamUpdateObserver dept = new StreamUpdateObserver(atomicBoolean, resultObserver, session);
                // The direct executor runs the listener on whichever thread completes the
                // observer.
                resultObserver.addListener(new DispatchTask2(atomicBoolean, session, 28, dept), DirectExecutor2.getInstance());
                session.builder.addObserver(dept);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", resultObserver.hashCode());
            }
            case 4: {
                final LiveValueHolder prevHandle = (LiveValueHolder)this.target;
                ((MainHandlerExecutor)ReviewFlowUtils.getMainExecutor()).execute(new DispatchRunnable3(29, prevHandle, resultObserver));
                return prevHandle + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
        }
    }
    
    @Override
    public final void onAttached(final AttachedValue u) {
        ((AttachmentHolder)this.target).attached = u;
    }
    
    @Override
    public final RuntimeConfig onApplyInsets(final View view, final RuntimeConfig runtimeConfig) {
        final InsetsDispatcher dispatcher = (InsetsDispatcher)this.target;
        final ArrayList controllers = dispatcher.controllers;
        final InsetsImpl impl = runtimeConfig.impl;
        // Padding uses visibility-aware insets and margin uses insets that ignore visibility, both
        // built from the same two type masks.
        final Insets padding = Insets.max(impl.getInsets(519), impl.getInsets(64));
        final Insets margin = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Controllers are updated only when padding or margin actually changed, and the list is
        // walked from the end.
        if (!padding.equals(dispatcher.padding) || !margin.equals(dispatcher.margin)) {
            dispatcher.padding = padding;
            dispatcher.margin = margin;
            for (int i = controllers.size() - 1; i >= 0; --i) {
                final ChildrenController childrenController = (ChildrenController)controllers.get(i);
                childrenController.padding = padding;
                childrenController.margin = margin;
                childrenController.applyInsets();
            }
        }
        // The insets are returned unchanged, not consumed.
        return runtimeConfig;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                ((ImmutableListBuilder)this.target).add((MediaPeriodWindow)o);
                break;
            }
            case 15: {
                final SubtitleExtractorAdapter subtitleExtractorAdapter = (SubtitleExtractorAdapter)this.target;
                final MediaPeriodWindow mediaPeriodWindow = (MediaPeriodWindow)o;
                final CuesSample sample = new CuesSample(mediaPeriodWindow.startUs, DefaultSubtitleDecoderFactory.q(mediaPeriodWindow.entries, mediaPeriodWindow.durationUs));
                subtitleExtractorAdapter.pendingCues.add(sample);
                final long lastSeekTimeUs = subtitleExtractorAdapter.lastSeekTimeUs;
                // Written immediately when no seek time is set (Long.MIN_VALUE + 1) or when the
                // cue ends at or after it. Otherwise it only stays queued in pendingCues.
                if (lastSeekTimeUs == -9223372036854775807L || mediaPeriodWindow.endUs >= lastSeekTimeUs) {
                    subtitleExtractorAdapter.writeCue(sample);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        return (ListenableFuture)((CoroutineTask2)this.target).dispatch(o);
    }
    
    @Override
    public final void refresh() {
        final IconButtonOwner owner = (IconButtonOwner)this.target;
        CompatUtils2.setTooltipCompat(owner.iconButton, owner.iconState, owner.iconButton.getContentDescription());
    }
    
    @Override
    public final void onChipSelectionChanged(final ChipGroup chipGroup, final ArrayList list) {
        final ViewModelLazy lazyViewModel = ((MessagesFragment)this.target).viewModelProvider;
        // An empty selection clears the filter. Otherwise the tag of the first checked chip, which
        // must be a String, becomes the filter.
        if (list.isEmpty()) {
            ((ReactionsViewModel)lazyViewModel.getValue()).selectedFilter.setValue(null);
        }
        else {
            final Chip chip = (Chip)chipGroup.findViewById(((Number)ListOperations.first(list)).intValue());
            ((ReactionsViewModel)lazyViewModel.getValue()).selectedFilter.setValue((String)chip.getTag());
        }
    }
    
    @Override
    public final boolean onResult(final IdSupplier idSupplier, final int n, Bundle bundle) {
        final ContentTarget delegate = (ContentTarget)this.target;
        // On API 25+ with bit 0 set, permission is requested first; a failure returns false.
        if (Build.VERSION.SDK_INT >= 25 && (n & 0x1) != 0x0) {
            try {
                idSupplier.finishTask();
            }
            catch (final Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
                return false;
            }
            final Parcelable parcelable = (Parcelable)((ClipSource)idSupplier.value).getData();
            Bundle bundle2;
            if (bundle == null) {
                bundle2 = new Bundle();
            }
            else {
                // Copies the caller's extras so adding the content info does not modify them.
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = bundle2;
        }
        final ClipSource clipSource = (ClipSource)idSupplier.value;
        final ClipDescription description = clipSource.getDescription();
        final Uri sourceUri = clipSource.getSourceUri();
        final ClipData.Item item = new ClipData.Item(sourceUri);
        final ClipData clipData = new ClipData(description, item);
        ContentInfoBuilder builder;
        // Both paths use source 2; only the builder differs by API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        }
        else {
            final CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder();
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
            builder = compatBuilder;
        }
        builder.setUri(clipSource.getContentUri());
        builder.setExtras(bundle);
        // True only when the receiver leaves no remaining content.
        return ContentReceivers.performReceive(delegate, builder.build()) == null;
    }
    
    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                final CatalogResult catalogResult = (CatalogResult)this.target;
                // Every queried event context is scheduled with attempt count 1 and the flag
                // false.
                for (final EventContext context : (Iterable<EventContext>)((EventStore)catalogResult.state).query(new IllegalStateHelper())) {
                    ((AccessibilityDelegate)catalogResult.cache).schedule(context, 1, false);
                }
                return null;
            }
            case 19: {
                final EventStore store = (EventStore)((EventStoreHolder)this.target).store;
                final SQLiteDatabase database = store.getDatabase();
                // The delete and the timestamp update commit together. If either throws,
                // endTransaction runs without success and both roll back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                }
                finally {
                    database.endTransaction();
                }
            }
        }
    }
    
    public final void onPinchZoom(final GestureEvent gestureEvent) {
        final PreviewView previewView = (PreviewView)this.target;
        final int c0 = PreviewView.C0;
        if (!(gestureEvent instanceof ScaleEvent)) {
            return;
        }
        final ZoomController controller = previewView.u0;
        if (controller == null) {
            return;
        }
        final float d = ((ScaleEvent)gestureEvent).scale;
        if (controller.isAttached()) {
            if (!controller.pinchToZoomEnabled) {
                DebugFlags.debug("CameraController", "Pinch to zoom disabled.");
                return;
            }
            DebugFlags.debug("CameraController", "Pinch to zoom with scale: " + d);
            ParentIdCheckComposables.checkMainThread();
            final ZoomValue zoomValue = (ZoomValue)controller.zoomState.getValue();
            if (zoomValue == null) {
                return;
            }
            // Scales above 1 go through lerp. Otherwise n = 1 - 2(1 - d), so d = 0.9 gives 0.8.
            // The result is clamped to the minimum first and then the maximum, so the maximum wins
            // if they conflict.
            float n = 1.0f;
            if (d > 1.0f) {
                n = ItemFactory.lerp(d, 1.0f, 2.0f, 1.0f);
            }
            else {
                final float n2 = 1.0f - d;
                n = 1.0f - n2 * 2.0f;
            }
            final float max = Math.max(zoomValue.getZoomRatio() * n, zoomValue.minZoomRatio);
            final float maxZoomRatio = zoomValue.maxZoomRatio;
            controller.setZoomRatio(Math.min(max, maxZoomRatio));
            return;
        }
        DebugFlags.warn("CameraController", "Use cases not attached to camera.");
    }
    
    @Override
    public final void onImageAvailable(final Resource resource) {
        switch (this.kind) {
            default: {
                final LatestImageForwarder forwarder = (LatestImageForwarder)this.target;
                try {
                    // A null image is skipped. An IllegalStateException drops the frame and is
                    // logged only when logging is enabled.
                    final AcquiredImage image = resource.acquireLatest();
                    if (image != null) {
                        forwarder.consumer.onImage(image);
                    }
                }
                catch (final IllegalStateException ex) {
                    if (DebugFlags.isLoggable()) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
                break;
            }
            case 5: {
                final ImageReaderQueue queue = (ImageReaderQueue)this.target;
                // The pending count is raised under the queue lock before the image is dispatched.
                synchronized (queue.lock) {
                    ++queue.pendingCount;
                }
                queue.dispatch(resource);
                break;
            }
        }
    }
    
    @Override
    public final void consume(final long n, final ParsableByteArray parsableByteArray) {
        switch (this.kind) {
            default: {
                final SeiOutputs seiOutputs = (SeiOutputs)this.target;
                SeiReaderUtil.consumeCcData(n, parsableByteArray, seiOutputs.outputs);
                break;
            }
            // Kind 12 uses the general SEI consume; every other kind parses closed-caption data.
            case 12: {
                final SeiOutputs seiOutputs2 = (SeiOutputs)this.target;
                SeiReaderUtil.consume(n, parsableByteArray, seiOutputs2.outputs);
                break;
            }
        }
    }
    
    @Override
    public final void onFlashApplied() {
        final ScreenFlashHolder holder = (ScreenFlashHolder)this.target;
        synchronized (holder.lock) {
            // A missing pending listener is only warned about; completion still runs.
            if (holder.pendingListener == null) {
                DebugFlags.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            holder.complete();
        }
    }
    
    @Override
    public final Object transform(final Object o) {
        // apply must return null or a Void; any other object fails the cast.
        return (Void)((DispatchLambda3)this.target).apply(o);
    }

    @Override
    public final void onFragmentResult(final String s, final Bundle bundle) {
        final DispatchAction action = (DispatchAction)this.target;
        final byte[] byteArray = bundle.getByteArray("xavatar");
        // Results that carry no "xavatar" bytes are ignored.
        if (byteArray == null) {
            return;
        }
        action.invoke(byteArray);
    }
    
    @Override
    public final void onComplete(final Task taskBase) {
        ParentChildRequestViews.completeWakefulIntent((Intent)this.target);
    }

    /** Kind 23's constructor as CallbackAdapter2 had it. */
    static final class CallbackAdapter2 {
        public final int kind;
        public final Object target;

    /**
     * Always kind 23, which attach handles in its default branch with the session as target.
     */
    public CallbackAdapter2(final StreamOwner owner, final StreamUpdateSession session) {
        this.kind = 23;
        this.target = session;
    }
    }
}
