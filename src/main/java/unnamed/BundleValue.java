package unnamed;

import android.os.Bundle;

/**
 * A value that writes itself into a Bundle (TimeValue: a time of day).
 */
public abstract class BundleValue {

    /**
     * Writes this value into the bundle.
     */
    public abstract void saveState(Bundle bundle);
}
