package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;
import android.os.Handler;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;

import org.webrtc.DataChannel;
import kotlin.jvm.functions.Function1;

/*
 * TaskContinuation's set-aside kinds 2, 3, 5-13, 15, 17, 18, 22, 23, 24, 26, 28 and its default
 * branch. This file stays out of the build. TaskContinuation is R8's merge of many small
 * one-argument lambdas; app code creates kinds 1 (RawSourceChannelImpl.kt), 16
 * (OnboardingScreensKt), 19 (CallFragment), 20 (RoleScreenKt), 21 (PlatformTextFactory), 25
 * (BackgroundTask2) and 27 (HiltFragment5), and kinds 0, 4 and 14 compile as they stand. Nothing
 * creates the kinds below (grep of "TaskContinuation(" over src and stubs, Java and Kotlin; no file
 * calls the (TaskContinuation, Marker) constructor of kind 23, and no kind above 28 reaches the
 * default branch), and each needs more than small mends: missing classes whose content nothing
 * shows (ValueSink/Value, CaptureSnapshot, ItemDispatcher/ItemSource, ItemRequest/SqlStatement,
 * ItemSubscriber, ItemCollection, SampleSink/CallItem members, Editor, DataNode/TextNode,
 * JobHolder.job, ThreeFields/JsonBuilder, ScopedHost/CameraConfig/CameraPipeline, ...), MappedFlow
 * (kind 10) and camera2/Room internals. The lines below are TaskContinuation's own, unchanged: its
 * kind-23 constructor and its invoke branches; TaskContinuation throws for these kinds.
 * Kind 1: its only creator, RawSourceChannelImpl.kt, is created by nothing; it
 * needs ChannelState and CancellationHelper, whose content nothing shows.
 * Kind 20: its only creator, RoleScreenKt.swipeDismissRoleContent, is called only
 * by its own restart lambda (RoleContentBlock); it needs DpConverter.toPx (Density's toPx is
 * name-mangled for Java).
 * Kinds 4, 16, 19, 21, 25 and 27: each is created by nothing, or only
 * by code that nothing live reaches. Kind 4: no file creates it (nor did the first commit); it needs SampleOffsets,
 * whose `sample` no file shows. Kind 16: its only creator stands in OnboardingScreensKtSetAside; it needs
 * SpanTransformer, TokenInfo, TokenAnnotation, SpanRange, which no file shows. Kind 19: its only creator is
 * unnamed.CallFragment, which nothing creates (README: an older version; voip.ui.CallActivity shows
 * VoipAnimationFragment); it needs PermissionsHost, AlertAction, PermissionState. Kind 21: its only creator is
 * PlatformTextFactory.drawIcon, called only by its own restart lambda (SwitchLambda7 kind 6, made only there), and
 * PlatformTextFactory is created only in ActivityCallbacksSetAside; it reads Compose's DrawScope (DrawParams) size,
 * whose getter is name-mangled for Java. Kind 25: made only in BackgroundTask2 case 4, and BackgroundTask2 is
 * created with kinds 1 and 7 only; it needs FrameCallbackScheduler and FrameRunnable, which no file shows. Kind 27:
 * its only creator is HiltFragment5, created only in DialogUtilsSetAside; it calls a scrambled fragment member
 * (j0) that HiltFragment5 does not show.
 */
final class TaskContinuationSetAside {
    private TaskContinuationSetAside() {
    }

    /**
     * Kind 23 wraps another continuation and forwards text-node keys to it; the marker only picks
     * this overload.
     */
    public TaskContinuation(TaskContinuation target, Marker marker) {
        this.kind = 23;
        this.captured = target;
    }

