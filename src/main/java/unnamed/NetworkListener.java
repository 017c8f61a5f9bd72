package unnamed;

/**
 * Callback receiving exactly one of two outcomes, with no payload.
 */
public interface NetworkListener {
    void onError();

    void onSuccess();

    /** Begins listening (NetworkStateMonitor registers its network callback). */
    void start();

    /** Stops listening (NetworkStateMonitor unregisters its network callback). */
    void stop();
}
