/*
 * Queues a task with the service under the manager's lock: the task joins pendingTasks with a
 * completion listener, the bind counter is incremented, and a connection is started with the
 * callback on every call.
 */
package unnamed;

public final class ServiceConnectionTask extends BaseServiceTask {
    public final TaskCallback connection;
    public final ServiceCallback callback;
    public final ConnectionManager manager;

    public ServiceConnectionTask(ConnectionManager manager, TaskCallback connection, TaskCallback task, ServiceCallback callback) {
        super(connection);
        this.connection = task;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void connect() {
        synchronized (this.manager.lock) {
            ConnectionManager manager = this.manager;
            TaskCallback connection = this.connection;
            manager.pendingTasks.add(connection);
            connection.task.addListener(new IndexedCallback(16, manager, connection));

            // getAndIncrement returns the old count, so only calls after the first log that a
            // connection already exists.
            if (this.manager.bindCount.getAndIncrement() > 0) {
                this.manager.logger.log("Already connected to the service.");
            }

            ConnectionManager.startConnection(this.manager, this.callback);
        }
    }
}
