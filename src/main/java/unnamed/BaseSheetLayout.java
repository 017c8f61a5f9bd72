/*
 * Modifier node that watches pointer events and pushes a shape to the subclass through applyShape.
 * When the first change whose type isDismissTarget accepts arrives in the Main pass with event
 * type 4, the node marks itself dismissing and, unless a descendant walk vetoes it, applies the
 * shape of the nearest ancestor found by the walk, or its own defaultShape. Event type 5, detach,
 * cancel, reset and exit all end that state. Ending it re-applies an ancestor's shape, or clears
 * the shape with null when no ancestor is found.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;

public abstract class BaseSheetLayout extends Modifier.Node implements LayoutModifier, PointerInputHandler, DensityScope {
    /**
     * Set only by event type 4 and cleared by processPendingDismiss, which does nothing while it
     * is false, so repeated end events after the first have no effect.
     */
    public boolean isDismissing;
    public LayoutHost layoutHost;
    public ConfigConstants defaultShape;

    public BaseSheetLayout(ConfigConstants shape, LayoutHost host) {
        this.layoutHost = host;
        this.defaultShape = shape;
    }

    @Override
    public final long touchBoundsExpansion() {
        // Without a host no expansion is given. With one, 10, 40, 10 and 40 dp are converted to
        // pixels with the layout node's density and packed into one long.
        if (this.layoutHost != null) {
            Density density = ViewModelScopes.requireLayoutNode(this).density;
            int i = TouchBounds.FLAGS;
            return CalendarHelpers.packInts(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
        }
        return TouchBounds.NONE;
    }

    public abstract boolean isDismissTarget(int type);

    @Override
    public final void onPointerEvent(PointerEvent internalPointerEvent, PointerPass a2, long j) {
        // Only the Main pass is handled. The first matching change decides the outcome and ends
        // the loop, even when the event type is neither 4 nor 5.
        if (a2 == PointerPass.Main) {
            List list = internalPointerEvent.changes;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (isDismissTarget(((CallItem) list.get(i)).type)) {
                    int i2 = internalPointerEvent.eventType;
                    // Type 4 sets the flag before tryDismiss, so a later type 5 or lifecycle
                    // callback still finds it set and can end the state.
                    if (i2 == 4) {
                        this.isDismissing = true;
                        tryDismiss();
                        return;
                    } else if (i2 == 5) {
                        processPendingDismiss();
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        processPendingDismiss();
    }

    @Override
    public final void onCancelPointerInput() {
        processPendingDismiss();
    }

    @Override
    public final void onReset() {
        processPendingDismiss();
    }

    @Override
    public final void onDensityChange() {}

    @Override
    public final void onExit() {
        processPendingDismiss();
    }

    public final void dismissOrRestore() {
        ValueRef ref = new ValueRef();
        ItemSlugCodec.forEachAncestor(this, new CoroutineLambda3(5, ref));
        BaseSheetLayout node = (BaseSheetLayout) ref.value;
        ConfigConstants shape;
        // Use the nearest ancestor's shape when it has one, otherwise this node's own
        if (node == null || (shape = node.defaultShape) == null) {
            shape = this.defaultShape;
        }
        applyShape(shape);
    }

    public final void tryDismiss() {
        FlagRef ref = new FlagRef();
        ref.value = true;
        // The flag starts true and is handed to the descendant walk. The shape is applied only if
        // the flag is still true afterwards, so a descendant can block this node.
        ItemSlugCodec.forEachDescendant(this, new FlagVisitor(ref, 0));
        if (ref.value) {
            dismissOrRestore();
        }
    }

    public final void processPendingDismiss() {
        if (this.isDismissing) {
            this.isDismissing = false;
            // A node that is no longer attached applies nothing, though its flag has already been
            // cleared above.
            if (isAttached) {
                ValueRef ref = new ValueRef();
                ItemSlugCodec.forEachAncestor(this, new AncestorVisitor(ref, 4));
                BaseSheetLayout target = (BaseSheetLayout) ref.value;
                // An ancestor found by the walk makes its own shape choice through
                // dismissOrRestore. With no ancestor, the shape is cleared with null.
                if (target != null) {
                    target.dismissOrRestore();
                    return;
                }
                applyShape(null);
            }
        }
    }

    public abstract void applyShape(ShapeSource newShape);

    @Override
    public final boolean sharePointerInputWithSiblings() {
        return false;
    }
}
