package flow;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.SharingStarted;

import unnamed.SharingPolicy;

/**
 * The sharing policies the view models pass to shareIn. DEFAULT is the app's usual one, as
 * ClassroomEntriesModel builds it from FlowUtils.DEFAULT_TIMEOUT and Duration.INFINITE: the
 * upstream stays active four seconds after the last subscriber leaves, and the replayed value
 * never expires (Long.MAX_VALUE, WhileSubscribed's "never").
 */
public final class SharingStartedPolicies {
    public static final SharingStarted DEFAULT = new SharingPolicy(TimeUnit.SECONDS.toMillis(4), Long.MAX_VALUE);

    private SharingStartedPolicies() {
    }
}
