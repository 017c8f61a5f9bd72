/*
 * Immutable pair of two strings exposed through getFirst and getSecond; neither value is
 * null-checked.
 */
package unnamed;

public final class StringPair extends AppUtils3 {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
