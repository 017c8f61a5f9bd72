package unnamed;

import java.util.Objects;

/**
 * Holds every provider the object graph needs and builds the objects handed out through the
 * injector interfaces.
 */
public final class ServiceContainer implements ApplicationInjector, AppScope, ActivityInjector, ServiceInjector, WorkerInjector, ReceiverInjector, ViewModelInjector, ProviderInjector, Source4 {
    public final ServiceContainer self = this;
    public final ContextModule appModule;
    public final Provider2 httpClientProvider;
    public final Provider2 provider4;
    public final Provider2 primaryDbOpener;
    public final Provider2 provider6;
    public final Provider2 provider7;
    public final Provider2 provider8;
    public final Provider2 secondaryDbOpener;
    public final Provider2 provider10;
    public final Provider2 provider11;
    public final Provider2 provider12;
    public final Provider2 provider13;
    public final Provider2 provider14;
    public final Provider2 avatarCache;
    public final Provider2 messageSyncRepository;
    public final Provider2 provider17;
    public final DelegateProvider callSettings;
    public final ServiceFactory provider19;
    public final Provider2 provider20;
    public final Provider2 provider21;
    public final Provider2 provider22;
    public final Provider2 provider23;
    public final ServiceFactory provider24;
    public final Provider2 provider25;
    public final DelegateProvider rateLimiter;
    public final Provider2 provider27;
    public final Provider2 provider28;
    public final ServiceFactory provider29;
    public final Provider2 provider30;
    public final ServiceFactory provider31;
    public final ServiceFactory childrenRepository;
    public final Provider2 provider33;
    public final Provider2 provider34;
    public final ServiceFactory provider35;
    public final ServiceFactory auditLogger;
    public final Provider2 provider37;
    public final ServiceFactory friendRequestRepository;
    public final ServiceFactory settingsLoader;
    public final ServiceFactory provider40;
    public final ServiceFactory provider41;
    public final Provider2 provider42;
    public final Provider2 provider43;
    public final Provider2 provider44;
    public final Provider2 provider45;
    public final Provider2 provider46;
    public final Provider2 provider47;
    public final Provider2 provider48;
    public final Provider2 provider49;
    public final Provider2 provider50;
    public final Provider2 provider51;
    public final Provider2 provider52;
    public final Provider2 provider53;
    public final Provider2 provider54;
    public final Provider2 provider55;
    public final Provider2 provider56;
    public final Provider2 provider57;
    public final Provider2 provider58;
    public final Provider2 provider59;
    public final Provider2 provider60;
    public final Provider2 provider61;
    public final Provider2 provider62;
    public final Provider2 provider63;
    public final Provider2 provider64;
    public final Provider2 provider65;
    public final Provider2 provider66;
    public final Provider2 provider67;
    public final Provider2 provider68;
    public final Provider2 provider69;
    public final Provider2 provider70;
    public final Provider2 provider71;
    public final Provider2 provider72;
    public final Provider2 provider73;
    public final Provider2 provider74;
    public final Provider2 provider75;
    public final Provider2 provider76;
    public final Provider2 provider77;
    public final Provider2 provider78;
    public final Provider2 provider79;
    public final Provider2 provider80;
    public final Provider2 provider81;
    public final Provider2 provider82;
    public final Provider2 provider83;
    public final Provider2 provider84;
    public final Provider2 provider85;
    public final Provider2 provider86;
    public final Provider2 provider87;
    public final Provider2 provider88;
    public final Provider2 mediaCacheProvider;
    public final Provider2 provider90;
    public final Provider2 wardrobeDbOpener;
    public final Provider2 provider92;
    public final Provider2 provider93;
    public final Provider2 provider94;
    public final Provider2 provider95;
    public final Provider2 syncSchedulerProvider;
    public final Provider2 provider97;
    public final Provider2 syncDataSourceProvider;
    public final ServiceFactory provider99;
    public final ServiceFactory provider100;
    public final Provider2 provider101;
    public final Provider2 provider102;
    public final Provider2 provider103;
    public final Provider2 provider104;
    public final Provider2 provider105;
    public final Provider2 provider106;

