/*
 * Holds an IBinder and returns it from asBinder, letting the binder stand as an IInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy2 implements RemoteService, IInterface {
    public final IBinder binder;

    public BinderProxy2(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
