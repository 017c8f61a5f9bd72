/*
 * Abstract value type whose subclasses read the stored value for a key from a SavedStateHandle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public abstract class BundleValueType extends ValueTypeBase {
    public BundleValueType(boolean z) {
        super(z);
    }

    public abstract Object readState(SavedStateHandle savedStateHandle, String key);
}
