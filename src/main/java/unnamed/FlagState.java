/*
 * Plain mutable holder for a retry count and three status flags.
 */
package unnamed;

public final class FlagState {
    public int retryCount;
    public boolean running;
    public boolean ready;
    public boolean failed;
}
