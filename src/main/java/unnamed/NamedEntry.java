/*
 * Pairs a name with an ApiError2. A null name throws NullPointerException, while error is stored
 * without a check.
 */
package unnamed;

public final class NamedEntry {
    public final String name;
    public final ApiError2 error;

    public NamedEntry(String name, ApiError2 error) {
        name.getClass();
        this.name = name;
        this.error = error;
    }
}
