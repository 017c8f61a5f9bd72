/*
 * Holds one shared LocalHolder, built once at class load with a ConcurrencyLimit of 10.
 */
package unnamed;

public abstract class SharedExecutors {

    public static final LocalHolder DEFAULT;

    static {
        ConcurrencyLimit concurrencyLimit = new ConcurrencyLimit(10);
        DEFAULT = new LocalHolder(1, concurrencyLimit);
    }
}
