/*
 * Adapts Android's ServiceConnection callbacks for one of two host types, chosen by which
 * constructor ran: switchId is 0 for a ConnectionHost and 1 for a ServiceHost. Each callback logs
 * the component name through the host's logger, then posts a task holding this connection (and, on
 * connect, the binder) to the host's Handler. The real handling therefore runs later on that
 * handler's thread, not inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Any value other than 0 takes the ServiceHost branch in both callbacks.
     */
    public final int switchId;
    /**
     * Stored as Object and cast in each callback according to switchId.
     */
    public final Object host;

    public ServiceConnectionImpl(ServiceHost serviceHost) {
        this.switchId = 1;
        this.host = serviceHost;
    }

    public ServiceConnectionImpl(ConnectionHost connectionHost) {
        this.switchId = 0;
        Objects.requireNonNull(connectionHost);
        this.host = connectionHost;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.switchId;
        Object obj = this.host;
        switch (i) {
            case 0:
                ConnectionHost connectionHost = (ConnectionHost) obj;
                connectionHost.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                connectionHost.getHandler().post(new ConnectedTask(this, iBinder));
                return;
            default:
                ServiceHost serviceHost = (ServiceHost) obj;
                serviceHost.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                serviceHost.getHandler().post(new ConnectedTask2(this, iBinder));
                return;
        }
    }

    /**
     * Posts a task without a binder, using the same switchId split as onServiceConnected.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.switchId;
        Object obj = this.host;
        switch (i) {
            case 0:
                ConnectionHost connectionHost = (ConnectionHost) obj;
                connectionHost.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                connectionHost.getHandler().post(new DisconnectedTask(this));
                return;
            default:
                ServiceHost serviceHost = (ServiceHost) obj;
                serviceHost.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                serviceHost.getHandler().post(new DisconnectedTask2(this));
                return;
        }
    }
}
