/*
 * Describes one folding feature of a window: its bounds, its kind and its fold state. The
 * constructor rejects empty bounds and bounds that touch neither the left nor the top edge. The
 * getters derive the rectangle, occlusion and orientation from the bounds, while isSeparating uses
 * the stored kind and state.
 */
package unnamed;

import android.graphics.Rect;

public final class FoldingFeatureInfo {
    public final WindowBounds bounds;
    public final FeatureKind type;
    public final PatternToken state;

    public FoldingFeatureInfo(WindowBounds bounds, FeatureKind type, PatternToken state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
        // Only bounds with both sizes zero are rejected. A zero-width line such as left 500, top
        // 0, right 500, bottom 2000 passes.
        if (bounds.width() == 0 && bounds.height() == 0) {
            ArgumentChecks.fail("Bounds must be non zero");
            throw null;
        }
        // At least one of left or top must be 0.
        if (bounds.left != 0 && bounds.top != 0) {
            ArgumentChecks.fail("Bounding rectangle must start at the top or left window edge for folding features");
            throw null;
        }
    }

    public final Rect getBounds() {
        return this.bounds.toRect();
    }

    public final FeatureKind getType() {
        WindowBounds bounds = this.bounds;
        // Computed from the bounds rather than the type field: a line with zero width or height
        // gives NO_OCCLUSION, and a real area gives FULL_OCCLUSION.
        return (bounds.width() == 0 || bounds.height() == 0) ? FeatureKind.NO_OCCLUSION : FeatureKind.FULL_OCCLUSION;
    }

    public final Joiner getOrientation() {
        WindowBounds bounds = this.bounds;
        // For example, a 1080 by 0 line is HORIZONTAL, and square bounds count as VERTICAL.
        return bounds.width() > bounds.height() ? Joiner.HORIZONTAL : Joiner.VERTICAL;
    }

    public final PatternToken getState() {
        return this.state;
    }

    public final boolean isSeparating() {
        // A hinge always separates; a fold separates only while half opened.
        return this.type == FeatureKind.HINGE || (this.type == FeatureKind.FOLD && this.state == PatternToken.HALF_OPENED);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        // Requires the exact same class, not just an assignable one.
        if (!FoldingFeatureInfo.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        FoldingFeatureInfo foldingFeatureInfo = (FoldingFeatureInfo) obj;
        return bounds.equals(foldingFeatureInfo.bounds) && this.type == foldingFeatureInfo.type && this.state == foldingFeatureInfo.state;
    }

    public final int hashCode() {
        // Computes (bounds * 31 + type) * 31 + state, over the same three fields that equals
        // compares.
        return this.state.hashCode() + ((this.type.hashCode() + (this.bounds.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(FoldingFeatureInfo.class.getSimpleName());
        sb.append(" { ");
        sb.append(this.bounds);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(" }");
        return sb.toString();
    }
}
