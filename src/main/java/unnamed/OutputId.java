/*
 * A value type around an integer index: equality and hashing use only the index, and the text form
 * joins the index with the "Output-" prefix.
 */
package unnamed;

public final class OutputId {
    public final int index;

    public OutputId(int n) {
        this.index = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof OutputId)) {
            return false;
        }
        if (this.index != ((OutputId) object).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, which agrees with equals.
        return this.index;
    }

    @Override
    public final String toString() {
        return ReflectionUtils.concatIntAndString(this.index, "Output-");
    }
}
