/*
 * View model whose only work happens when it is cleared: it looks up the entry point for its host
 * provider and stops the handle that the entry point supplies.
 */
package unnamed;

public final class ServiceStopper extends ViewModelBase {
    public final HostProvider hostProvider;
    public final Resolver resolver;

    public ServiceStopper(HostProvider hostProvider, Resolver resolver) {
        this.hostProvider = hostProvider;
        this.resolver = resolver;
    }

    @Override
    public final void onCleared() {
        ((ServiceHandle)((HostProvider) ServiceLocator.getEntryPoint(hostProvider, ServiceTag.class)).handleProvider.get()).stop();
    }
}
