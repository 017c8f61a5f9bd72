/*
 * Binds to one service described by a ServiceRequest and passes the binding's callbacks on to the
 * ServiceConnection values held in its connections map. bind builds the Intent, binds through the
 * owner's client and, on success, posts a delayed message with what 1 on the owner's handler. The
 * connect and disconnect callbacks remove that message under the owner's lock, store the binder
 * and name, and forward the event. connectionState is 3 while binding, 1 once connected, and 2
 * when unbound or disconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionManager owner;
    public final ServiceRequest request;
    public final HashMap connections;
    public int connectionState;

    public BoundServiceConnection(ConnectionManager connectionManager, ServiceRequest serviceRequest) {
        this.owner = connectionManager;
        this.request = serviceRequest;
        this.connections = new HashMap();
        this.connectionState = 2;
    }

    /**
     * Returns the result carried by the exception if the Intent cannot be built, RESULT_SUCCESS
     * when bindService accepts, and a result with code 16 otherwise.
     */
    public final ConnectionResult bind(String str, Executor executor) {
        Intent intent;
        try {
            intent = IntentFactory.createIntent(this.owner.context, this.request);
        } catch (zzaf e) {
            return e.X;
        }
        // State 3 marks a bind in progress. It is reset to 2 if bindService refuses.
        this.connectionState = 3;
        // The current VM policy is saved so the finally block can restore it whatever the outcome.
        // On API 31 and above, a policy derived through PolicyBuilder.wrap is installed for the
        // duration of the bind.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(policy);
            StrictMode.setVmPolicy(PolicyBuilder.wrap(builder).build());
        }
        try {
            ConnectionManager manager = this.owner;
            boolean connected = manager.client.bindService(manager.context, str, intent, this, 4225, executor);
            this.bound = connected;
            if (connected) {
                ConnectionManager ownerManager = this.owner;
                // The delayed message is keyed by this request, and both callbacks remove it. If
                // neither callback arrives within the owner's timeout, the handler receives it.
                Message obtainMessage = ownerManager.handler.obtainMessage(1, this.request);
                ownerManager.handler.sendMessageDelayed(obtainMessage, ownerManager.timeout);
                return ConnectionResult.RESULT_SUCCESS;
            }
            // Unbinding is still attempted after a refused bind. An IllegalArgumentException from
            // it is swallowed so the failure result is still returned.
            this.connectionState = 2;
            try {
                this.owner.client.unbindService(this.owner.context, this);
            } catch (IllegalArgumentException unused) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding is handled exactly like a disconnect: the binder is cleared, listeners
        // are told and the state becomes 2.
        onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ConnectionManager manager = this.owner;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.request);
            this.binder = service;
            this.componentName = name;
            // Listeners are called while the owner's lock is held, so they run under that lock.
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(name, service);
            }
            // State 1 is set only after every listener has been notified.
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionManager manager = this.owner;
        synchronized (manager.lock) {
            manager.handler.removeMessages(1, this.request);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(name);
            }
            this.connectionState = 2;
        }
    }
}
