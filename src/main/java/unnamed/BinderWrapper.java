/*
 * Wraps an IBinder so it can be handed out as an IInterface, and asBinder returns that same
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    public final IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
