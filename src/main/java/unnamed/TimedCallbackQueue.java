/*
 * Declares a queue that takes callbacks paired with a long time and can drop them all.
 */
package unnamed;

public interface TimedCallbackQueue {

    void clear();

    void schedule(long time, TimedCallback cb);
}
