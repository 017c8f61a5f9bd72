/*
 * Runnable task that registers a callback with a ConnectionManager and asks it to bind the
 * service. The first callback goes to the base runnable; the second is the one the manager tracks.
 * All of doWork runs under the manager's lock, so registering, counting and binding happen as one
 * step relative to other holders of that lock.
 */
package unnamed;

import java.util.Objects;

public final class ServiceConnectTask extends CallbackRunnable {
    public final TaskCallback connection;
    public final ConnectionListener listener;
    public final ConnectionManager manager;

    public ServiceConnectTask(ConnectionManager connectionManager, TaskCallback taskCallback, TaskCallback taskCallback2, ConnectionListener connectionListener) {
        super(taskCallback);
        this.connection = taskCallback2;
        this.listener = connectionListener;
        Objects.requireNonNull(connectionManager);
        this.manager = connectionManager;
    }

    @Override
    public final void doWork() {
        ConnectionManager connectionManager = this.manager;
        synchronized (connectionManager.lock) {
            TaskCallback taskCallback = this.connection;
            // The callback is added to the pending list before the completion listener is
            // attached. The listener is handed both the manager and the callback.
            connectionManager.pendingCallbacks.add(taskCallback);
            taskCallback.task.addCompleteListener(new GestureRouter(24, connectionManager, taskCallback));
            // getAndIncrement returns the old count, which is 0 on the first connect, so the log
            // line appears only on later connects. bindService runs in both cases.
            if (connectionManager.connectionCount.getAndIncrement() > 0) {
                connectionManager.logger.log("Already connected to the service.");
            }
            ConnectionManager.bindService(connectionManager, this.listener);
        }
    }
}
