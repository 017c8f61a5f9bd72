/*
 * Links a GmsClient to an Android service connection. On connect it stores a broker proxy under
 * the client's lock and posts message 7 to the client's handler. On disconnect it clears the proxy
 * and posts message 6. Both messages carry startId as their first argument.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClient client;
    public final int startId;

    public GmsServiceConnection(GmsClient gmsClient, int i) {
        this.client = gmsClient;
        this.startId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient gmsClient = this.client;
        // A null binder gives no usable service, so the client is reset and no message is posted.
        if (iBinder == null) {
            gmsClient.reset();
            return;
        }
        synchronized (gmsClient.lock) {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Reuses the same-process broker object when the binder returns one of the right type;
            // otherwise wraps the remote binder in a new proxy.
            gmsClient.service = (localInterface == null || !(localInterface instanceof GmsServiceBrokerProxy)) ? new GmsServiceBrokerProxy(iBinder) : (GmsServiceBrokerProxy) localInterface;
        }
        GmsClient gmsClient2 = this.client;
        int i = this.startId;
        ConnectionResultHandler connectionResultHandler = new ConnectionResultHandler(gmsClient2, 0, null);
        Handler handler = gmsClient2.handler;
        handler.sendMessage(handler.obtainMessage(7, i, -1, connectionResultHandler));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClient gmsClient = this.client;
        synchronized (gmsClient.lock) {
            gmsClient.service = null;
        }
        GmsClient gmsClient2 = this.client;
        int i = this.startId;
        Handler handler = gmsClient2.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