    /**
     * Field order matters: a provider must exist before any factory that reads it can be called.
     */
    public ServiceContainer(ContextModule appModule) {
        this.appModule = appModule;
        // cachedBinding providers are assigned alongside plain binding ones; both receive this
        // container and a numeric id.
        httpClientProvider = CanvasHelpers.cachedBinding(this, 1);
        provider4 = CanvasHelpers.binding(this, 0);
        primaryDbOpener = CanvasHelpers.cachedBinding(this, 3);
        provider6 = CanvasHelpers.binding(this, 2);
        provider7 = CanvasHelpers.cachedBinding(this, 5);
        provider8 = CanvasHelpers.binding(this, 4);
        secondaryDbOpener = CanvasHelpers.cachedBinding(this, 7);
        provider10 = CanvasHelpers.binding(this, 6);
        provider11 = CanvasHelpers.cachedBinding(this, 9);
        provider12 = CanvasHelpers.binding(this, 8);
        provider13 = CanvasHelpers.binding(this, 10);
        provider14 = CanvasHelpers.binding(this, 11);
        avatarCache = CanvasHelpers.cachedBinding(this, 14);
        messageSyncRepository = CanvasHelpers.cachedBinding(this, 13);
        provider17 = CanvasHelpers.binding(this, 12);
        // callSettings and rateLimiter start as empty delegates so factories built before them can
        // hold a reference; their real providers are set further down.
        callSettings = new DelegateProvider();
        provider19 = new ServiceFactory(this, 20, 2);
        provider20 = CanvasHelpers.cachedBinding(this, 21);
        provider21 = CanvasHelpers.cachedBinding(this, 22);
        provider22 = CanvasHelpers.cachedBinding(this, 19);
        provider23 = CanvasHelpers.cachedBinding(this, 23);
        provider24 = new ServiceFactory(this, 24, 2);
        provider25 = ScopedProviders.scoped(new ServiceFactory(this, 25, 2));
        rateLimiter = new DelegateProvider();
        provider27 = CanvasHelpers.cachedBinding(this, 27);
        provider28 = CanvasHelpers.cachedBinding(this, 28);
        provider29 = new ServiceFactory(this, 26, 2);
        provider30 = CanvasHelpers.cachedBinding(this, 30);
        provider31 = new ServiceFactory(this, 29, 2);
        childrenRepository = new ServiceFactory(this, 31, 2);
        provider33 = CanvasHelpers.cachedBinding(this, 33);
        provider34 = CanvasHelpers.cachedBinding(this, 34);
        provider35 = new ServiceFactory(this, 32, 2);
        auditLogger = new ServiceFactory(this, 35, 2);
        provider37 = CanvasHelpers.cachedBinding(this, 36);
        friendRequestRepository = new ServiceFactory(this, 38, 2);
        settingsLoader = new ServiceFactory(this, 37, 2);
        provider40 = new ServiceFactory(this, 39, 2);
        provider41 = new ServiceFactory(this, 18, 2);
        provider42 = CanvasHelpers.cachedBinding(this, 40);
        // Until these two delegates are set, calling get on callSettings or rateLimiter would have
        // no provider behind it.
        DelegateProvider.setDelegate(callSettings, ScopedProviders.scoped(new ServiceFactory(this, 17, 2)));
        DelegateProvider.setDelegate(rateLimiter, ScopedProviders.scoped(new ServiceFactory(this, 16, 2)));
        // provider43 is wrapped with single rather than scoped, unlike provider25 and provider101.
        provider43 = SingleProviders.single(new ServiceFactory(this, 15, 2));
        provider44 = CanvasHelpers.binding(this, 41);
        provider45 = CanvasHelpers.binding(this, 42);
        provider46 = CanvasHelpers.binding(this, 43);
        provider47 = CanvasHelpers.binding(this, 44);
        provider48 = CanvasHelpers.binding(this, 45);
        provider49 = CanvasHelpers.binding(this, 46);
        provider50 = CanvasHelpers.binding(this, 47);
        provider51 = CanvasHelpers.binding(this, 48);
        provider52 = CanvasHelpers.binding(this, 49);
        provider53 = CanvasHelpers.cachedBinding(this, 51);
        provider54 = CanvasHelpers.binding(this, 50);
        provider55 = CanvasHelpers.cachedBinding(this, 53);
        provider56 = CanvasHelpers.binding(this, 52);
        provider57 = CanvasHelpers.binding(this, 54);
        provider58 = CanvasHelpers.binding(this, 55);
        provider59 = CanvasHelpers.binding(this, 56);
        provider60 = CanvasHelpers.binding(this, 57);
        provider61 = CanvasHelpers.binding(this, 58);
        provider62 = CanvasHelpers.binding(this, 59);
        provider63 = CanvasHelpers.binding(this, 60);
        provider64 = CanvasHelpers.cachedBinding(this, 62);
        provider65 = CanvasHelpers.binding(this, 61);
        provider66 = CanvasHelpers.binding(this, 63);
        provider67 = CanvasHelpers.binding(this, 64);
        provider68 = CanvasHelpers.cachedBinding(this, 66);
        provider69 = CanvasHelpers.binding(this, 65);
        provider70 = CanvasHelpers.binding(this, 67);
        provider71 = CanvasHelpers.binding(this, 68);
        provider72 = CanvasHelpers.cachedBinding(this, 70);
        provider73 = CanvasHelpers.binding(this, 69);
        provider74 = CanvasHelpers.binding(this, 71);
        provider75 = CanvasHelpers.binding(this, 72);
        provider76 = CanvasHelpers.binding(this, 73);
        provider77 = CanvasHelpers.binding(this, 74);
        provider78 = CanvasHelpers.binding(this, 75);
        provider79 = CanvasHelpers.binding(this, 76);
        provider80 = CanvasHelpers.binding(this, 77);
        provider81 = CanvasHelpers.binding(this, 78);
        provider82 = CanvasHelpers.binding(this, 79);
        provider83 = CanvasHelpers.cachedBinding(this, 81);
        provider84 = CanvasHelpers.binding(this, 80);
        provider85 = CanvasHelpers.binding(this, 82);
        provider86 = CanvasHelpers.binding(this, 83);
        provider87 = CanvasHelpers.cachedBinding(this, 85);
        provider88 = CanvasHelpers.cachedBinding(this, 87);
        mediaCacheProvider = CanvasHelpers.cachedBinding(this, 86);
        provider90 = CanvasHelpers.binding(this, 84);
        wardrobeDbOpener = CanvasHelpers.cachedBinding(this, 89);
        provider92 = CanvasHelpers.binding(this, 88);
        provider93 = CanvasHelpers.cachedBinding(this, 91);
        provider94 = CanvasHelpers.binding(this, 90);
        provider95 = CanvasHelpers.cachedBinding(this, 92);
        syncSchedulerProvider = CanvasHelpers.cachedBinding(this, 93);
        provider97 = CanvasHelpers.cachedBinding(this, 96);
        syncDataSourceProvider = CanvasHelpers.cachedBinding(this, 95);
        provider99 = new ServiceFactory(this, 97, 2);
        provider100 = new ServiceFactory(this, 94, 2);
        provider101 = ScopedProviders.scoped(new ServiceFactory(this, 98, 2));
        provider102 = CanvasHelpers.cachedBinding(this, 99);
        provider103 = CanvasHelpers.cachedBinding(this, 100);
        provider104 = CanvasHelpers.cachedBinding(this, 101);
        provider105 = CanvasHelpers.cachedBinding(this, 102);
        provider106 = CanvasHelpers.cachedBinding(this, 103);
    }

