/*
 * Handles the death of a remote binder when the owner's listenerRef is empty. Each pending remote
 * task with a completion source is failed with a RemoteException naming the service. The owner's
 * pending list is then cleared, and the connection is reset while holding the owner's lock. If
 * listenerRef still holds a value, it reports an unexpected state instead.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final RemoteServiceManager owner;

    public BinderDeathListener(RemoteServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        this.owner.logger.log("reportBinderDeath", new Object[0]);
        if (this.owner.listenerRef.get() == null) {
            this.owner.logger.log("%s : Binder has died.", this.owner.serviceName);
            ArrayList pendingTasks = this.owner.pendingTasks;
            int size = pendingTasks.size();
            for (int i = 0; i < size; i++) {
                RemoteTask task = (RemoteTask) pendingTasks.get(i);
                // A fresh exception is built for each task; tasks without a completion source are
                // skipped here but are still dropped by the clear below.
                RemoteException remoteException = new RemoteException(String.valueOf(this.owner.serviceName).concat(" : Binder has died."));
                TaskSource source = task.completionSource;
                if (source != null) {
                    source.failWith(remoteException);
                }
            }
            this.owner.pendingTasks.clear();
            synchronized (this.owner.lock) {
                this.owner.resetConnection();
            }
            return;
        }
        DebugChecks.unexpectedState();
    }
}
