/*
 * Immutable wrapper around a single result object. Equality, hash code and string form all come
 * from the wrapped object, so two wrappers match exactly when their results do.
 */
package unnamed;

public final class AsyncTypefaceResult {
    public final Object result;

    public AsyncTypefaceResult(Object obj) {
        this.result = obj;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AsyncTypefaceResult) {
            return EqualityUtils.equal(this.result, ((AsyncTypefaceResult) obj).result);
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes to 0 rather than throwing.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return LayoutUtils.buildStringWithObject(this.result, "AsyncTypefaceResult(result=", ")");
    }
}
