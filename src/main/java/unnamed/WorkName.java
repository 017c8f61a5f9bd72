/*
 * Holds two work name strings; the first must be non-null or getClass throws.
 */
package unnamed;

public final class WorkName {

    public final String first;

    public final String second;

    public WorkName(String string, String string2) {
        string.getClass();
        this.first = string;
        this.second = string2;
    }
}
