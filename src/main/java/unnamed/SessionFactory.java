/*
 * Two operations: make a SessionHandle from a TimeSource and a timestamp, and release.
 */
package unnamed;

public interface SessionFactory {
    SessionHandle createSession(TimeSource timeSource, long timestamp);
    void release();
}
