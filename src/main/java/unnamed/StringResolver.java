/*
 * Navigation value type for strings, with a shared default instance.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class StringResolver extends NavValueType {

    public static final StringResolver DEFAULT = new StringResolver(NavTypeTag.STRING);

    public StringResolver(NavTypeTag options) {
        super(options);
    }

    @Override
    public final Object readState(SavedStateHandle stateHandle, String key) {
        // Throws NullPointerException on a null handle before the lookup.
        stateHandle.getClass();
        // The value stored under key is cast to String, so a stored value of another type throws
        // ClassCastException.
        return (String) stateHandle.get(key);
    }
}
