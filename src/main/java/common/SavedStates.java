package common;

import androidx.lifecycle.SavedStateHandle;

import unnamed.RequestContext;
import unnamed.WorkScheduler;

/**
 * A screen argument read from a view model's saved state (WorkScheduler.getRequired): the value
 * stored under the argument's key, which the screen must have been given. The routes store uuid
 * arguments as kotlin.uuid.Uuid (UuidNavType); the view-based screens that read them here hold
 * java.util.UUID, so a Uuid is handed back as the same UUID.
 */
public final class SavedStates {
    private SavedStates() {
    }

    public static Object get(SavedStateHandle handle, RequestContext key) {
        Object value = WorkScheduler.getRequired(handle, key);
        if (value instanceof kotlin.uuid.Uuid) {
            return java.util.UUID.fromString(value.toString());
        }
        return value;
    }
}
