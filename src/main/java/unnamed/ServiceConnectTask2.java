/*
 * Runs one of two service steps, chosen by mode. Mode 0 asks the bound update service for update
 * info, passing an EventCallback3 for the reply and failing callback2 on a RemoteException. Mode 1
 * registers callback2 with a ServiceConnectionManager and passes the stored SafeRunnable to
 * bindService.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceConnectTask2 extends SafeRunnable {
    public final int mode;
    public final Object target;
    public final Object name;
    public final TaskCallback callback2;

    public ServiceConnectTask2(TaskCallback callback, TaskCallback taskCallback2, String name, UpdateServiceHolder target) {
        super(callback);
        this.mode = 0;
        this.target = target;
        this.name = name;
        this.callback2 = taskCallback2;
    }

    /**
     * Here name holds the SafeRunnable for bindService, not a string.
     */
    public ServiceConnectTask2(ServiceConnectionManager connectionManager, TaskCallback taskCallback, TaskCallback taskCallback2, SafeRunnable safeRunnable) {
        super(taskCallback);
        this.mode = 1;
        this.target = connectionManager;
        this.callback2 = taskCallback2;
        this.name = safeRunnable;
    }

    @Override
    public final void doWork() {
        switch (this.mode) {
            case 0:
                TaskCallback callback2 = this.callback2;
                UpdateServiceHolder updateServiceHolder = (UpdateServiceHolder) this.target;
                String str = (String) this.name;
                try {
                    updateServiceHolder.connection.service.requestUpdateInfo(updateServiceHolder.packageName, UpdateServiceHolder.buildRequestArgs(updateServiceHolder, str), new EventCallback3(updateServiceHolder, callback2, str));
                    return;
                } catch (RemoteException e) {
                    UpdateServiceHolder.logger.error(e, "requestUpdateInfo(%s)", str);
                    // The remote error is wrapped in a RuntimeException so callback2 still
                    // completes when the call itself throws.
                    callback2.fail(new RuntimeException(e));
                    return;
                }
            default:
                ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                // Holding manager.lock makes registering the callback, counting the connection and
                // binding one step against other code that takes the same lock.
                synchronized (manager.lock) {
                    ServiceConnectionManager manager2 = (ServiceConnectionManager) this.target;
                    TaskCallback callback22 = this.callback2;
                    manager2.pendingCallbacks.add(callback22);
                    callback22.task.addCompletionListener(new LambdaDispatcher(29, manager2, callback22));
                    // getAndIncrement returns the count from before this call, so the log appears
                    // from the second connect on; bindService still runs each time.
                    if (((ServiceConnectionManager) this.target).connectionCount.getAndIncrement() > 0) {
                        ((ServiceConnectionManager) this.target).logger.info("Already connected to the service.");
                    }
                    ServiceConnectionManager.bindService((ServiceConnectionManager) this.target, (SafeRunnable) this.name);
                }
                return;
        }
    }
}
