/*
 * Navigation value type for Long arguments that reads its value from a SavedStateHandle by key;
 * INSTANCE and NO_FLAGS are one object.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class LongNavType extends NavValueType {
    public static final LongNavType INSTANCE = new LongNavType(NavTypeTag.LONG);
    public static final LongNavType NO_FLAGS = INSTANCE;

    public LongNavType(NavTypeTag tag) {
        super(tag);
    }

    @Override
    public final Object readState(SavedStateHandle stateHandle, String key) {
        stateHandle.getClass();
        return (Long) stateHandle.get(key);
    }
}
