/*
 * Packs many small callbacks into one Function1: the int kind picks one of twenty-one numbered
 * bodies in invoke, and any other kind falls through to the default body. first, second and
 * context carry the values each body captured when the lambda was built, and p1 is the argument of
 * the call. The bodies cover border, highlight and clip drawing, scroll delta and velocity
 * forwarding, byte channel writes, SQL parameter binding, layout placement, lifecycle observer
 * wiring, focus and drag-and-drop traversal, and text editor key actions with undo and redo. The
 * captured fields never change after construction, so all mutable state lives in the objects they
 * point to, such as refs, holders and draw contexts. Every body runs inside one try block whose
 * catch rethrows through sneakyThrow, so checked exceptions leave invoke unwrapped.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleObserver;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.MutableState;
import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.Recomposer;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves many call sites. kind fixes the types expected in first, second, context
 * and p1 for its body. A mismatch fails with ClassCastException when invoke runs, not at
 * construction.
 */
public final class DispatchingLambda implements Function1 {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * Captured inputs read by invoke. Their meaning and runtime type depend on kind: in kind 2,
     * for example, first is the optional lock, second the write counter and context the channel.
     */
    public final Object first, second, context;

    /**
     * General form that stores first, second and context as given. The caller must match them to
     * the casts in the body selected by kind.
     */
    public DispatchingLambda(Object first, Object second, int kind, Object context) {
        this.kind = kind; this.first = first; this.second = second; this.context = context;
    }

    /**
     * Fixes kind to 5 and stores the anchor state in first, the scope in second and the scroll
     * listener in context, which are the slots the kind 5 body reads.
     */
    public DispatchingLambda(SwipeAnchorState anchorState, CallRequest2 request, Recomposer scope, ScrollListener2 scrollListener) {
        this.kind = 5; this.first = anchorState; this.second = scope; this.context = scrollListener;
    }

    /**
     * Fixes kind to 7 and stores the previous value, the consumer and the velocity holder in
     * first, second and context, matching the reads in the kind 7 body.
     */
    public DispatchingLambda(ScalarValue previousValue, Point2 consumer, ScalarValue velocity, ScrollListener listener) {
        this.kind = 7; this.first = previousValue; this.second = consumer; this.context = velocity;
    }

