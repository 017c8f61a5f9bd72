/*
 * Binder callback stub for update-service requests. Each incoming result releases the pending task
 * held by the shared holder's connection manager, then logs the callback's name with no arguments.
 * Neither method reads the Bundle payload.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public abstract class AppUpdateCallbackStub extends AidlStub implements IInterface {
    public final UpdateServiceHolder holder;
    public final RemoteProxy proxy;
    public final TaskCallback task;

    public AppUpdateCallbackStub(UpdateServiceHolder updateServiceHolder, RemoteProxy remoteProxy, TaskCallback taskCallback) {
        super();
        this.holder = updateServiceHolder;
        // Registering under this descriptor lets a local queryLocalInterface lookup with the same
        // descriptor return this object directly.
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.proxy = remoteProxy;
        this.task = taskCallback;
    }

    public void onCompleteUpdate(Bundle bundle) {
        this.holder.connectionManager.release(this.task);
        Object[] args = new Object[0];
        this.proxy.log("onCompleteUpdate", args);
    }

    public void onRequestInfo(Bundle bundle) {
        this.holder.connectionManager.release(this.task);
        Object[] args = new Object[0];
        this.proxy.log("onRequestInfo", args);
    }
}
