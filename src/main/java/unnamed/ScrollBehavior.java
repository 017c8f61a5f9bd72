/*
 * BringIntoViewSpec with two scroll rules chosen by kind. Every kind uses ScrollSpecs.DEFAULT_SPEC
 * for its animation.
 */
package unnamed;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class ScrollBehavior implements BringIntoViewSpec {
    public final int kind;

    public ScrollBehavior(int n) {
        this.kind = n;
    }

    @Override
    public final float calculateScrollDistance(float f, float f2, float f3) {
        switch (this.kind) {
            default: {
                // Aims the leading edge at 0.3 of the container, or at container minus size when
                // the size fits but exceeds 0.7 of it. For example, container 1000, size 200,
                // offset 50 gives -250.
                float abs = Math.abs(f2 + f - f);
                float f4 = 0.3f * f3 - 0.0f * abs;
                return f - (abs <= f3 && f3 - f4 < abs ? f3 - abs : f4);
            }
            case 0: 
        }
        // Returns 0 when the item is fully visible or overlaps both edges; otherwise returns the
        // smaller of the leading offset and the trailing overshoot. For example, offset 80, size
        // 50, container 100 gives 30.
        BringIntoViewSpec.Companion.getClass();
        f2 = f + f2;
        if (f >= 0.0f && f2 <= f3 || f < 0.0f && f2 > f3) {
            return 0.0f;
        }
        boolean bl = Math.abs(f) < Math.abs(f2 -= f3);
        f3 = f2;
        if (bl) {
            f3 = f;
        }
        return f3;
    }

    @Override
    public final AnimationSpec getScrollAnimationSpec() {
        switch (this.kind) {
            default: {
                BringIntoViewSpec.Companion.getClass();
                return ScrollSpecs.DEFAULT_SPEC;
            }
        }
    }
}
