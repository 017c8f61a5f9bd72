/*
 * Supplies one of two values from a Context taken from the wrapped provider, choosing by the
 * branch id given at construction.
 */
package unnamed;

import android.content.Context;

public final class ProviderSwitch2 implements ValueSupplier {
    public final int id;
    public final ValueSupplier provider;

    public ProviderSwitch2(ValueSupplier valueProvider, int branch) {
        this.id = branch;
        this.provider = valueProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Context context = (Context) this.provider.get();
                String packageName = context.getPackageName();
                // A null package name is logged as an error and null is returned rather than
                // thrown.
                if (packageName == null) {
                    ErrorLog.error("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
                return packageName;
            // Any id other than 0 builds a new EventTransport on each call.
            default:
                Context appContext = (Context) this.provider.get();
                return new EventTransport(Integer.valueOf(EventTransport.SERVICE_PRIORITY), appContext, "com.google.android.datatransport.events");
        }
    }
}
