/*
 * Builds eighteen ServiceProvider instances from a parent ServiceLocator and an
 * ActionModeCallback, each passed through LazyProvider4.wrapIfNeeded. Each provider gets a
 * distinct first argument from 0 to 17, plus the same 2, the parent locator and this locator.
 * Fifteen are kept as fields. The other three are each registered into one of the three Registry
 * instances instead.
 */
package unnamed;

public final class ServiceLocator3 {
    public final ActionModeCallback context;
    public final Provider2 repositoryProvider;
    public final Provider2 apiProvider;
    public final Provider2 storageProvider;
    public final Registry listenerRegistry;
    public final Registry eventRegistry;
    public final Registry callbackRegistry;
    public final Provider2 cacheProvider;
    public final Provider2 settingsProvider;
    public final Provider2 sessionProvider;
    public final Provider2 profileProvider;
    public final Provider2 contactProvider;
    public final Provider2 groupProvider;
    public final Provider2 messageProvider;
    public final Provider2 notificationProvider;
    public final Provider2 analyticsProvider;
    public final Provider2 syncProvider;
    public final Provider2 uploadProvider;
    public final Provider2 authProvider;

    public ServiceLocator3(ServiceLocator locator, ActionModeCallback context) {
        this.context = context;
        // Each provider receives this while later fields are still unassigned, so any field it
        // reads before the constructor returns is null. Only the first argument differs between
        // providers; the field names decide nothing.
        this.repositoryProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(2, 2, locator, this));
        this.apiProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(1, 2, locator, this));
        this.storageProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(4, 2, locator, this));
        // The registries are created here because the register calls below need them to exist
        // first.
        this.listenerRegistry = new Registry();
        this.eventRegistry = new Registry();
        this.callbackRegistry = new Registry();
        this.cacheProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(9, 2, locator, this));

        // Providers 8, 7 and 3 have no field; they can be reached only through callbackRegistry,
        // eventRegistry and listenerRegistry respectively.
        Provider2 callback = LazyProvider4.wrapIfNeeded(new ServiceProvider(8, 2, locator, this));
        Registry.register(this.callbackRegistry, callback);

        Provider2 action = LazyProvider4.wrapIfNeeded(new ServiceProvider(7, 2, locator, this));
        Registry.register(this.eventRegistry, action);

        this.settingsProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(10, 2, locator, this));
        this.sessionProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(11, 2, locator, this));
        this.profileProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(6, 2, locator, this));
        this.contactProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(5, 2, locator, this));

        Provider2 listener = LazyProvider4.wrapIfNeeded(new ServiceProvider(3, 2, locator, this));
        Registry.register(this.listenerRegistry, listener);

        this.groupProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(13, 2, locator, this));
        this.messageProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(14, 2, locator, this));
        this.notificationProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(12, 2, locator, this));
        this.analyticsProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(15, 2, locator, this));
        this.syncProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(17, 2, locator, this));
        this.uploadProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(16, 2, locator, this));
        this.authProvider = LazyProvider4.wrapIfNeeded(new ServiceProvider(0, 2, locator, this));

    }
}