    static Object invokeSetAside(TaskContinuation continuation, Object value) {
        switch (continuation.kind) {
            case 4: {
                SampleOffsets expected = (SampleOffsets) this.captured;
                SampleOffsets offsets = (SampleOffsets) value;
                offsets.getClass();
                return Boolean.valueOf(offsets.getFirstOffset() != expected.getFirstOffset());
            }
            case 16: {
                SpanTransformer transformer = (SpanTransformer) this.captured;
                TokenInfo info = (TokenInfo) value;
                info.getClass();
                String str = info.key;
                TokenAnnotation annotation = (TokenAnnotation) info.annotation;
                // Only string annotations are transformed; when the transformer returns null, the
                // original token info is returned unchanged.
                if (annotation instanceof StringAnnotation) {
                    SpanRange transformedSpan = (SpanRange) transformer.transform(str, ((StringAnnotation) annotation).value);
                    if (transformedSpan != null) {
                        int start = info.start;
                        int end = info.end;
                        info = new TokenInfo(start, end, transformedSpan, str);
                    }
                }
                return info;
            }
            case 19: {
                PermissionsHost host = (PermissionsHost) this.captured;
                Map results = (Map) value;
                results.getClass();
                Iterable resultValues = (Iterable) results.values();
                boolean deniedPermanently = false;
                // Any permanently denied result shows the alert and stops; an empty result map
                // counts as all granted.
                if (!(resultValues instanceof Collection) || !((Collection) resultValues).isEmpty()) {
                    for (PermissionResult result : (Iterable<PermissionResult>) resultValues) {
                        if (result == PermissionResult.DeniedPermanently) {
                            deniedPermanently = true;
                            break;
                        }
                    }
                }
                if (deniedPermanently) {
                    AppUiHelpers.showAlertDialog(host, "messenger.alert", new AlertAction(14, (byte) 0));
                    return VoidResult.INSTANCE;
                }
                Iterable grantedValues = (Iterable) results.values();
                if (!(grantedValues instanceof Collection) || !((Collection) grantedValues).isEmpty()) {
                    for (PermissionResult result : (Iterable<PermissionResult>) grantedValues) {
                        // Returns early as soon as one permission is not granted.
                        if (result != PermissionResult.Granted) {
                            return VoidResult.INSTANCE;
                        }
                    }
                }
                PermissionState state = (PermissionState) host.state.getValue();
                return VoidResult.INSTANCE;
            }
            case 21: {
                Drawable drawable = (Drawable) this.captured;
                DrawParams params = (DrawParams) value;
                LayerCanvas canvas = params.getDrawContext().getCanvas();
                // Bounds come from the packed size: width in the high 32 bits, height in the low
                // 32 bits, truncated to int.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (params.size() >> 32)),
                        (int) Float.intBitsToFloat((int) (params.size() & 4294967295L)));
                drawable.draw(CanvasConverter.toNativeCanvas(canvas));
                return VoidResult.INSTANCE;
            }
            case 25: {
                FrameCallbackScheduler scheduler = (FrameCallbackScheduler) this.captured;
                double doubleValue = (Double) value;
                ((Handler) scheduler.handler).post(new FrameRunnable(scheduler, doubleValue));
                return VoidResult.INSTANCE;
            }
            case 27: {
                HiltFragment5 fragment = (HiltFragment5) this.captured;
                ((ConflictResponse) value).getClass();
                androidx.fragment.app.Fragment parent = fragment.getParentFragment();
                if (parent != null) {
                    ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(parent);
                    if (snackbar != null) {
                        ErrorSnackbar.showSuccess(snackbar, R.string.settings_parent_updated);
                    }
                }
                fragment.j0();
                return VoidResult.INSTANCE;
            }
            case 20: {
                DpConverter converter = (DpConverter) this.captured;
                ((Float) value).getClass();
                return converter.toPx(56.0f);
            }
            case 1: {
                ChannelState state = (ChannelState) this.captured;
                Throwable obj = (Throwable) value;
                if (obj != null) {
                    // Any non-cancellation failure is wrapped into a CancellationException that
                    // keeps the original as its cause, with a default message when it has none.
                    CancellationException ex = obj instanceof CancellationException ? (CancellationException) obj : null;
                    if (ex == null) {
                        String message = obj.getMessage();
                        ex = CancellationHelper.create(message == null ? "Channel was cancelled" : message, obj);
                    }
                    // Only the first failure is recorded and closes the channel, so later failures
                    // leave the stored one unchanged.
                    if (state.failure == null) {
                        state.failure = new FailureResult(ex);
                        state.channel.close();
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 2:
                ((ValueSink) this.captured).accept((Value) value);
                return VoidResult.INSTANCE;
            case 3: {
                Completion completion = (Completion) this.captured;
                RefreshState refreshState = (RefreshState) value;
                refreshState.markLoading(LoadKind.REFRESH);
                // A complete refresh marks all three directions completed and drops pending
                // refresh blocks; otherwise prepend and append are reopened for loading.
                if (completion.complete) {
                    refreshState.setState(LoadKind.REFRESH, BlockedState.COMPLETED);
                    refreshState.setState(LoadKind.PREPEND, BlockedState.COMPLETED);
                    refreshState.setState(LoadKind.APPEND, BlockedState.COMPLETED);
                    refreshState.refreshBlocks.clear();
                } else {
                    refreshState.setState(LoadKind.PREPEND, BlockedState.UNBLOCKED);
                    refreshState.setState(LoadKind.APPEND, BlockedState.UNBLOCKED);
                }
                refreshState.setError(LoadKind.PREPEND, null);
                refreshState.setError(LoadKind.APPEND, null);
                // Returns true while an error is still recorded after the prepend and append
                // errors are cleared.
                return Boolean.valueOf(refreshState.getError() != null);
            }
            case 5: {
                Map expectedResults = (Map) this.captured;
                CaptureSnapshot snapshot = (CaptureSnapshot) value;
                snapshot.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) expectedResults.entrySet()) {
                    CaptureResult.Key key2 = (CaptureResult.Key) entry.getKey();
                    List expected = (List) entry.getValue();
                    key2.getClass();
                    // Every expected key must match the snapshot's results in content; the first
                    // mismatch ends the check, and an empty map matches any snapshot.
                    if (!CollectionUtils.contentEquals(expected, snapshot.results.get(key2))) {
                        return false;
                    }
                }
                return true;
            }
            case 6: {
                ItemDispatcher dispatcher = (ItemDispatcher) this.captured;
                ItemSource source = (ItemSource) value;
                source.getClass();
                dispatcher.source = source;
                return VoidResult.INSTANCE;
            }
            case 7: {
                ItemRequest request = (ItemRequest) this.captured;
                SqlStatement statement = (SqlStatement) value;
                request.statementBinder.bind(statement);
                // Yields 0 when the statement produced no row.
                return statement.hasRow() ? statement.rowId() : 0;
            }
            case 8:
                ((ItemSubscriber) this.captured).onItem(value);
                return VoidResult.INSTANCE;
            case 9:
                ((ItemCollection) this.captured).remove(value);
                return VoidResult.INSTANCE;
            case 10: {
                FlowFactory factory = (FlowFactory) this.captured;
                Uuid uuid = (Uuid) value;
                uuid.getClass();
                DatabaseHolder holder = factory.opener;
                Flow flow;
                // A ready holder builds the flow straight from the member DAO, observing the
                // ClassroomMember table; otherwise the query runs lazily through a suspend query.
                if (holder.ready) {
                    flow = QueryFlows.createFlow(((ClassroomsDatabase) holder.getDatabase()).memberDao().database, false,
                            new String[]{"ClassroomMember"}, new QueryCallable(18, uuid));
                } else {
                    SuspendQuery query = new SuspendQuery(holder, null, uuid, 16);
                    flow = new FlowBuilder(11, query);
                }
                return new MappedFlow(flow, 25);
            }
            case 11: {
                SampleSink sink = (SampleSink) this.captured;
                CallItem item = (CallItem) value;
                // The item is delivered only when the sink holds a sample at its timestamp.
                if (sink.hasSample(item.timestamp)) {
                    item.deliver();
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                IntMatcher matcher = (IntMatcher) this.captured;
                IndexHolder indexHolder = (IndexHolder) value;
                indexHolder.getClass();
                int[] indices = indexHolder.indices;
                int length = indices.length;
                for (int index = 0; index < length; index++) {
                    if (matcher.matches(indices[index])) {
                        // Returns true at the first matching index; an empty index array gives
                        // false.
                        return true;
                    }
                }
                return false;
            }
            case 13: {
                LayerParams params = (LayerParams) this.captured;
                LayerProperties layer = (LayerProperties) value;
                float scale = params.scale;
                // The scale is multiplied by the layer's current density value.
                layer.setScale(layer.density.value() * scale);
                layer.setShape(params.shape);
                layer.setClip(params.clip);
                layer.setRenderEffect(params.renderEffect);
                layer.setBlendMode(params.blendMode);
                return VoidResult.INSTANCE;
            }
            case 15: {
                StyleExtractor extractor = (StyleExtractor) this.captured;
                LayerProperties layer = (LayerProperties) value;
                SparseValues values = StyleExtractor.extract(extractor, 4);
                // Each transform property falls back to its identity value when unset: 1 for
                // scales, 0 for translations and rotations.
                layer.setScaleX(values.isSet((byte) 21) ? values.scaleX : 1.0f);
                layer.setScaleY(values.isSet((byte) 22) ? values.scaleY : 1.0f);
                layer.setScaleZ(values.isSet((byte) 23) ? values.scaleZ : 1.0f);
                layer.setTranslationX(values.isSet((byte) 24) ? values.translationX : 0.0f);
                layer.setTranslationY(values.isSet((byte) 25) ? values.translationY : 0.0f);
                layer.setRotationX(values.isSet((byte) 26) ? values.rotationX : 0.0f);
                layer.setRotationY(values.isSet((byte) 27) ? values.rotationY : 0.0f);
                layer.setRotationZ(values.isSet((byte) 28) ? values.rotationZ : 0.0f);
                ClickHandler clickHandler = null;
                if (values.hasProperty(54)) {
                    clickHandler = values.clickHandler;
                    clickHandler.getClass();
                }
                layer.setClickHandler(clickHandler);
                long transformOrigin = TransformOrigins.UNSPECIFIED;
                // If only one pivot coordinate is set, the other keeps its value from the
                // unspecified origin; the high 32 bits hold x and the low 32 bits hold y.
                if (values.isSet((byte) 29) || values.isSet((byte) 30)) {
                    float pivotX = Float.intBitsToFloat((int) (transformOrigin >> 32));
                    float x = values.isSet((byte) 29) ? values.pivotX : pivotX;
                    float pivotY = Float.intBitsToFloat((int) (transformOrigin & 4294967295L));
                    transformOrigin = PackedFloats.pack(x, values.isSet((byte) 30) ? values.pivotY : pivotY);
                }
                layer.setTransformOrigin(transformOrigin);
                layer.setClip(values.isSet((byte) 31) ? values.clip : false);
                LayerShape defaultShape = DefaultShapes.DEFAULT;
                layer.setShape(values.hasProperty(53) ? values.shape : defaultShape);
                return VoidResult.INSTANCE;
            }
            case 17: {
                androidx.fragment.app.Fragment fragment = (SuggestionFragment) this.captured;
                ((ConflictResponse) value).getClass();
                androidx.fragment.app.Fragment parent = fragment.H0;
                if (parent != null) {
                    ErrorSnackbar snackbar = MediaUtils.findSnackbarProvider(parent);
                    if (snackbar != null) {
                        ErrorSnackbar.showSuccess(snackbar, R.string.suggestion_discarded);
                    }
                }
                // The fragment is dismissed whether or not a snackbar could be shown.
                FragmentHelper.dismiss(fragment);
                return VoidResult.INSTANCE;
            }
            case 18: {
                SendButtonHolder holder = (SendButtonHolder) this.captured;
                Items items = (Items) value;
                items.getClass();
                holder.sendButton.setEnabled(!items.isEmpty());
                return VoidResult.INSTANCE;
            }
            case 22: {
                Editor editor = (Editor) this.captured;
                ((Function1) value).invoke(editor);
                return VoidResult.INSTANCE;
            }
            case 23: {
                TaskContinuation target = (TaskContinuation) this.captured;
                DataNode node = (DataNode) value;
                // Only text nodes carry a key; any other node fails the check and yields null.
                if (node instanceof TextNode) {
                    target.invoke(((TextNode) node).key);
                    return Boolean.TRUE;
                }
                Checks.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 24: {
                JobHolder holder = (JobHolder) this.captured;
                Throwable cause = (Throwable) value;
                // Clears the held job whatever the completion cause was.
                holder.job = null;
                return VoidResult.INSTANCE;
            }
            case 26: {
                ThreeFields fields = (ThreeFields) this.captured;
                JsonBuilder builder = (JsonBuilder) value;
                builder.getClass();
                JsonBuilder.putField(builder, "first", fields.first.build());
                JsonBuilder.putField(builder, "second", fields.second.build());
                JsonBuilder.putField(builder, "third", fields.third.build());
                return VoidResult.INSTANCE;
            }
            case 28: {
                CallerIdentity caller = (CallerIdentity) this.captured;
                RequestBuilder builder = (JsonRequestBuilder) value;
                builder.getClass();
                byte[] photoBytes = caller.avatar.data;
                if (photoBytes != null) {
                    builder.put("xavatar", Base64Encoder.encode(photoBytes));
                } else {
                    ErrorLog.report("changeroom", new IllegalStateException("trying to push null Xavatar to the server"));
                }
                return VoidResult.INSTANCE;
            }
            default: {
                ScopedHost host = (ScopedHost) this.captured;
                CameraConfig config = (CameraConfig) value;
                config.getClass();
                CameraPipeline cameraPipeline = host.pipeline;
                GraphSession session;
                synchronized (cameraPipeline.lock) {
                    // Creating a graph on a closed pipeline throws; the check and the creation are
                    // done under the same lock.
                    if (cameraPipeline.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object counterRef = GraphName.ID_COUNTER;
                    IdCounter idCounter = GraphName.ID_COUNTER;
                    idCounter.getClass();
                    // Each default graph name gets a fresh number from the shared counter, so
                    // names are not reused within the process.
                    String defaultName = "CameraGraph-" + IdCounter.counter.incrementAndGet(idCounter);
                    session = cameraPipeline.createCameraGraph(config, new GraphName(defaultName));
                }
                return session;
            }
        }
    }
}
