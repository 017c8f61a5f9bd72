/*
 * Passes a root binder, package name and version unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase {
    public BinderSession(IBinder root, String packageName, int version) {
        super(root, packageName, version);
    }
}
