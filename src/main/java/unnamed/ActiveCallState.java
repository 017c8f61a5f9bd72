/*
 * Keeps the state of one animated, draggable item: four snapshot-backed boolean flags, offset and
 * alpha animatables, an offset snapshot state, three item references, packed bounds and a
 * GraphicsLayer borrowed from the controller. animateToggle starts the animate-in coroutine only
 * when that flag is clear and both currentItem and the layer are set, so currentItem must be
 * assigned first. reset lowers each raised flag and launches a matching DelayedStateLambda. It
 * then zeroes the offset, hands the layer back to the controller and drops every item reference.
 * Every coroutine runs in the scope given to the constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;


public final class ActiveCallState {
    public final CoroutineScope scope;
    public final ContentHolder3 controller;
    public final Density3 layoutInfo;
    public final MutableState isExpanded;
    public final MutableState isAnimatingIn;
    public final MutableState isAnimatingState;
    public final MutableState isDismissing;
    public final AnimatableState offsetAnimatable;
    public final AnimatableState alphaAnimatable;
    public final MutableState offsetState;
    public CallTarget2 lastItem;
    public CallTarget2 currentItem;
    public CallTarget2 previousItem;
    public long upperBound;
    public long lowerBound;
    public long currentOffset;
    public boolean isDragging;
    public GraphicsLayer animatable;

    public ActiveCallState(CoroutineScope coroutineScope, ContentHolder3 contentHolder3, Density3 density3) {
        this.scope = coroutineScope;
        this.controller = contentHolder3;
        this.layoutInfo = density3;
        Boolean bl = Boolean.FALSE;
        this.isExpanded = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bl, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isAnimatingIn = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bl, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isAnimatingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bl, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isDismissing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bl, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // both packed 32-bit halves hold Integer.MAX_VALUE
        this.upperBound = 9223372034707292159L;
        this.currentOffset = 0L;
        this.lowerBound = 9223372034707292159L;
        // The layer is read once from the controller; with no controller it is null, and while it
        // is null animateToggle skips its start branch.
        this.animatable = contentHolder3 != null ? contentHolder3.getState() : null;
        // Both animatables start at rest: the offset at packed 0 and the alpha at 1.
        this.offsetAnimatable = new AnimatableState(IntPacking.boxOffset(0L), VectorConverters.DURATION, null, 12);
        this.alphaAnimatable = new AnimatableState(Float.valueOf(1.0f), VectorConverters.FLOAT, null, 12);
        this.offsetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(IntPacking.boxOffset(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void animateToggle() {
        boolean bl;
        GraphicsLayer valueAnimation = this.animatable;
        CallTarget2 callTarget2 = this.currentItem;
        Object object = this.isAnimatingIn;
        if (!((Boolean)((MutableState)object).getValue()).booleanValue() && callTarget2 != null && valueAnimation != null) {
            object = this.isAnimatingIn;
            Boolean bl2 = Boolean.TRUE;
            ((MutableState)object).setValue(bl2);
            // Alpha is zeroed only when isAnimatingState is false, and the coroutine learns
            // through its first argument whether that happened.
            boolean animating = this.isAnimating();
            bl = !animating;
            if (!animating) {
                valueAnimation.setAlpha(0.0f);
            }
            CoroutineLauncher.launch(this.scope, null, null, new FlashBlinkCoroutine(bl, this, callTarget2, valueAnimation, null), 3);
        } else if (this.isAnimating()) {
            if (valueAnimation != null) {
                valueAnimation.setAlpha(1.0f);
            }
            CoroutineLauncher.launch(this.scope, null, null, new DelayedStateLambda(this, null, 0), 3);
        }
    }

    public final boolean isAnimating() {
        return (Boolean)((MutableState)this.isAnimatingState).getValue();
    }

    public final void reset() {
        Boolean bl;
        Object object = this.isExpanded;
        // Each flag is lowered synchronously before its DelayedStateLambda launches, and a flag
        // that is already false launches nothing.
        if (((Boolean)((MutableState)object).getValue()).booleanValue()) {
            object = this.isExpanded;
            bl = Boolean.FALSE;
            ((MutableState)object).setValue(bl);
            CoroutineLauncher.launch(this.scope, null, null, new DelayedStateLambda(this, null, 2), 3);
        }
        if (((Boolean)((MutableState)(object = this.isAnimatingIn)).getValue()).booleanValue()) {
            object = this.isAnimatingIn;
            bl = Boolean.FALSE;
            ((MutableState)object).setValue(bl);
            CoroutineLauncher.launch(this.scope, null, null, new DelayedStateLambda(this, null, 3), 3);
        }
        if (this.isAnimating()) {
            object = this.isAnimatingState;
            bl = Boolean.FALSE;
            ((MutableState)object).setValue(bl);
            CoroutineLauncher.launch(this.scope, null, null, new DelayedStateLambda(this, null, 4), 3);
        }
        this.isDragging = false;
        // The offset snapshot goes back to packed 0 and upperBound to the constructor's sentinel;
        // lowerBound and currentOffset keep their values.
        this.setOffset(0L);
        this.upperBound = 9223372034707292159L;
        object = this.animatable;
        // The layer is handed back through controller.setState before the field is nulled, and
        // only when both the layer and the controller exist.
        if (object != null) {
            ContentHolder3 contentHolder3 = this.controller;
            if (contentHolder3 != null) {
                contentHolder3.setState((GraphicsLayer)object);
            }
        }
        this.animatable = null;
        this.currentItem = null;
        this.lastItem = null;
        this.previousItem = null;
    }

    /**
     * The long is boxed by IntPacking.boxOffset, so offsetState holds the same boxed type as the
     * constructor's initial value.
     */
    public final void setOffset(long l) {
        Object durationValue = IntPacking.boxOffset(l);
        ((MutableState)this.offsetState).setValue(durationValue);
    }
}