    @Override
    public Object invoke(Object p1) {
        // Any exception from any body reaches the catch below and is rethrown unchanged, including
        // the ClassCastException of a mismatched capture.
        try {
            switch (kind) {
                // Kind 0 schedules a callback for the tracker and state on the holder's executor.
                // It falls back to a pending task when there is no executor or the executor
                // refuses the job, and returns a ChangeHolder around the holder.
                case 0: {
                    ExecutorHolder holder = (ExecutorHolder) first;
                    CallTracker tracker = (CallTracker) second;
                    MutableState state = (MutableState) context;
                    CallbackLambda callback = new CallbackLambda(5, tracker, state);
                    Executor exec = holder.executor;
                    // With no executor, the wrapped callback is parked in holder.pendingTask
                    // instead of being run.
                    if (exec != null) {
                        // ShortcutRunnable receives the tracker, the callback and the holder.
                        // Scheduling errors other than rejection propagate out of invoke.
                        try { exec.execute(new ShortcutRunnable(tracker, callback, 0, holder)); }
                        catch (RejectedExecutionException ex) {
                            // On rejection, the callback is wrapped by the tracker so it can be
                            // stored or run directly.
                            Runnable task = tracker.wrap(callback);
                            boolean runNow = true;
                            // The check of started and the store of pendingTask happen under the
                            // holder's lock, so they form one step with respect to other code that
                            // synchronizes on the holder. If started is already true, the task
                            // runs right here on the calling thread instead.
                            synchronized (holder) { if (!holder.started) { holder.pendingTask = task; runNow = false; } }
                            if (runNow) { task.run(); }
                        }
                    } else {
                        holder.pendingTask = tracker.wrap(callback);
                    }
                    // The returned ChangeHolder is built with tag 2 and the holder, whichever path
                    // was taken above.
                    return new ChangeHolder(2, holder);
                }
                // Kind 1 draws a rounded rectangle border with the brush. It chooses among a full
                // fill, a clipped fill and an inset stroke depending on the stroke width and the
                // corner radius.
                case 1: {
                    BeginWithHandler handler = (BeginWithHandler) first;
                    RoundRectBounds bounds = (RoundRectBounds) second;
                    PaintBrush brush = (PaintBrush) context;
                    DrawScope2 drawScope = (DrawScope2) p1;
                    // The stroke width is read at draw time from the handler's width state, so
                    // changes to it take effect on the next draw without rebuilding this lambda.
                    FloatHolder widthHolder = (FloatHolder) handler.widthState;
                    float strokeWidth = widthHolder.value;
                    // A negative width is clamped to zero so the half and double widths below stay
                    // non-negative.
                    if (strokeWidth < 0.0f) { strokeWidth = 0.0f; }
                    float halfStroke = strokeWidth / 2.0f;
                    float doubleStroke = strokeWidth * 2.0f;
                    float minSide = Math.min(Math.abs(bounds.getWidth()), Math.abs(bounds.getHeight()));
                    float left = bounds.left;
                    float top = bounds.top;
                    // Fill is chosen when two strokes are wider than the shorter side. For
                    // example, a width of 30 on a 100 by 50 box gives 60 > 50, so the whole
                    // rounded shape is filled, since strokes from opposite edges would overlap.
                    boolean fill = doubleStroke > minSide;
                    long cornerRadius = bounds.cornerRadius;
                    StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30);
                    // Points and sizes are packed as two float bit patterns: x/width high, y/height low.
                    if (fill) {
                        // Top left and size are packed as described above: a left of 10 and a top
                        // of 20 put the bits of 10f in the upper word and those of 20f in the
                        // lower word.
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float width = bounds.getWidth();
                        float height = bounds.getHeight();
                        DrawUtils.drawRoundRect(drawScope, brush, topLeft,
                                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                cornerRadius, 0.0f, null, null, 0, 240);
                    } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfStroke) {
                        // This branch runs when the horizontal corner radius, read from the upper
                        // 32 bits of cornerRadius, is smaller than half the stroke. The clip
                        // rectangle is the bounds inset by the full stroke width on every side, so
                        // bounds 0,0,100,50 with width 4 give 4,4,96,46.
                        float clipLeft = left + strokeWidth;
                        float clipTop = top + strokeWidth;
                        float clipRight = bounds.right - strokeWidth;
                        float clipBottom = bounds.bottom - strokeWidth;
                        DrawContextState drawState = drawScope.getDrawContext();
                        long savedSize = drawState.getSize();
                        // The canvas is saved before the clip, and savedSize is handed to
                        // restoreDrawState in the finally block, which runs even when drawing
                        // throws. The clip uses op 0, and the full rounded rectangle is then
                        // filled under it.
                        drawState.getCanvas().save();
                        try {
                            ((DrawTransform) drawState.transform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = bounds.getWidth();
                            float height = bounds.getHeight();
                            DrawUtils.drawRoundRect(drawScope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    cornerRadius, 0.0f, null, null, 0, 240);
                        } finally {
                            CatalogItems.restoreDrawState(drawState, savedSize);
                        }
                    } else {
                        // Otherwise a stroke is drawn whose center line sits half a stroke inside
                        // the bounds. With width 4, the top left moves by 2 and the size shrinks
                        // by 4, so a 100 by 50 box is stroked at 2,2 with size 96 by 46.
                        long topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                                | Float.floatToRawIntBits(top + halfStroke) & 0xffffffffL;
                        float insetWidth = bounds.getWidth() - strokeWidth;
                        float insetHeight = bounds.getHeight() - strokeWidth;
                        // The corner radius is passed through CornerRadiusUtils.shrink with half
                        // the stroke. Only this branch passes the StrokeStyle; the other two pass
                        // null and fill.
                        DrawUtils.drawRoundRect(drawScope, brush, topLeft,
                                (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL,
                                CornerRadiusUtils.shrink(halfStroke, cornerRadius), 0.0f, stroke, null, 0, 208);
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 2 writes the whole ByteBuffer p1 to the channel, optionally holding the
                // SocketConfig lock around each batch of writes, and records the last write result
                // in the counter.
                case 2: {
                    SocketConfig lock = (SocketConfig) first;
                    CacheCounter written = (CacheCounter) second;
                    WritableByteChannel channel = (WritableByteChannel) context;
                    ByteBuffer buffer = (ByteBuffer) p1;
                    // The outer loop repeats until the buffer has no bytes left. The inner loop
                    // stops early when a write reports zero or fewer bytes; the outer loop then
                    // starts another batch, re-entering the lock when there is one.
                    while (buffer.hasRemaining()) {
                        if (lock != null) {
                            lock.enter();
                            // exit runs in finally, so the lock is released even if the channel
                            // throws. The write exception then leaves invoke through sneakyThrow.
                            try { do { written.count = channel.write(buffer); } while (buffer.hasRemaining() && written.count > 0); }
                            finally { lock.exit(); }
                        } else {
                            // Without a lock the same loop runs unguarded. written.count ends as
                            // the byte count of the last write call.
                            do { written.count = channel.write(buffer); } while (buffer.hasRemaining() && written.count > 0);
                        }
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 3 places three measured children: the main one at the origin, the second
                // directly beneath it, and the third right-aligned to the main child's width at
                // the top.
                case 3: {
                    Placeable mainPlaceable = (Placeable) first;
                    Placeable belowPlaceable = (Placeable) second;
                    Placeable endPlaceable = (Placeable) context;
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                    // The main child goes at 0,0, and the other two positions are derived from its
                    // measured size.
                    scope.place(mainPlaceable, 0, 0, 0.0f);
                    // The y offset equals the main child's height, so a main child 120 high puts
                    // the lower child at y 120.
                    scope.place(belowPlaceable, 0, mainPlaceable.getHeight(), 0.0f);
                    // The x offset aligns right edges: a main width of 300 and an end width of 40
                    // give x 260. An end child wider than the main one gets a negative x.
                    scope.place(endPlaceable, mainPlaceable.getWidth() - endPlaceable.getWidth(), 0, 0.0f);
                    return Unit2.INSTANCE;
                }
                // Kind 4 runs the captured SQL against the Database p1. It binds the captured id
                // at parameter 1 and each id of the list from parameter 2 on, so the SQL needs one
                // placeholder for the id plus one per list entry.
                case 4: {
                    String sql = (String) first;
                    Uuid id = (Uuid) second;
                    ArrayList ids = (ArrayList) context;
                    Database db = (Database) p1;
                    // A statement is prepared from the captured SQL on every call.
                    SqlStatement st = db.prepare(sql);
                    // The statement is closed in finally, so it is released even when binding or
                    // step throws.
                    try {
                        byte[] idBytes = null;
                        // A non-null id becomes a 16-byte blob, with the most significant long
                        // written at offset 0 and the least significant at offset 8.
                        if (id != null) { idBytes = new byte[16]; ByteBufferUtils.putLong(id.getMostSignificantBits(), 0, idBytes); ByteBufferUtils.putLong(id.getLeastSignificantBits(), 8, idBytes); }
                        // A null id is bound as SQL NULL rather than as an empty blob.
                        if (idBytes == null) st.bindNull(1); else st.bindBlob(1, idBytes);
                        // Parameter indexes count from 1. With three list ids, they fill
                        // parameters 2, 3 and 4 in iteration order, and null entries bind NULL.
                        int idx = 2;
                        for (java.util.Iterator it = ids.iterator(); it.hasNext(); ) {
                            Uuid other = (Uuid) it.next();
                            byte[] otherBytes = null;
                            if (other != null) { otherBytes = new byte[16]; ByteBufferUtils.putLong(other.getMostSignificantBits(), 0, otherBytes); ByteBufferUtils.putLong(other.getLeastSignificantBits(), 8, otherBytes); }
                            if (otherBytes == null) st.bindNull(idx); else st.bindBlob(idx, otherBytes);
                            idx++;
                        }
                        // step is called once and its result is not examined.
                        st.step();
                        return Unit2.INSTANCE;
                    } finally { st.close(); }
                }
                // Kind 5 forwards a scroll delta from an animation to the scroll listener, and
                // cancels the animation scope when less was consumed than asked.
                case 5: {
                    SwipeAnchorState anchorState = (SwipeAnchorState) first;
                    Recomposer scope = (Recomposer) second;
                    ScrollListener2 listener = (ScrollListener2) context;
                    float delta = (Float) p1;
                    // The delta is flipped when isForward is false and flipped back after
                    // dispatch, so the comparison below is made in the caller's direction.
                    float direction = anchorState.isForward ? 1.0f : -1.0f;
                    float scaled = direction * delta;
                    Dispatcher logic = anchorState.scrollLogic;
                    // The float is converted to the packed offset form through the anchor state's
                    // logic before dispatch.
                    long offset = logic.toOffset(logic.reverseFloat(scaled));
                    Dispatcher listenerLogic = listener.logic;
                    // The listener's own logic dispatches the offset within its scroll scope with
                    // source 1 and returns the consumed part, still packed.
                    long consumed = listenerLogic.dispatchScroll(listenerLogic.scrollScope, offset, 1);
                    // The consumed offset is converted back to a float by the inverse steps and
                    // multiplied by the same direction, undoing the earlier flip.
                    float consumedDelta = logic.toFloat(logic.reverseOffset(consumed)) * direction;
                    // Magnitudes are compared, so a delta of -10 with -4 consumed also cancels.
                    // With 10 asked and 10 consumed, nothing happens.
                    if (Math.abs(consumedDelta) < Math.abs(delta)) {
                        CoroutineUtils.cancel(scope, CatalogItems.concat("Scroll animation cancelled because scroll was not consumed (", consumedDelta, " < ", delta, ")"), null);
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 6 paints one selection highlight and then draws the text layout. It does
                // nothing at all when the selection state has no layout.
                case 6: {
                    SelectionState selectionState = (SelectionState) first;
                    TextSegment value = (TextSegment) second;
                    TextLayoutProvider offsetMapping = (TextLayoutProvider) context;
                    DrawScope2 drawScope = (DrawScope2) p1;
                    LayoutHandle layoutHandle = selectionState.getLayout();
                    if (layoutHandle != null) {
                        Canvas3 canvas = drawScope.getDrawContext().getCanvas();
                        // Both ranges are packed longs held in mutable state and read on each
                        // draw.
                        long selection = ((Duration3) ((MutableState) selectionState.selectionRange).getValue()).packed;
                        long preview = ((Duration3) ((MutableState) selectionState.previewRange).getValue()).packed;
                        StatusHolder2 layout = layoutHandle.layoutResult;
                        PaintHandle paint = selectionState.highlightPaint;
                        long selectionColor = selectionState.selectionColor;
                        // Only one highlight is drawn, chosen in this order: a non-collapsed
                        // selection in the selection color, else a non-collapsed preview range,
                        // else the non-collapsed selection of the captured text value.
                        if (!Duration3.isCollapsed(selection)) {
                            paint.setColor(selectionColor);
                            // Range ends are mapped through the offset mapping before the layout
                            // is queried, and an empty mapped range draws no path.
                            int start = offsetMapping.mapOffset(Duration3.getMin(selection));
                            int end = offsetMapping.mapOffset(Duration3.getMax(selection));
                            if (start != end) { canvas.drawPath(layout.getPathForRange(start, end), paint); }
                        } else if (!Duration3.isCollapsed(preview)) {
                            long textColor = layout.layoutInput.style.getColor();
                            Object candidate = ColorStop.box(textColor);
                            // A text color equal to 16L is treated like a null color, so the
                            // fallback ColorStop.UNSPECIFIED is used.
                            Object color = textColor != 16L ? candidate : null;
                            long baseColor = color != null ? ColorStop.unbox(color) : ColorStop.UNSPECIFIED;
                            // The preview uses the text color with its alpha scaled by 0.2: an
                            // opaque color is painted at alpha 0.2, and one of alpha 0.5 at 0.1.
                            paint.setColor(ColorStop.withAlpha(ColorStop.getAlpha(baseColor) * 0.2f, baseColor));
                            int start = offsetMapping.mapOffset(Duration3.getMin(preview));
                            int end = offsetMapping.mapOffset(Duration3.getMax(preview));
                            if (start != end) { canvas.drawPath(layout.getPathForRange(start, end), paint); }
                        } else if (!Duration3.isCollapsed(value.selection)) {
                            paint.setColor(selectionColor);
                            long range = value.selection;
                            int start = offsetMapping.mapOffset(Duration3.getMin(range));
                            int end = offsetMapping.mapOffset(Duration3.getMax(range));
                            if (start != end) { canvas.drawPath(layout.getPathForRange(start, end), paint); }
                        }
                        // The layout is drawn after the highlight so the text paints over it. This
                        // also happens when all three ranges are collapsed.
                        SettingsHelper.drawLayout(canvas, layout);
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 7 runs once per animation frame. It scrolls the consumer by how far the
                // animated value moved since the last frame, remembers the new value and velocity,
                // and cancels the animation once consumption falls short.
                case 7: {
                    ScalarValue previous = (ScalarValue) first;
                    Point2 consumer = (Point2) second;
                    ScalarValue velocity = (ScalarValue) context;
                    AnimatedValueHolder scope = (AnimatedValueHolder) p1;
                    // The delta is taken against previous.value, so previous must hold the value
                    // of the last frame: previous 100 and current 130 give 30.
                    float delta = ((Number) ((MutableState) scope.valueState).getValue()).floatValue() - previous.value;
                    float consumed = consumer.scrollBy(delta);
                    // previous is advanced to the current value even when the scroll is not fully
                    // consumed, so the next frame measures only new movement.
                    previous.value = ((Number) ((MutableState) scope.valueState).getValue()).floatValue();
                    // The velocity vector is converted to a float through the animation spec's
                    // converter and stored in the captured holder.
                    velocity.value = ((Number) scope.spec.converter.convertFromVector(scope.velocityVector)).floatValue();
                    // A gap of more than half a pixel cancels: asking 30 and consuming 29.8
                    // continues, while consuming 20 cancels.
                    if (Math.abs(delta - consumed) > 0.5f) { scope.cancel(); }
                    return Unit2.INSTANCE;
                }
                // Kind 8 fills the writer p1 with the device model, manufacturer, versions,
                // capability flags and both push ids under fixed keys.
                case 8: {
                    DeviceInfo info = (DeviceInfo) first;
                    String pushId = (String) second;
                    String voipPushId = (String) context;
                    ContentValuesWriter writer = (ContentValuesWriter) p1;
                    // Model and manufacturer come from android.os.Build at call time; the rest
                    // comes from the captured DeviceInfo and strings.
                    writer.putString("name", Build.MODEL);
                    writer.putString("manufacturer", Build.MANUFACTURER);
                    writer.putString("os_version", info.osVersion);
                    writer.putString("app_version", info.appVersion);
                    writer.putBoolean("has_sim", info.hasSim);
                    writer.putBoolean("has_audio", info.hasAudio);
                    writer.putBoolean("has_video", info.hasVideo);
                    writer.putString("push_id", pushId);
                    writer.putString("voip_push_id", voipPushId);
                    return Unit2.INSTANCE;
                }
                // Kind 9 is a tree visitor that starts a drag-and-drop session on each attached
                // node. It returns the traversal action for the node and records in handled
                // whether any node accepted.
                case 9: {
                    DragEventListener event = (DragEventListener) first;
                    LayoutNode rootNode = (LayoutNode) second;
                    BooleanRef handled = (BooleanRef) context;
                    LayoutNode node = (LayoutNode) p1;
                    TraversalAction step;
                    // A detached node ends the visit of its whole subtree, while attached nodes
                    // continue the traversal.
                    if (!node.isAttached) {
                        step = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        // The node's target must be empty when a session starts. If it is not, an
                        // error is logged and the target is overwritten below anyway.
                        if (node.thisDragAndDropTarget != null) { AppLog.error("DragAndDropTarget self reference must be null at the start of a drag and drop session"); }
                        Function1 onStart = node.onDragAndDropStart;
                        // The node's start callback receives the event, and its result, possibly
                        // null, becomes the node's target for this session.
                        DispatchScope target = onStart != null ? (DispatchScope) onStart.invoke(event) : null;
                        node.thisDragAndDropTarget = target;
                        boolean hasTarget = target != null;
                        // Only nodes that returned a target are added to the drag-and-drop manager
                        // of the root node's owner.
                        if (hasTarget) { ((DragAndDropManagerImpl) ((AndroidOwner) GapLayoutHelper.requireOwner(rootNode)).getDragAndDropManager()).interestedTargets.add(node); }
                        // handled is OR-accumulated across visits, so one accepting node leaves it
                        // true for the rest of the traversal.
                        handled.value = hasTarget || handled.value;
                        step = TraversalAction.ContinueTraversal;
                    }
                    return step;
                }
                // Kind 10 takes a packed velocity, flips it when the config reverses direction,
                // and passes the component on the orientation's axis to the node as one float.
                case 10: {
                    ScrollableNode node = (ScrollableNode) first;
                    ScrollConfig config = (ScrollConfig) second;
                    Orientation orientation = (Orientation) context;
                    long velocity = ((VelocityHolder) p1).packed;
                    long scaled = config.reverseDirection ? SelectorOffset.times(-1.0f, velocity) : SelectorOffset.times(1.0f, velocity);
                    // With x in the upper 32 bits and y in the lower, Vertical keeps the lower
                    // word and any other orientation keeps the upper. For a velocity of (3, -7)
                    // reversed to (-3, 7), a vertical node gets 7.
                    long component = orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32;
                    ((ScrollDeltaSink) node).dispatchDelta(Float.intBitsToFloat((int) component));
                    return Unit2.INSTANCE;
                }
                // Kind 11 filters focus search candidates. The origin itself yields false, the
                // root is rejected as an illegal state, and any other candidate is handed to
                // onFound, whose Boolean becomes the result.
                case 11: {
                    ChangeEvent origin = (ChangeEvent) first;
                    FocusState focusState = (FocusState) second;
                    Function1 onFound = (Function1) context;
                    ChangeEvent candidate = (ChangeEvent) p1;
                    if (AnchorTypes.areEqual(candidate, origin)) {
                        return Boolean.FALSE;
                    }
                    if (!(AnchorTypes.areEqual(candidate, focusState.rootNode))) {
                        return (Boolean) onFound.invoke(candidate);
                    }
                    // Reaching the root is reported through Preconditions.illegalState with this
                    // message.
                    Preconditions.illegalState("Focus search landed at the root.");
                    return null;
                }
                // Kind 12 attaches an observer to the fragment's view lifecycle when an owner is
                // present and no pending argument already uses the fragment's key.
                case 12: {
                    ActionBarHolder holder = (ActionBarHolder) first;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) second;
                    PlayerHost host = (PlayerHost) context;
                    Owner owner = (Owner) p1;
                    ArrayList<Argument> pending = holder.pendingArguments;
                    boolean exists = false;
                    // A linear scan over the pending arguments compares each key with fragment.K0
                    // and stops at the first match.
                    if (!pending.isEmpty()) {
                        int i = 0, size = pending.size();
                        while (i < size) { if (AnchorTypes.areEqual(pending.get(i).key, fragment.K0)) { exists = true; break; } i++; }
                    }
                    // Both conditions must hold; a null owner or a matching key skips
                    // registration.
                    if (owner != null && !exists) {
                        ServiceHolder viewOwner = fragment.getViewLifecycleOwner();
                        viewOwner.initialize();
                        LifecycleRegistry registry = viewOwner.lifecycleRegistry;
                        // The observer is only added once the view lifecycle is at least CREATED.
                        // CREATED, STARTED and RESUMED qualify; INITIALIZED and DESTROYED do not.
                        if (registry.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                            // The observer is built by the holder's factory from the host on each
                            // registration.
                            registry.addObserver((LifecycleObserver) holder.observerFactory.invoke(host));
                        }
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 13 runs block against the captured scope while redirecting that scope's
                // draw context to the target's density, layout direction, canvas, size and
                // graphics layer. It also sets the scope's layer to the captured one for the
                // duration.
                case 13: {
                    DrawScope scope = (DrawScope) first;
                    DrawContextInfo drawContext = scope.drawContext;
                    Receiver layer = (Receiver) second;
                    Function1 block = (Function1) context;
                    DrawScope2 target = (DrawScope2) p1;
                    // The old layer is kept so the outer finally can put it back.
                    Receiver previousLayer = scope.layer;
                    scope.layer = layer;
                    try {
                        Density2 density = target.getDrawContext().getDensity();
                        LayoutDirection direction = target.getDrawContext().getLayoutDirection();
                        Canvas3 canvas = target.getDrawContext().getCanvas();
                        long size = target.getDrawContext().getSize();
                        GraphicsLayer2 graphicsLayer = (GraphicsLayer2) target.getDrawContext().graphicsLayer;
                        // All five current draw-context values are saved before any is replaced,
                        // so they can be restored as a set.
                        Density2 savedDensity = drawContext.drawState.getDensity();
                        LayoutDirection savedDirection = drawContext.drawState.getLayoutDirection();
                        Canvas3 savedCanvas = drawContext.drawState.getCanvas();
                        long savedSize = drawContext.drawState.getSize();
                        DrawContextState state = drawContext.drawState;
                        GraphicsLayer2 savedGraphicsLayer = (GraphicsLayer2) state.graphicsLayer;
                        // From here until the inner finally, the scope's draw state reports the
                        // target's density, direction, canvas, size and layer.
                        state.setDensity(density);
                        state.setLayoutDirection(direction);
                        state.setCanvas(canvas);
                        state.setSize(size);
                        state.graphicsLayer = graphicsLayer;
                        // The canvas save pairs with the restore in the inner finally, which runs
                        // before the draw-context values are restored and before the layer is
                        // reset.
                        canvas.save();
                        try {
                            block.invoke(scope);
                        } finally {
                            // Restoration runs in the reverse of setup: canvas first, then the
                            // five draw-context values, then the layer.
                            canvas.restore();
                            DrawContextState restored = drawContext.drawState;
                            restored.setDensity(savedDensity);
                            restored.setLayoutDirection(savedDirection);
                            restored.setCanvas(savedCanvas);
                            restored.setSize(savedSize);
                            restored.graphicsLayer = savedGraphicsLayer;
                        }
                    } finally {
                        // The layer is reset in an outer finally, so it is restored even if
                        // reading the target's draw context throws.
                        scope.layer = previousLayer;
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 14 registers a ViewHolder observer on the owner's lifecycle that shares a
                // fresh ObjectRef with the host and callback. It returns a SignalHolder tagged 1
                // carrying the owner, observer and ref.
                case 14: {
                    Owner owner = (Owner) first;
                    ViewModelHost host = (ViewModelHost) second;
                    Function1 callback = (Function1) context;
                    // The ref starts with a null element and is shared between the observer and
                    // the returned holder.
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    ViewHolder observer = new ViewHolder(host, ref, callback);
                    owner.getLifecycle().addObserver(observer);
                    return new SignalHolder(owner, observer, 1, ref);
                }
                // Kind 15 draws content with a horizontal gap cut around an aligned item of the
                // measured size, widened by a 4 dp margin. When the item has no positive width,
                // the content is drawn unclipped.
                case 15: {
                    Holder sizeHolder = (Holder) first;
                    PaddingValues padding = (PaddingValues) second;
                    LayoutNodeParent alignment = (LayoutNodeParent) context;
                    DrawScope scope = (DrawScope) p1;
                    // The size is packed width high and height low, like the other packed values
                    // here.
                    long size = ((PackedLong) sizeHolder.get()).packed;
                    float width = Float.intBitsToFloat((int) (size >> 32));
                    if (width > 0.0f) {
                        // 4.0f is converted to pixels with the scope's density.
                        float margin = scope.toPx(4.0f);
                        DrawContextInfo drawContext = scope.drawContext;
                        DrawContextState drawState = drawContext.drawState;
                        float startPadding = scope.toPx(padding.calculateStart(scope.getLayoutDirection()));
                        float endPadding = scope.toPx(padding.calculateEnd(scope.getLayoutDirection()));
                        // The item is aligned inside the draw width minus both paddings, both
                        // rounded to int, and then shifted by the start padding. For example,
                        // width 40 in a 200-wide area with 16 padding on each side, aligned at the
                        // start, gives start 16.
                        float start = alignment.align(MathUtil.roundToInt(width),
                                MathUtil.roundToInt(Float.intBitsToFloat((int) (drawState.getSize() >> 32)) - startPadding - endPadding),
                                scope.getLayoutDirection()) + startPadding;
                        float halfWidth = width / 2.0f;
                        float center = start + halfWidth;
                        // Since center minus half the width is start again, the gap runs from
                        // start minus margin to start plus width plus margin. Continuing the
                        // example with a 4 px margin, that is 12 to 60.
                        float gapStart = center - halfWidth - margin;
                        float left = gapStart < 0.0f ? 0.0f : gapStart;
                        float gapEnd = center + halfWidth + margin;
                        float availableWidth = Float.intBitsToFloat((int) (drawState.getSize() >> 32));
                        // The gap is clamped to the draw area on both sides: at 0 on the left and
                        // at the draw width on the right.
                        float right = gapEnd > availableWidth ? availableWidth : gapEnd;
                        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        // The gap is centered on y 0 and reaches half the item height above and
                        // below, so a height of 20 gives -10 to 10.
                        float top = -height / 2.0f;
                        float bottom = height / 2.0f;
                        DrawContextState clipState = drawContext.drawState;
                        long savedSize = clipState.getSize();
                        // As in kind 1, the canvas is saved and restoreDrawState runs in finally.
                        // The clip uses op 0, and the content is drawn under it.
                        clipState.getCanvas().save();
                        try {
                            ((DrawTransform) clipState.transform).clipRect(left, top, right, bottom, 0);
                            scope.drawContent();
                        } finally { CatalogItems.restoreDrawState(clipState, savedSize); }
                    } else {
                        // A width of zero or less draws the content with no clip.
                        scope.drawContent();
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 16 registers entry under key in the holder's registry, first removing key
                // from removedKeys, and returns a SignalHolder tagged 2 with the holder, key and
                // entry. A key already present is rejected.
                case 16: {
                    ProviderHolder registryHolder = (ProviderHolder) first;
                    Object key = second;
                    ViewModelScopes entry = (ViewModelScopes) context;
                    ItemRegistry registry = registryHolder.registry;
                    if (!registry.contains(key)) {
                        // The key is taken out of removedKeys before being added, so a key removed
                        // earlier can be registered again.
                        registryHolder.removedKeys.remove(key);
                        registry.put(key, entry);
                        return new SignalHolder(registryHolder, key, 2, entry);
                    }
                    // A duplicate key is reported through Preconditions.illegalArgument with a
                    // message built around the key, and the registry is left unchanged.
                    Preconditions.illegalArgument(LayoutUtils.buildMessage(key, "Key ", " was used multiple times "));
                    return null;
                }
                // Kind 17 handles termination with cause p1. It cancels the task, closes the
                // result channel with the cause, and then hands every element left in the channel
                // to onUndelivered.
                case 17: {
                    DispatchTask task = (DispatchTask) first;
                    CatalogResult result = (CatalogResult) second;
                    SwitchedFunction onUndelivered = (SwitchedFunction) context;
                    Throwable cause = (Throwable) p1;
                    // The task is cancelled first, with the same cause later used for the channel.
                    task.cancel(cause);
                    ReportCoordinator channel = (ReportCoordinator) result.channel;
                    // The channel is closed before draining, with false as the boolean argument.
                    channel.close(cause, false);
                    // Polling repeats until unwrap yields null, and each element is passed along
                    // with the same cause.
                    while (true) {
                        Object element = CoroutineHelper.unwrap(channel.poll());
                        if (element == null) break;
                        onUndelivered.handleUndelivered(element, cause);
                    }
                    return Unit2.INSTANCE;
                }
                // Kind 18 maps one range in a sequence of ranges. When the previous range equaled
                // target, a span-style range with exactly target's start and end is replaced by
                // one holding the captured style.
                case 18: {
                    BooleanRef previousMatched = (BooleanRef) first;
                    ListResult target = (ListResult) second;
                    TextSpanStyle style = (TextSpanStyle) context;
                    ListResult range = (ListResult) p1;
                    ListResult mapped = range;
                    // previousMatched carries state between successive calls, so ranges must be
                    // passed in sequence order.
                    if (previousMatched.value) {
                        Object item = range.item;
                        int end = range.end, start = range.start;
                        // Only TextSpanStyle items qualify, and their bounds must equal target's
                        // exactly; other items pass through unchanged.
                        if (item instanceof TextSpanStyle && start == target.start && end == target.end) {
                            // A null style is replaced by a TextSpanStyle built with default
                            // arguments, and the replacement keeps the original start and end.
                            mapped = new ListResult(style == null ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : style, start, end);
                        }
                    }
                    // The flag is updated after mapping, using equals on the original range. For
                    // the sequence [target, span with target's bounds], the second range is
                    // replaced.
                    previousMatched.value = target.equals(range);
                    return mapped;
                }
                // Kind 19 turns the command list into a text segment. It reports the segment first
                // to the listener held in ref, when one is set, and then passes it to onChange.
                case 19: {
                    DialogAction action = (DialogAction) first;
                    Function1 onChange = (Function1) second;
                    Ref.ObjectRef ref = (Ref.ObjectRef) context;
                    List commands = (List) p1;
                    // The listener is read from ref on each call.
                    ConditionalDispatcher listener = (ConditionalDispatcher) ref.element;
                    TextSegment segment = action.toSegment(commands);
                    if (listener != null) {
                        // The listener's first argument is null.
                        listener.onChanged(null, segment);
                    }
                    // onChange is invoked even when no listener is set.
                    onChange.invoke(segment);
                    return Unit2.INSTANCE;
                }
                // Kind 20 runs the editor action captured in first against the EditState p1,
                // switching on the action's ordinal. Most branches move the cursor or selection,
                // and several call into the session instead.
                case 20: {
                    EditAction action = (EditAction) first;
                    EditorSession session = (EditorSession) second;
                    BooleanRef ref = (BooleanRef) context;
                    EditState state = (EditState) p1;
                    // The ordinal is fixed by the EditAction enum's declaration order, so
                    // reordering its constants would change which branch runs.
                    switch (action.ordinal()) {
                        case 0: {
                            // editor.value is cleared before the cursor moves, in this branch and
                            // in several others.
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                // Empty text does nothing. A collapsed selection goes to
                                // collapseToEnd; otherwise the cursor lands on the selection's
                                // minimum when reversed and on its maximum when not.
                                if (Duration3.isCollapsed(state.selection)) { state.collapseToEnd(); return Unit2.INSTANCE; }
                                if (state.isReversed()) {
                                    int offset = Duration3.getMin(state.selection);
                                    state.setSelection(offset, offset);
                                    return Unit2.INSTANCE;
                                }
                                int offset = Duration3.getMax(state.selection);
                                state.setSelection(offset, offset);
                            }
                            return Unit2.INSTANCE;
                        }
                        case 1: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                // Mirror of branch 0: a collapsed selection goes to moveToStart,
                                // and otherwise the cursor lands on the maximum when reversed and
                                // on the minimum when not.
                                if (Duration3.isCollapsed(state.selection)) { state.moveToStart(); return Unit2.INSTANCE; }
                                if (state.isReversed()) {
                                    int offset = Duration3.getMax(state.selection);
                                    state.setSelection(offset, offset);
                                    return Unit2.INSTANCE;
                                }
                                int offset = Duration3.getMin(state.selection);
                                state.setSelection(offset, offset);
                            }
                            return Unit2.INSTANCE;
                        }
                        case 2: {
                            state.editor.value = null;
                            String text = state.text.text;
                            if (text.length() > 0) {
                                // Branch 2 jumps to findPreviousIndex when reversed and to
                                // findNextIndex otherwise; branch 3 swaps the two. A null index
                                // leaves the selection as it was.
                                if (state.isReversed()) {
                                    state.editor.value = null;
                                    if (text.length() > 0) {
                                        Number n = state.findPreviousIndex();
                                        if (n != null) {
                                            int index = n.intValue();
                                            state.setSelection(index, index);
                                            return Unit2.INSTANCE;
                                        }
                                    }
                                    return Unit2.INSTANCE;
                                }
                                state.editor.value = null;
                                if (text.length() > 0) {
                                    Number n = state.findNextIndex();
                                    if (n != null) {
                                        int index = n.intValue();
                                        state.setSelection(index, index);
                                        return Unit2.INSTANCE;
                                    }
                                }
                            }
                            return Unit2.INSTANCE;
                        }
                        case 3: {
                            state.editor.value = null;
                            String text = state.text.text;
                            if (text.length() > 0) {
                                if (state.isReversed()) {
                                    state.editor.value = null;
                                    if (text.length() > 0) {
                                        Number n = state.findNextIndex();
                                        if (n != null) {
                                            int index = n.intValue();
                                            state.setSelection(index, index);
                                            return Unit2.INSTANCE;
                                        }
                                    }
                                    return Unit2.INSTANCE;
                                }
                                state.editor.value = null;
                                if (text.length() > 0) {
                                    Number n = state.findPreviousIndex();
                                    if (n != null) {
                                        int index = n.intValue();
                                        state.setSelection(index, index);
                                        return Unit2.INSTANCE;
                                    }
                                }
                            }
                            return Unit2.INSTANCE;
                        }
                        // Branches 4 to 7 delegate directly to the state's move methods, with no
                        // text check here.
                        case 4: { state.moveUp(); return Unit2.INSTANCE; }
                        case 5: { state.moveDown(); return Unit2.INSTANCE; }
                        case 6: { state.moveLeft(); return Unit2.INSTANCE; }
                        case 7: { state.moveRight(); return Unit2.INSTANCE; }
                        // Branches 8 and 9 pick moveLeft or moveRight by isReversed, in opposite
                        // senses, and do nothing for empty text.
                        case 8: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                if (state.isReversed()) { state.moveLeft(); return Unit2.INSTANCE; }
                                state.moveRight();
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 9: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                if (state.isReversed()) { state.moveRight(); return Unit2.INSTANCE; }
                                state.moveLeft();
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        // Line moves need both text and a layout; with no layout, the selection is
                        // left alone. Branch 10 passes -1 and branch 11 passes 1.
                        case 10: {
                            if (state.text.text.length() > 0) {
                                StatusHolder2 layout = state.layout;
                                if (layout != null) {
                                    int offset = state.previousLine(layout, -1);
                                    state.setSelection(offset, offset);
                                    return Unit2.INSTANCE;
                                }
                            }
                            return Unit2.INSTANCE;
                        }
                        case 11: {
                            if (state.text.text.length() > 0) {
                                StatusHolder2 layout = state.layout;
                                if (layout != null) {
                                    int offset = state.previousLine(layout, 1);
                                    state.setSelection(offset, offset);
                                    return Unit2.INSTANCE;
                                }
                            }
                            return Unit2.INSTANCE;
                        }
                        // These two ordinals are accepted and do nothing.
                        case 12: case 48: {
                            return Unit2.INSTANCE;
                        }
                        // Word moves use textLayout rather than layout, with -1 for branch 13 and
                        // 1 for branch 14.
                        case 13: {
                            if (state.text.text.length() > 0) {
                                LayoutHandle textLayout = state.textLayout;
                                if (textLayout != null) {
                                    int offset = state.wordStart(textLayout, -1);
                                    state.setSelection(offset, offset);
                                    return Unit2.INSTANCE;
                                }
                            }
                            return Unit2.INSTANCE;
                        }
                        case 14: {
                            if (state.text.text.length() > 0) {
                                LayoutHandle textLayout = state.textLayout;
                                if (textLayout != null) {
                                    int offset = state.wordStart(textLayout, 1);
                                    state.setSelection(offset, offset);
                                    return Unit2.INSTANCE;
                                }
                            }
                            return Unit2.INSTANCE;
                        }
                        // Branch 15 collapses to offset 0 and branch 16 to the text length, for
                        // example 12 for a 12-character text.
                        case 15: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                state.setSelection(0, 0);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 16: {
                            state.editor.value = null;
                            String text = state.text.text;
                            if (text.length() > 0) {
                                int length = text.length();
                                state.setSelection(length, length);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        // Branches 17 to 19 act on the session state and ignore the edit state.
                        case 17: {
                            session.sessionState.setEnabled(false);
                            return Unit2.INSTANCE;
                        }
                        case 18: {
                            session.sessionState.moveToStart();
                            return Unit2.INSTANCE;
                        }
                        case 19: {
                            session.sessionState.copy();
                            return Unit2.INSTANCE;
                        }
                        case 20: {
                            // Branches 20 to 25 map the selection with QueryDispatcher codes 7 to
                            // 12 in order. A null list means there is nothing to apply.
                            List commands = state.mapSelection(new QueryDispatcher(7));
                            if (commands != null) {
                                session.apply(commands);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 21: {
                            List commands = state.mapSelection(new QueryDispatcher(8));
                            if (commands != null) {
                                session.apply(commands);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 22: {
                            List commands = state.mapSelection(new QueryDispatcher(9));
                            if (commands != null) {
                                session.apply(commands);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 23: {
                            List commands = state.mapSelection(new QueryDispatcher(10));
                            if (commands != null) {
                                session.apply(commands);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 24: {
                            List commands = state.mapSelection(new QueryDispatcher(11));
                            if (commands != null) {
                                session.apply(commands);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 25: {
                            List commands = state.mapSelection(new QueryDispatcher(12));
                            if (commands != null) {
                                session.apply(commands);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        // Selects the whole text, from 0 to its length.
                        case 26: {
                            state.editor.value = null;
                            String text = state.text.text;
                            if (text.length() > 0) {
                                int length = text.length();
                                state.setSelection(0, length);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        // Branches 27 to 42 repeat moves from earlier branches and then call
                        // notifyChanged, which runs even when the text is empty or the move was
                        // skipped.
                        case 27: { state.collapseToEnd(); state.notifyChanged(); return Unit2.INSTANCE; }
                        case 28: { state.moveToStart(); state.notifyChanged(); return Unit2.INSTANCE; }
                        // Branches 29 to 34 match branches 10 and 11, 13 and 14, and 15 and 16 in
                        // turn, each followed by notifyChanged.
                        case 29: {
                            if (state.text.text.length() > 0) {
                                StatusHolder2 layout = state.layout;
                                if (layout != null) {
                                    int offset = state.previousLine(layout, -1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 30: {
                            if (state.text.text.length() > 0) {
                                StatusHolder2 layout = state.layout;
                                if (layout != null) {
                                    int offset = state.previousLine(layout, 1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 31: {
                            if (state.text.text.length() > 0) {
                                LayoutHandle textLayout = state.textLayout;
                                if (textLayout != null) {
                                    int offset = state.wordStart(textLayout, -1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 32: {
                            if (state.text.text.length() > 0) {
                                LayoutHandle textLayout = state.textLayout;
                                if (textLayout != null) {
                                    int offset = state.wordStart(textLayout, 1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 33: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                state.setSelection(0, 0);
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 34: {
                            state.editor.value = null;
                            String text = state.text.text;
                            if (text.length() > 0) {
                                int length = text.length();
                                state.setSelection(length, length);
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        // Branch 35 matches branch 3 and branch 36 matches branch 2, each followed
                        // by notifyChanged.
                        case 35: {
                            state.editor.value = null;
                            String text = state.text.text;
                            if (text.length() > 0) {
                                if (state.isReversed()) {
                                    state.editor.value = null;
                                    if (text.length() > 0) {
                                        Number n = state.findNextIndex();
                                        if (n != null) {
                                            int index = n.intValue();
                                            state.setSelection(index, index);
                                        }
                                    }
                                } else {
                                    state.editor.value = null;
                                    if (text.length() > 0) {
                                        Number n = state.findPreviousIndex();
                                        if (n != null) {
                                            int index = n.intValue();
                                            state.setSelection(index, index);
                                        }
                                    }
                                }
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 36: {
                            state.editor.value = null;
                            String text = state.text.text;
                            if (text.length() > 0) {
                                if (state.isReversed()) {
                                    state.editor.value = null;
                                    if (text.length() > 0) {
                                        Number n = state.findPreviousIndex();
                                        if (n != null) {
                                            int index = n.intValue();
                                            state.setSelection(index, index);
                                        }
                                    }
                                } else {
                                    state.editor.value = null;
                                    if (text.length() > 0) {
                                        Number n = state.findNextIndex();
                                        if (n != null) {
                                            int index = n.intValue();
                                            state.setSelection(index, index);
                                        }
                                    }
                                }
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 37: { state.moveUp(); state.notifyChanged(); return Unit2.INSTANCE; }
                        case 38: { state.moveDown(); state.notifyChanged(); return Unit2.INSTANCE; }
                        case 39: { state.moveLeft(); state.notifyChanged(); return Unit2.INSTANCE; }
                        case 40: { state.moveRight(); state.notifyChanged(); return Unit2.INSTANCE; }
                        // Branches 41 and 42 match branches 8 and 9, plus notifyChanged.
                        case 41: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                if (state.isReversed()) state.moveLeft(); else state.moveRight();
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 42: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                if (state.isReversed()) state.moveRight(); else state.moveLeft();
                            }
                            state.notifyChanged();
                            return Unit2.INSTANCE;
                        }
                        case 43: {
                            state.editor.value = null;
                            if (state.text.text.length() > 0) {
                                // The lower 32 bits of the packed selection are used as the
                                // offset: for a selection packed as (5 << 32) | 9, the cursor
                                // collapses to 9.
                                int end = (int) (state.selection & 0xFFFFFFFFL);
                                state.setSelection(end, end);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 44: {
                            // When the session is not enabled, a single newline Separator is
                            // applied as a command. Otherwise nothing is applied, and ref receives
                            // the char offset looked up for the selection index.
                            if (!session.isEnabled) {
                                session.apply(CollectionUtilsKt.singletonListOf(new Separator("\n", 1)));
                                return Unit2.INSTANCE;
                            }
                            ContentSource content = session.source.content;
                            int idx = session.selectionIndex;
                            ref.value = content.text.layout.getCharOffset(idx);
                            return Unit2.INSTANCE;
                        }
                        case 45: {
                            // Same pattern with a tab; when the session is enabled, ref is set to
                            // false.
                            if (!session.isEnabled) {
                                session.apply(CollectionUtilsKt.singletonListOf(new Separator("\t", 1)));
                                return Unit2.INSTANCE;
                            }
                            ref.value = false;
                            return Unit2.INSTANCE;
                        }
                        // Undo: the current composition, text and selection are pushed as a
                        // snapshot. The head then moves back one entry, and the entry left behind
                        // goes onto the redo list at tail.
                        case 46: {
                            // The snapshot is built with TextSegment.copy and flag 4.
                            session.history.push(TextSegment.copy(state.composition, state.text, state.selection, 4));
                            BoundedTextBuffer history = session.history;
                            FractionProvider head = history.head;
                            TextSegment restored = null;
                            // Nothing is undone unless the head has a next entry, so a history
                            // holding only the fresh snapshot restores nothing.
                            if (head != null) {
                                FractionProvider next = (FractionProvider) head.next;
                                if (next != null) {
                                    history.head = next;
                                    // totalLength drops by the text length of the entry leaving
                                    // the head list, for example from 30 to 18 when that text has
                                    // 12 characters.
                                    history.totalLength -= ((TextSegment) head.value).text.text.length();
                                    TextSegment undone = (TextSegment) head.value;
                                    FractionProvider tail = history.tail;
                                    // The new FractionProvider is tagged 14 and links the old tail
                                    // behind the undone entry, which makes tail a stack.
                                    history.tail = new FractionProvider(14, tail, undone);
                                    restored = (TextSegment) next.value;
                                }
                            }
                            // Only a restored snapshot is applied to the dispatcher.
                            if (restored != null) {
                                session.dispatcher.apply(restored);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        case 47: {
                            // Redo: the top of the tail stack is popped, pushed back onto head
                            // with its text length added to totalLength, and applied. An empty
                            // tail does nothing.
                            BoundedTextBuffer history = session.history;
                            FractionProvider tail = history.tail;
                            TextSegment redone = null;
                            if (tail != null) {
                                history.tail = (FractionProvider) tail.next;
                                TextSegment segment = (TextSegment) tail.value;

                                FractionProvider head = history.head;
                                // The redone entry becomes the new head, linked in front of the
                                // old head with tag 14.
                                history.head = new FractionProvider(14, head, segment);
                                int length = history.totalLength;
                                history.totalLength = segment.text.text.length() + length;

                                redone = (TextSegment) tail.value;
                            }
                            if (redone != null) {
                                session.dispatcher.apply(redone);
                                return Unit2.INSTANCE;
                            }
                            return Unit2.INSTANCE;
                        }
                        // Any other ordinal is reported through noMatchingBranch.
                        default: {
                            IllegalStateHelper.noMatchingBranch();
                            return null;
                        }
                    }
                }
                // Any kind outside 0 to 20 lands here. A WindowAttachListener over the state and
                // view is registered both as a lifecycle observer and as a view attach listener,
                // and a SignalHolder tagged 3 with the owner, listener and view is returned.
                default: {
                    Owner owner = (Owner) first;
                    View view = (View) second;
                    MutableState state = (MutableState) context;
                    WindowAttachListener listener = new WindowAttachListener(state, view);
                    owner.getLifecycle().addObserver(listener);
                    // The same listener object is registered in both places.
                    view.addOnAttachStateChangeListener(listener);
                    return new SignalHolder(owner, listener, 3, view);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this path
            // does not complete.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as channel write failures) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is,
        // while callers need not declare checked types.
        throw (T) thrown;
    }
}