    public final FactoryClient createFactory() {
        // Each of these factories throws NullPointerException if the HTTP client provider yields
        // null.
        return new FactoryClient(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Throws NullPointerException rather than returning null settings.
     */
    public final CallSettings createSessionStore() {
        CallSettings settings = (CallSettings) callSettings.get();
        Objects.requireNonNull(settings);
        return settings;
    }

    public final MultiTypeHolder createNetworkClient() {
        // Always built fresh from the context with the fixed argument 9.
        return new MultiTypeHolder(this.appModule.context, 9);
    }

    public final RequestBuilder createRequestBuilder() {
        return new RequestBuilder(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final AccountRepository createAccountRepository() {
        return new AccountRepository(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final DatabaseHandle createDatabase() {
        return DatabaseFactory.create(this.appModule.context, (MediaCache) this.mediaCacheProvider.get());
    }

    public final CacheManager createCacheManager() {
        return new CacheManager(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final NetworkClient createPreferences() {
        return new NetworkClient(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final SyncManager createSyncManager() {
        // Eight dependencies come from providers; a change in SyncManager's parameter order needs
        // the same change here.
        return new SyncManager(this.appModule.context, (SyncDataSource) this.syncDataSourceProvider.get(), (DbOpener) this.secondaryDbOpener.get(), (SettingsLoader) this.settingsLoader.get(), (FriendRequestRepository) this.friendRequestRepository.get(),
                (AuditLogger) this.auditLogger.get(), (SyncScheduler) this.syncSchedulerProvider.get(), (ChildrenRepository) this.childrenRepository.get());
    }

    public final RemoteLogger createLogger() {
        return new RemoteLogger(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final AvatarRemoteSource createMediaLoader() {
        return new AvatarRemoteSource(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final PhoneBookSync createMessageBus() {
        // Built from freshly created helpers each call, except the settings, which come from
        // callSettings.
        return new PhoneBookSync(createSessionStore(), createAccountRepository(), createNetworkClient(), this.appModule.context);
    }

    public final BaseViewHost createScheduler() {
        return new BaseViewHost(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final UploadClient createUploader() {
        return new UploadClient(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ContextHolderView createEventTracker() {
        return new ContextHolderView(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ContextView createAuthenticator() {
        return new ContextView(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final WardrobeRepository createNotifier() {
        ContextModule appModule = this.appModule;
        // The KeyProvider is built fresh each time, while the other dependencies come from
        // providers.
        return new WardrobeRepository((RateLimiter) rateLimiter.get(), (DbOpener) wardrobeDbOpener.get(),
                new KeyProvider(appModule.context, Objects.requireNonNull((HttpClient) httpClientProvider.get())),
                (AvatarCache) avatarCache.get(), appModule.context);
    }

    public final TaskRunner createTaskRunner() {
        return new TaskRunner(this.appModule.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final WishlistController createSettingsProvider() {
        return new WishlistController((RateLimiter) rateLimiter.get(), createTaskRunner(), (DbOpener) primaryDbOpener.get(), (AvatarCache) avatarCache.get(), (MessageSyncRepository) messageSyncRepository.get(),
                createSessionStore(), (DbOpener) secondaryDbOpener.get(), this.appModule.context);
    }
}
