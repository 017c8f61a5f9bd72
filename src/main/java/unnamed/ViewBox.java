/*
 * Value object wrapping a single a2a parameter. equals and hashCode depend only on that parameter,
 * and a null parameter hashes to 0.
 */
package unnamed;

public final class ViewBox {
    public final a2a preserveAspectRatio;

    static {
        a2a defaultBox = a2a.c;
    }

    public ViewBox(a2a params) {
        this.preserveAspectRatio = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewBox)) {
            return false;
        }
        ViewBox rhs = (ViewBox) other;
        if (!Objects3.areEqual(this.preserveAspectRatio, rhs.preserveAspectRatio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        a2a b = this.preserveAspectRatio;
        if (b == null) {
            return 0;
        }
        return b.hashCode();
    }

    @Override
    public final String toString() {
        // The box part of the text is fixed and always printed as null.
        return "ViewBox(box=null, preserveAspectRatio=" + this.preserveAspectRatio + ")";
    }
}
