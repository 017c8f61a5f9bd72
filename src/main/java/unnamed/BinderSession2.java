/*
 * Adds nothing to ServiceBinder: binder, interface name and importance pass straight to its
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession2 extends ServiceBinder {
    public BinderSession2(IBinder binder, String iface, int importance) {
        super(binder, iface, importance);
    }
}
