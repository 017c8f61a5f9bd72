package savedstate;

import androidx.lifecycle.SavedStateHandle;

import unnamed.RequestContext;
import unnamed.WorkScheduler;

/**
 * A screen argument read from a view model's saved state, under the names the message report
 * sheet's model calls: require (WorkScheduler.getRequired: the argument must be there) and
 * getOrDefault (WorkScheduler.getValueOrDefault: the default when it is missing or null).
 */
public final class StateArgs {
    private StateArgs() {
    }

    public static Object require(SavedStateHandle handle, RequestContext key) {
        return WorkScheduler.getRequired(handle, key);
    }

    public static Object getOrDefault(SavedStateHandle handle, RequestContext key, Object defaultValue) {
        return WorkScheduler.getValueOrDefault(handle, key, defaultValue);
    }
}
