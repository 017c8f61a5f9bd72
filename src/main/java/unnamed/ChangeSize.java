/*
 * Holds an alignment, a size function, an animation spec and a clip flag, and compares instances
 * by value. equals checks the fields one by one and stops at the first difference, while hashCode
 * folds the same fields with the factor 31.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final CallTarget2 animationSpec;
    public final boolean clip;

    public ChangeSize(Alignment alignment, Function1 size, CallTarget2 animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ChangeSize)) {
            return false;
        }

        ChangeSize changeSize = (ChangeSize) other;
        boolean alignmentEquals = Objects3.areEqual(this.alignment, changeSize.alignment);
        if (!alignmentEquals) {
            return false;
        }

        boolean sizeEquals = Objects3.areEqual(this.size, changeSize.size);
        if (!sizeEquals) {
            return false;
        }

        boolean animationSpecEquals = Objects3.areEqual(this.animationSpec, changeSize.animationSpec);
        if (!animationSpecEquals) {
            return false;
        }

        return this.clip == changeSize.clip;
    }

    @Override
    public final int hashCode() {
        // Folds alignment, size and animationSpec with the multiplier 31, then adds 1231 when clip
        // is true or 1237 when it is false, the values Boolean.hashCode uses. A null alignment,
        // size or animationSpec makes this call throw.
        return (((this.animationSpec.hashCode() + (this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31) * 31) + (this.clip ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
