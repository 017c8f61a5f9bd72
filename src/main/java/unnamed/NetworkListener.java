package unnamed;

/**
 * Callback receiving exactly one of two outcomes, with no payload.
 */
public interface NetworkListener {
    void onError();

    void onSuccess();
}
