/*
 * Wraps a remote IBinder, an interface descriptor and an int id as a ServiceInterface by handing
 * all three to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BaseBinderProxy implements ServiceInterface {
    public BinderServiceProxy(IBinder remote, String descriptor, int id) {
        super(remote, descriptor, id);
    }
}
