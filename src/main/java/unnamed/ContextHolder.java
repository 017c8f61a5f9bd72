/*
 * Wraps one Android Context in a final field, stored as passed.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;


    public ContextHolder(final Context value) {
        super();
        this.context = value;
    }
}
