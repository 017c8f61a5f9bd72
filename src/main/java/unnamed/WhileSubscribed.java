package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' WhileSubscribed sharing policy (SharingStarted.Companion.WhileSubscribed)
 * under the name the files construct it by: sharing runs while there are subscribers, stops
 * stopTimeoutMillis after the last one leaves and resets the replay cache replayExpirationMillis
 * later.
 */
public class WhileSubscribed implements SharingStarted {
    private final SharingStarted started;

    public WhileSubscribed(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return this.started.command(subscriptionCount);
    }

    @Override
    public String toString() {
        return this.started.toString();
    }
}
