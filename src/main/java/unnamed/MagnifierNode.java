/*
 * Modifier node that drives a platform magnifier for a composable. onAttach starts read
 * observation, creates the contentPainter channel, and launches a MobileNode coroutine. Each draw
 * then signals that channel after the content is drawn. updateMagnifier takes the source center
 * from sizeFromSelectorOffset and the anchor position in root, and combines them. It creates the
 * magnifier lazily through recreateMagnifier and dismisses it when either position is unspecified.
 * updateSizeIfNecessary reports a changed magnifier size to sizeFromSize in dp. Positioning writes
 * into contentState, and onDetach dismisses and drops the magnifier.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class MagnifierNode extends Modifier.Node implements ItemListener, ViewCallback, SemanticsNodeModifier, PositionAwareNode {
    /**
     * Cached on first use from the node's view and layout node, then reused by both
     * recreateMagnifier and updateMagnifier.
     */
    public View platformMagnifierView;
    public ScreenDensity platformMagnifierDensity;
    /**
     * Null until recreateMagnifier runs, and null again after onDetach. A dismissal in
     * updateMagnifier keeps the handle.
     */
    public MagnifierHandle magnifier;
    public DerivedValue anchorPositionState;
    /**
     * Last size reported to sizeFromSize, used to suppress repeated callbacks for the same size.
     */
    public IntSizeValue previousSize;
    /**
     * Created in onAttach; draw pushes Unit into it after each content draw.
     */
    public BufferedChannel contentPainter;
    public Function1 sizeFromSelectorOffset;
    public Function1 sizeFromSize;
    public float zoom;
    public boolean useTextDefault;
    public long currentSize;
    public float cornerRadius;
    public float elevation;
    public boolean clippingEnabled;
    public RippleProvider platformMagnifierFactory;
    public final StateHolder contentState;
    public long sourceCenterInRoot;

    // 9205357640488583168L (0x7FC000007FC00000) is the packed value of an unspecified offset or size.
    public MagnifierNode(Function1 sizeFromSelectorOffset, Function1 sizeFromSize, RippleProvider magnifierFactory) {
        this.sizeFromSelectorOffset = sizeFromSelectorOffset;
        this.sizeFromSize = sizeFromSize;
        // Zoom, corner radius and elevation start as NaN and are passed to the factory and update
        // calls unchanged.
        zoom = Float.NaN;
        useTextDefault = true;
        currentSize = 9205357640488583168L;
        cornerRadius = Float.NaN;
        elevation = Float.NaN;
        clippingEnabled = true;
        platformMagnifierFactory = magnifierFactory;
        // neverEqualPolicy treats every write as a change, so readers are notified even when the
        // same coordinates object is written again.
        contentState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
        sourceCenterInRoot = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        // Read observation starts before the channel and coroutine are set up.
        onReadsChanged();
        contentPainter = ChannelFactory.create(0, null, null, 7);
        CoroutineScope scope = getScope();
        MobileNode block = new MobileNode(this, null, 18);
        // UNDISPATCHED runs the block on the current thread right away, up to its first
        // suspension.
        CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
    }

    @Override
    public final void onDetach() {
        MagnifierHandle current = magnifier;
        if (current != null) {
            ((MagnifierWidget) current).dismiss();
        }
        // Clearing the handle makes the next updateMagnifier build a fresh magnifier.
        magnifier = null;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void onStart() {}

    public final long getAnchorPositionInRoot() {
        DerivedValue state = anchorPositionState;
        if (state == null) {
            // The derived state is built once and cached, and later calls reuse it.
            state = StateFactory.derive(new NodeValueProvider(5, this));
            anchorPositionState = state;
        }
        return SelectorOffset.unbox(state.getValue());
    }

    public final void recreateMagnifier() {
        MagnifierHandle current = magnifier;
        if (current != null) {
            ((MagnifierWidget) current).dismiss();
        }
        View view = platformMagnifierView;
        // View and density are looked up only when not already cached, and the results are stored
        // for later calls.
        View resolvedView = platformMagnifierView = view == null ? ViewLookup.requireView(this) : view;
        ScreenDensity density = platformMagnifierDensity;
        ScreenDensity resolvedDensity = platformMagnifierDensity = density == null ? NodeLookup.requireLayoutNode(this).density : density;
        magnifier = platformMagnifierFactory.create(resolvedView, useTextDefault, currentSize, cornerRadius, elevation, clippingEnabled, resolvedDensity, zoom);
        // A new widget may have a different size, so listeners are checked right after it is
        // created.
        updateSizeIfNecessary();
    }

    public final void updateMagnifier() {
        ScreenDensity density = platformMagnifierDensity;
        if (density == null) {
            density = NodeLookup.requireLayoutNode(this).density;
            platformMagnifierDensity = density;
        }
        long sourceCenter = SelectorOffset.unbox(sizeFromSelectorOffset.invoke(density));
        // Masking off the sign bits keeps the check true for both positive and negative NaN markers.
        if ((sourceCenter & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getAnchorPositionInRoot()) != 9205357640488583168L) {
            sourceCenterInRoot = SelectorOffset.offsetBy(getAnchorPositionInRoot(), sourceCenter);
            if (magnifier == null) {
                // The magnifier is created lazily on the first update that has valid positions.
                recreateMagnifier();
            }
            MagnifierHandle current = magnifier;
            if (current != null) {
                // The second argument is the unspecified marker, passed alongside the current
                // zoom.
                current.update(sourceCenterInRoot, 9205357640488583168L, zoom);
            }
            updateSizeIfNecessary();
            return;
        }
        // The position is reset to the unspecified marker and the widget is dismissed but kept, so
        // a later valid update reuses it without recreating it.
        sourceCenterInRoot = 9205357640488583168L;
        MagnifierHandle current = magnifier;
        if (current != null) {
            ((MagnifierWidget) current).dismiss();
        }
    }

    public final void updateSizeIfNecessary() {
        MagnifierHandle current = magnifier;
        if (current != null) {
            ScreenDensity density = platformMagnifierDensity;
            if (density != null) {
                MagnifierWidget widget = (MagnifierWidget) current;
                long size = widget.getSize();
                IntSizeValue previous = previousSize;
                // The callback fires when no size was recorded yet or the packed size differs. For
                // example, with a recorded size equal to the current one nothing happens. A
                // changed size is converted to dp through the cached density, and then the new
                // size is recorded.
                if (!Checks.isSet(previous) || size != previous.packedValue) {
                    Function1 onSizeChanged = this.sizeFromSize;
                    if (onSizeChanged != null) {
                        long dpSize = density.toDpSize(SizeConversions.toSize(widget.getSize()));
                        onSizeChanged.invoke(new DpSizeValue(dpSize));
                    }
                    long newSize = widget.getSize();
                    previousSize = new IntSizeValue(newSize);
                }
                return;
            }
        }
    }

    @Override
    public final void onPositioned(NodeCoordinates coordinates) {
        ((WritableState) contentState).setValue(coordinates);
    }

    @Override
    public final void onReadsChanged() {
        // Reads made by the action are observed, and this method runs again when they change.
        ObserverNodes.observeReads(this, new MagnifierNodeAction(this, 0));
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Exposes action variant 1 under the magnifier semantics key.
        receiver.set(MagnifierSemantics.KEY, new MagnifierNodeAction(this, 1));
    }

    @Override
    public final boolean autoInvalidates() {
        return true;
    }

    @Override
    public final void draw(ContentDrawer drawer) {
        // Content is drawn first, and only then is the channel signalled. Before onAttach the
        // channel is null and no signal is sent.
        drawer.drawContent();
        SendPort channel = contentPainter;
        if (channel != null) {
            channel.trySend(UnitResult.INSTANCE);
        }
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }
}
