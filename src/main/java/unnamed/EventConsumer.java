package unnamed;

import com.google.firebase.inject.Provider;

/**
 * Callback receiving a single Provider event.
 */
public interface EventConsumer {
    void accept(Provider event);
}
