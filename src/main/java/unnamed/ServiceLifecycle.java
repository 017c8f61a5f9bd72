/*
 * Lifecycle hooks for a service: start, flush, stop, and receive categorized events.
 */
package unnamed;

public interface ServiceLifecycle {
    void start();

    void flush();

    void stop();

    void onEvent(String category, String event);
}
