package common;

import androidx.lifecycle.SavedStateHandle;

import unnamed.RequestContext;
import unnamed.WorkScheduler;

/**
 * A screen argument read from a view model's saved state (WorkScheduler.getRequired): the value
 * stored under the argument's key, which the screen must have been given.
 */
public final class SavedStates {
    private SavedStates() {
    }

    public static Object get(SavedStateHandle handle, RequestContext key) {
        return WorkScheduler.getRequired(handle, key);
    }
}
