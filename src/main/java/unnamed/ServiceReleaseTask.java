/*
 * Releases one user of a shared service binding and unbinds only when no other calls still use it;
 * every check and change happens under the manager's lock.
 */
package unnamed;

public final class ServiceReleaseTask extends SafeRunnable {
    public final ServiceConnectionManager holder;

    public ServiceReleaseTask(ServiceConnectionManager manager) {
        this.holder = manager;
    }

    @Override
    public final void doWork() {
        synchronized (this.holder.lock) {
            // Short-circuiting keeps the counter from going below zero. At 2 it drops to 1 and the
            // service stays bound; at 1 it drops to 0 and the service is unbound; at 0 it is
            // unbound without a decrement.
            if (this.holder.activeCalls.get() <= 0 || this.holder.activeCalls.decrementAndGet() <= 0) {
                ServiceConnectionManager manager = this.holder;
                if (manager.service != null) {
                    manager.logger.info("Unbind from service.");
                    ServiceConnectionManager manager2 = this.holder;
                    manager2.context.unbindService(manager2.connection);
                    ServiceConnectionManager manager3 = this.holder;
                    manager3.bound = false;
                    manager3.service = null;
                    manager3.connection = null;
                }
                // Runs even when no service was bound.
                this.holder.onServiceReleased();
            } else {
                this.holder.logger.info("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
