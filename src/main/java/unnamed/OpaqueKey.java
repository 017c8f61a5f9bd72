/*
 * Wraps a string key as a value object: equality, hash code and toString derive only from key, so
 * two instances with equal strings are interchangeable as map keys.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpaqueKey)) {
                return false;
            }
            OpaqueKey that = (OpaqueKey) obj;
            return this.key.equals(that.key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.join("OpaqueKey(key=", this.key, ")");
    }
}
