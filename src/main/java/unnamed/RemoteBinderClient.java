/*
 * Concrete BinderClientBase that passes binder, name and caller uid unchanged to its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderClient extends BinderClientBase {
    public RemoteBinderClient(
            IBinder iBinder, String name, int callUid) {
        super(iBinder, name, callUid);
    }
}
