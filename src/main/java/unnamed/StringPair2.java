/*
 * An immutable pair of two strings, first and second, each with its own getter. Neither value is
 * checked for null.
 */
package unnamed;

public final class StringPair2 {

    public static final ObjectCache CACHE = new ObjectCache(16);

    public final String first;

    public final String second;

    public StringPair2(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }
}
