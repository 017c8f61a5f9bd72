/*
 * A single shared CreationExtras whose get returns null for every key, so no extra is ever found.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class NullResultResolver extends CreationExtras {

    public static final NullResultResolver instance = new NullResultResolver();

    @Override
    public final Object get(CreationExtras.Key key) {
        return null;
    }
}
