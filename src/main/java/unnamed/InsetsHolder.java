/*
 * Named inset rectangle held in Compose snapshot state, so reading an edge registers a read of
 * that state. The four Measurer getters ignore density and layout direction and return the stored
 * rect's edges.
 */
package unnamed;

import androidx.compose.runtime.MutableState;


public final class InsetsHolder implements Measurer {
    public final String name;
    public final MutableState rectState;

    /**
     * With structuralEqualityPolicy, a rect equal by equals() to the current one does not count as
     * a state change when set.
     */
    public InsetsHolder(InsetRect insetRect, String str) {
        this.name = str;
        this.rectState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(insetRect, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Equality compares only the current rects and ignores names, while hashCode uses only the
     * name.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InsetsHolder)) {
            return false;
        }
        return Objects3.equal(getRect(), ((InsetsHolder)obj).getRect());
    }

    public final InsetRect getRect() {
        return (InsetRect) ((MutableState) this.rectState).getValue();
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final void setRect(InsetRect insetRect) {
        ((MutableState) this.rectState).setValue(insetRect);
    }

    @Override // unnamed.Measurer
    public final int getTop(Density density) {
        return getRect().top;
    }

    @Override // unnamed.Measurer
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getRect().right;
    }

    @Override // unnamed.Measurer
    public final int getBottom(Density density) {
        return getRect().bottom;
    }

    @Override // unnamed.Measurer
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getRect().left;
    }

    @Override
    public final String toString() {
        int left = getRect().left;
        int top = getRect().top;
        int right = getRect().right;
        int bottom = getRect().bottom;
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        AnchorTypes.appendParts(sb, ", right=", right, ", bottom=", bottom);
        sb.append(")");
        return sb.toString();
    }
}
