package unnamed;

import android.content.Context;

/**
 * A context with the given theme over base.
 */
public final class ThemedContext extends ThemedContextWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
