/*
 * Holds a data repository, a toolbar configurator and an event forwarder together, each fixed at
 * construction.
 */
package unnamed;

public final class ComponentBundle2 {


    public final DataRepository repository;

    public final ToolbarConfigurator localSource;

    public final EventForwarder remoteSource;


    public ComponentBundle2(final DataRepository repository, final ToolbarConfigurator localSource, final EventForwarder remoteSource) {
        this.repository = repository;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
