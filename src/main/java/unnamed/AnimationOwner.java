/*
 * Tracks the two anchor values that bracket a drag offset of an Animator2 host and switches the
 * host's current value once the offset moves past half the gap between them. updateRange stores
 * the new X and Y targets, resolves start and end from host.anchors(), records their distance in
 * span, and asks host.confirmChange before writing the new value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.annotation.NonNull;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class AnimationOwner {
    public final Animator2 host;
    public Object startValue;
    public Object endValue;
    /**
     * NaN until an updateRange call finds a known offset; after that, the distance between the
     * start and end positions.
     */
    public float span;

    public AnimationOwner(@NonNull Animator2 animator2) {
        this.host = animator2;
        this.span = Float.NaN;
    }

    public final void updateRange(float animationTargetX, float animationTargetY) {
        StateHolder targetValueState = (StateHolder) this.host.currentValueState;

        float initialPosition = this.host.offset();

        ((FloatStateHolder) host.targetXState).setFloatValue(
            animationTargetX);
        ((FloatStateHolder) host.targetYState).setFloatValue(
            animationTargetY);

        // The targets are stored before this return, so they change even while the offset is
        // unknown; span and the two values keep their old contents.
        if (Float.isNaN(initialPosition)) {
            return;
        }

        boolean isForward = animationTargetX >= initialPosition;
        MutableState targetValueStateImpl =
            ((MutableState) targetValueState);
        Animation2 typeConverter = host.anchors();
        Object targetValue = targetValueStateImpl.getValue();
        // When the offset sits exactly on the current value's anchor, the lookup starts one unit
        // past it in the drag direction, and the current value fills the other end of the pair.
        if (host.offset() == typeConverter.positionOf(
            targetValue)) {
            float offset = isForward ? 1.0F : -1.0F;
            initialPosition = host.offset() + offset;
            Object targetValueByPercent = host.anchors().valueNear(
                initialPosition,
                isForward);
            if (targetValueByPercent == null) {
                targetValueByPercent = targetValueStateImpl.getValue();
            }
            if (isForward) {
                Object currentTargetValue = targetValueStateImpl.getValue();
                this.startValue = currentTargetValue;
                this.endValue = targetValueByPercent;
            } else {
                this.startValue = targetValueByPercent;
                Object currentTargetValue = targetValueStateImpl.getValue();
                this.endValue = currentTargetValue;
            }
        } else {
            // Otherwise both neighbours are looked up from the offset itself, and a null lookup
            // falls back to the current value.
            Object startValue2 = host.anchors().valueNear(
                host.offset(),
                false);
            if (startValue2 == null) {
                startValue2 = targetValueStateImpl.getValue();
            }
            Object endValue2 = host.anchors().valueNear(
                host.offset(),
                true);
            if (endValue2 == null) {
                endValue2 = targetValueStateImpl.getValue();
            }
            this.startValue = startValue2;
            this.endValue = endValue2;
        }

        Animation2 animation = host.anchors();
        Object start = Objects.requireNonNull(this.startValue);
        float startNumber = animation.positionOf(
            start);

        Animation2 animation2 = host.anchors();
        Object end = Objects.requireNonNull(this.endValue);

        float endNumber = animation2.positionOf(
            end);
        // Example: ends anchored at 0 and 100 give a span of 100. With the current value at 0 and
        // the offset at 60, the distance below is 60, which reaches 50, so a change is offered.
        // Equal ends give a span of 0, which any distance passes.
        this.span = Math.abs(
            startNumber
                - endNumber);
        float offset =
            Math.abs(
                host.offset()
                    - host.anchors().positionOf(
                    targetValueStateImpl.getValue()));
        // Past half the span, move the state to the neighbouring value in the drag direction.
        if (offset >= this.span / 2.0F) {
            Object r2;
            if (isForward) {
                r2 = this.endValue;
            } else {
                r2 = this.startValue;
            }
            if (r2 == null) {
                r2 = targetValueStateImpl.getValue();
            }
            if (((Boolean) ((Function1) host.confirmChange).invoke(r2)).booleanValue()) {
                targetValueStateImpl.setValue(r2);
            }
        }

    }
}
