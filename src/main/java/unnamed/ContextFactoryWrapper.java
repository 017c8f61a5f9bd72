/*
 * Returns the one factory given at construction for every context, after getClass() rejects a null
 * context with NullPointerException.
 */
package unnamed;

import android.content.Context;

public final class ContextFactoryWrapper extends ContextFactoryBase {
    public final ContextFactory factory;

    public ContextFactoryWrapper(ContextFactory contextFactory) {
        this.factory = contextFactory;
    }

    @Override // unnamed.ContextFactoryBase
    public final ContextFactory create(Context context) {
        context.getClass();
        return this.factory;
    }
}
