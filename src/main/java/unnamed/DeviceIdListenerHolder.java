/*
 * Registers a device-id change listener on a Context as soon as it is constructed, and later
 * removes it through unregister. Only a weak reference to the Context is kept.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class DeviceIdListenerHolder {
    public final Host host;
    public final WeakReference contextRef;
    public final DeviceIdListener listener;

    public DeviceIdListenerHolder(Host host, Context context) {
        this.host = host;
        // Because the reference is weak, the holder does not keep the Context alive. unregister
        // does nothing once the Context has been collected.
        this.contextRef = new WeakReference<>(context);
        this.listener = new DeviceIdListener(this);
        DeviceIdProvider deviceIdProvider = host.idSource.create(host.idArg, null);
        // The callback wraps a provider created from the host's idSource and idArg.
        context.registerDeviceIdChangeListener(new DeviceIdCallback(0, deviceIdProvider), this.listener);
    }

    public final void unregister() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }
        context.unregisterDeviceIdChangeListener(this.listener);
    }
}
