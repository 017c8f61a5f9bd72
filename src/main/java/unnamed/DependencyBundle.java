/*
 * Groups a Configuration, a Repository and a TaskDispatcher3 in final fields so they travel
 * together as one argument.
 */
package unnamed;

public final class DependencyBundle {
    public final Configuration config;
    public final Repository repository;
    public final TaskDispatcher3 dispatcher;

    public DependencyBundle(Configuration config, Repository repository, TaskDispatcher3 dispatcher) {
        this.config = config;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }
}
