/*
 * One function class whose behavior is picked by id from five captured values. Id 0 registers a
 * launcher for a disposable effect. Id 1 closes a connection after an error or completion and then
 * releases its pooled handles. Id 2 feeds a pending mouse-wheel delta into velocity tracking and
 * scroll state. Any other id draws the content and then a vertical line at a text cursor position.
 * Captures are cast to the types each branch expects, so a mismatched id and capture set fails
 * with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1 {

    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final int id;

    public SwitchingFunction(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int varId) {
        id = varId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                CallbackHolder callbackHolder = (CallbackHolder) captured1;
                Scheduler scheduler = ((Scheduler) captured2);
                String token = (String) captured3;
                IntentHandler intentHandler = (IntentHandler) captured4;
                ObservableState state = (ObservableState) captured5;
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                // The dispatcher forwards results into the captured state, and the registered
                // launcher is stored in the holder that the returned ScheduledResult wraps.
                ResultDispatcher dispatcher = new ResultDispatcher(1, state);
                callbackHolder.launcher = scheduler.register(token, intentHandler, dispatcher);
                return new ScheduledResult(0, callbackHolder);
            }
            case 1: {
                CloseTask action = (CloseTask) captured1;
                CloseTask handler = (CloseTask) captured2;
                Connection connection = (Connection) captured3;
                IdleSession session = (IdleSession) captured4;
                ResourceRegistry registry = session.registry;
                Target pooled = (Target) captured5;
                Throwable error = (Throwable) p1;
                // A null throwable leaves cause null; otherwise it is unwrapped before being
                // passed to cancel and close.
                Throwable cause = null;
                if (error != null) {
                    cause = ErrorUnwrapper.unwrap(error);
                }

                // Cancel, close and socket close run in order; if one throws, the rest are skipped
                // and the error is logged, but the handle release still runs in the finally block.
                try {
                    action.cancel(cause);
                    CoroutineUtils.close(handler, cause);
                    connection.socket.close();
                } catch (Throwable th2) {
                    try {
                        LogHolder.logger.log("An error occurred while closing connection", th2);
                    } finally {
                        registry.getClass();
                        pooled.getClass();
                        ReferenceMap referenceMap = (ReferenceMap) registry.handles;
                        ReleaseHandle releaseHandle = (ReleaseHandle) referenceMap.map.get(pooled);
                        if (releaseHandle != null) {
                            releaseHandle.release();
                        }
                        ReleaseHandle releaseHandle2 = (ReleaseHandle) registry.sharedHandle;
                        releaseHandle2.release();

                        IdleSession.activeConnectionsUpdater.decrementAndGet(session);
                    }
                    return unit;
                }

                // Releases the handle mapped to this pooled target, if any, then the shared
                // handle, and decrements the session's active-connection count, the same steps as
                // on the error path.
                registry.getClass();
                pooled.getClass();
                ReferenceMap referenceMap = (ReferenceMap) registry.handles;
                ReleaseHandle releaseHandle = (ReleaseHandle) referenceMap.map.get(pooled);
                if (releaseHandle != null) {
                    releaseHandle.release();
                }
                ReleaseHandle releaseHandle2 = (ReleaseHandle) registry.sharedHandle;
                releaseHandle2.release();

                IdleSession.activeConnectionsUpdater.decrementAndGet(session);

                return unit;
            }
            case 2: {
                AnimationDelayer manager = (AnimationDelayer) captured1;
                CallTracker scroller = (CallTracker) captured2;
                ScalarValue animation = (ScalarValue) captured3;
                ScrollAxisLogic axisLogic = (ScrollAxisLogic) captured4;
                RepositoryHolder holder = (RepositoryHolder) captured5;
                float delta = (Float) p1;
                // When takePending yields null, nothing is updated and the function returns false.
                MouseWheelScrollDelta mouseDelta = AnimationDelayer.takePending(manager.events);

                if (mouseDelta != null) {
                    MultiTypeHolder multiTypeHolder = manager.velocityTracker;
                    long time = mouseDelta.time;
                    // The packed long holds two floats: the high 32 bits go to the primary tracker
                    // and the low 32 bits to the secondary, both with the event time.
                    long packed = mouseDelta.value;
                    ((ViewState2) multiTypeHolder.primary)
                        .addPoint(Float.intBitsToFloat((int) (packed >> 32)), time);
                    ((ViewState2) multiTypeHolder.secondary)
                        .addPoint(Float.intBitsToFloat((int) (packed & 4294967295L)), time);
                    MouseWheelScrollDelta accumulatedDelta = ((MouseWheelScrollDelta) scroller.value).accumulate(mouseDelta);
                    scroller.value = accumulatedDelta;
                    // The accumulated delta is reduced to one axis value and reversed if the axis
                    // logic requires it; the holder flag records whether that value differs
                    // non-negligibly from the incoming delta.
                    float processed = axisLogic.reverseIfNeeded(axisLogic.toFloat(accumulatedDelta.value));
                    animation.value = processed;
                    holder.value = !MathUtils.isNegligible(processed - delta);
                }

                // Whether a pending delta was consumed
                return mouseDelta != null;
            }
            default: {
                AlphaSource alphaSource = (AlphaSource) captured1;
                IndexNavigator pagerState = (IndexNavigator) captured2;
                LayoutState layoutState = (LayoutState) captured3;
                SelectionState tabPositionsState = (SelectionState) captured4;
                SolidBrush brush = (SolidBrush) captured5;
                DrawingScope drawScope = (DrawingScope) p1;

                DrawingScope drawScope1 = drawScope;
                // Content is drawn before the check so it appears even when no line is added.
                drawScope1.drawContent();

                // Nothing more is drawn while fully transparent
                float alpha = alphaSource.alpha.getFloat();
                boolean isVisible = alpha != 0.0f;

                if (isVisible) {
                    // Calculate indicator bounds
                    long selection = layoutState.selection;
                    int defaultRange = RangeDefaults.defaultValue;
                    // The high 32 bits of the selection give the index passed to the navigator;
                    // with no bounds holder the line falls back to a zero rectangle at the origin.
                    int nextIndex = pagerState.getNextIndex((int) (selection >> 32));
                    BoundsHolder currentTabPosition = tabPositionsState.getBoundsHolder();

                    Bounds2 tabPosition = currentTabPosition != null
                        ? currentTabPosition.textLayout.getCursorBounds(nextIndex)
                        : new Bounds2(0.0f, 0.0f, 0.0f, 0.0f);

                    // Width is 2 density units in pixels, floored and at least 1; for example, a
                    // toPx result of 2.75 becomes 2.
                    float width = (float) Math.floor(drawScope1.toPx(2.0F));
                    if (width < 1.0f) {
                        width = 1.0f;
                    }
                    // Clamps the center so the whole line stays on the canvas, between half a
                    // width from the left edge and half a width short of the canvas width taken
                    // from the high 32 bits of the packed size. If the canvas is narrower than the
                    // line, the left clamp applied last wins.
                    float left = tabPosition.left + width / 2.0f;
                    float maxLeft = Float.intBitsToFloat((int) (drawScope1.canvasScope.context.getSize() >> 32)) - width / 2;
                    if (left > maxLeft) {
                        left = maxLeft;
                    }
                    if (left < width / 2) {
                        left = width / 2;
                    }

                    // Odd line widths are centered on a half pixel
                    float x;
                    // For example, width 3 at left 10.7 gives x 10.5, while width 2 at 10.7 rounds
                    // to the pixel edge 11.
                    if ((int) width % 2 == 1) {
                        x = ((float) Math.floor(left)) + 0.5f;
                    } else {
                        x = ((float) Math.rint(left));
                    }

                    // Both offsets pack x into the high 32 bits, with the tab top or bottom in the
                    // low 32 bits, so the line runs vertically from top to bottom.
                    long startOffset = (long) Float.floatToRawIntBits(x) << 32
                        | (Float.floatToRawIntBits(tabPosition.top) & 4294967295L);
                    long endOffset = (long) Float.floatToRawIntBits(x) << 32
                        | (Float.floatToRawIntBits(tabPosition.bottom) & 4294967295L);
                    CanvasHelpers.drawLine(drawScope, brush, startOffset, endOffset, width, alpha);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
