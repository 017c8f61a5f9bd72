package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** Navigation argument type for flags carried as boolean values. */
public final class BooleanNavType extends NavValueType {
    public static final BooleanNavType booleanType = new BooleanNavType(NavTypeTag.BOOLEAN);

    public BooleanNavType(NavTypeTag tag) {
        super(tag);
    }

    @Override
    public final Object readState(SavedStateHandle stateHandle, String key) {
        stateHandle.getClass();
        // Yields null when the key is absent; a stored value of another type fails this cast.
        return (Boolean) stateHandle.get(key);
    }
}
