package navargs;

import androidx.lifecycle.SavedStateHandle;

import common.SavedStates;

import unnamed.RequestContext;

/**
 * A screen's required navigation argument, read from its view model's saved state (common.SavedStates.get:
 * WorkScheduler.getRequired, a uuid handed back as java.util.UUID).
 */
public final class NavArgs {
    private NavArgs() {
    }

    public static Object requireArg(SavedStateHandle state, RequestContext key) {
        return SavedStates.get(state, key);
    }
}
