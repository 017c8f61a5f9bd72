/*
 * Plain mutable holder of two counters and two flags, starting at zero or false.
 */
package unnamed;

public final class SyncState2 {
    public int retryCount;
    public int maxRetries;
    public boolean isDirty;
    public boolean isSynced;
}
