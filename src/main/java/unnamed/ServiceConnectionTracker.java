/*
 * Lazily created singleton that wraps Context bind and unbind calls. bindService refuses packages
 * flagged as stopped, records each plain ServiceConnection in connectionMap under itself, and
 * drops that record again when binding fails or throws. unbindService uses the record to unbind
 * and then forget the connection. BoundServiceConnection instances bypass the map in both
 * directions. Exceptions raised by the platform's unbindService are swallowed, so repeated or
 * stale unbinds do not reach the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker {
    /**
     * volatile makes the instance written inside the lock visible to threads that pass the
     * unlocked first check.
     */
    public static volatile ServiceConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; keys use equals, so an equal but distinct connection
     * counts as the same key.
     */
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap<>();

    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker serviceConnectionTracker = instance;
        ComposeNode.requireNonNull(serviceConnectionTracker);
        return serviceConnectionTracker;
    }

    /**
     * For a tracked key, unbinds the stored connection and removes the key in finally, even when
     * unbinding throws. Untracked or BoundServiceConnection arguments are unbound directly. The
     * three listed exceptions are ignored in both branches.
     */
    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof BoundServiceConnection) && this.connectionMap.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService((ServiceConnection) this.connectionMap.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
                return;
            } finally {
                this.connectionMap.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bindService(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean stopped;
        ComponentName component = intent.getComponent();
        // Only explicit intents are checked; an intent with no component, or a package whose info
        // can't be found, counts as not stopped and binding goes ahead.
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                stopped = (SharedCacheHolder.getCache(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }
        } else {
            stopped = false;
        }
        if (stopped) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        if (!(serviceConnection instanceof BoundServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connectionMap;
            // A warning is logged only when an equal but distinct connection is already present;
            // rebinding the very same instance is silent. The str argument is used only in this
            // message.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            boolean bound;
            try {
                // The Executor overload of bindService exists from API 29; otherwise the older
                // three-argument form is used.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable e) {
                // remove(key, value) drops the entry only if it still maps to a value equal to
                // this connection, undoing putIfAbsent before the exception is rethrown.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw e;
            }
            // A false result means the platform made no binding, so the record is dropped and
            // false returned.
            if (bound) {
                return bound;
            }
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        if (executor == null) {
            executor = null;
        }
        return Build.VERSION.SDK_INT >= 29 && executor != null ? context.bindService(intent, i, executor, serviceConnection)
                : context.bindService(intent, serviceConnection, i);
    }
}
