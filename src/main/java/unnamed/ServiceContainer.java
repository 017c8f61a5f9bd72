/*
 * The application's dependency graph. Each field is a provider made from this container and an
 * integer id, and the create methods build the unscoped objects that bindings combine. Databases,
 * repositories and shared clients come from cachedBinding, and workers come from binding. A few
 * providers use ServiceFactory, some wrapped by ScopedProviders or SingleProviders. Most create
 * methods build a new web service from the application context and the shared HTTP client. The
 * container also answers Hilt's entry points for service and activity-retained components and for
 * the fragment context flag, and owns an application-lifetime coroutine context.
 */
package unnamed;

import io.ktor.client.HttpClient;
import androidx.media3.datasource.cache.CacheDataSource;

import java.util.Objects;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceContainer implements ApplicationInjector, AppScope, ActivityInjector, ServiceInjector, WorkerInjector, ReceiverInjector, ViewModelInjector, ProviderInjector, GeneratedComponent, AccountEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * A plain reference to this container, held in a field.
     */
    public final ServiceContainer self = this;

    /**
     * Hilt's fragment getContext() fix flag (FragmentGetContextFix, read when a Hilt fragment
     * attaches): the graph binds no @DisableFragmentGetContextFix value, so the set is Hilt's empty
     * multibinding and the fix stays on, as in a generated component without that binding.
     */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
    /**
     * The application context module. The constructor stores it before creating any provider, and
     * the create methods read its context.
     */
    public final ContextModule contextHolder;
    public final Provider2<HttpClient> httpClientProvider;
    public final Provider2 accountStatusWorkerProvider;
    public final Provider2 primaryDbOpener;
    public final Provider2 ackUserItemWorkerProvider;
    public final Provider2 analyticsDbProvider;
    public final Provider2 analyticsWorkerProvider;
    public final Provider2<DbOpener> dbOpenerProviderD;
    public final Provider2 setChatArchiveWorkerProvider;
    public final Provider2 dbOpenerSupplierB;
    public final Provider2 childRequestsCleanerProvider;
    public final Provider2 deleteMessageWorkerProvider;
    public final Provider2 downloadArchivesWorkerProvider;
    public final Provider2<AvatarCache> avatarCache;
    public final Provider2<MessageSyncRepository> messageSyncRepository;
    public final Provider2 fetchCatalogWorkerProvider;
    /**
     * Starts as an empty DelegateProvider and gets its target near the end of the constructor, so
     * providers built earlier can already hold it.
     */
    public final DelegateProvider callSettings;
    public final ServiceFactory<AnalyticsTracker> analyticsProvider;
    public final Provider2 notifierProvider;
    public final Provider2 apiClientProvider;
    public final Provider2<CallStore> callStore;
    public final Provider2<PopUpRepository> popUpRepositoryProvider;
    public final ServiceFactory<AvatarRepository> avatarRepository;
    public final Provider2 provider25;
    /**
     * Handled like callSettings: created empty, with its target attached later in the constructor.
     */
    public final DelegateProvider<RateLimiter> rateLimiter;
    public final Provider2<ChatRepository2> chatRepository;
    public final Provider2 lifecycleHolderProvider;
    public final ServiceFactory<ExportHandler> exportHandler;
    public final Provider2 dbOpenerSupplier;
    public final ServiceFactory<ClassroomManager> classroomManager;
    public final ServiceFactory<ChildrenRepository> childrenRepository;
    public final Provider2 dispatcherProvider;
    public final Provider2<ResourceHolder> resourceHolder;
    public final ServiceFactory provider35;
    public final ServiceFactory<AuditLogger> auditLogger;
    public final Provider2 provider37;
    // The user-status repository (id 36) under the name the component factories read it by.
    public final Provider2<UserStatusRepository> scopeLauncher;
    public final ServiceFactory<FriendRequestRepository> friendRequestRepository;
    public final ServiceFactory<SettingsLoader> settingsLoader;
    public final ServiceFactory<SharedRequestRepository> sharedRequestRepository;
    public final ServiceFactory serviceLocatorProvider;
    public final Provider2 settingsSourceProvider;
    public final Provider2 fetchChatMembersWorkerProvider;
    public final Provider2 fetchChatsWorkerProvider;
    public final Provider2 fetchChildrenRequestsWorkerProvider;
    public final Provider2 fetchChildrenWorkerProvider;
    public final Provider2 fetchContactsWorkerProvider;
    public final Provider2 fetchOrdersWorkerProvider;
    public final Provider2 fetchSuggestionWorkerProvider;
    public final Provider2 fetchWishlistTargetsWorkerProvider;
    public final Provider2 friendLinkWorkerProvider;
    public final Provider2 friendRequestFetcherProvider;
    public final Provider2 provider53;
    public final Provider2 happeningsWorkerProvider;
    public final Provider2 linkMetaStoreProvider;
    public final Provider2 linkMetaWorkerProvider;
    public final Provider2 batchNotifyProvider;
    public final Provider2 notifyDistributedProvider;
    public final Provider2 refreshMessagingTokenWorkerProvider;
    public final Provider2 packsCleanerWorkerProvider;
    public final Provider2 pendingRequestsCleanerProvider;
    public final Provider2 pongWorkerProvider;
    public final Provider2 pruneOrderWorkerProvider;
    public final Provider2 quizDbProvider;
    public final Provider2 quizStateWorkerProvider;
    public final Provider2 quizUpdateWorkerProvider;
    public final Provider2 reactionWorkerProvider;
    public final Provider2 dbOpenerProviderA;
    public final Provider2 refreshSurveyWorkerProvider;
    public final Provider2 refreshUserItemWorkerProvider;
    public final Provider2 saveWishlistWorkerProvider;
    public final Provider2<AttachmentRepository> attachmentRepository;
    public final Provider2 sendMessageWorkerProvider;
    public final Provider2 sendSuggestionWorkerProvider;
    public final Provider2 sendSurveyReplyWorkerProvider;
    public final Provider2 serverBotAckProvider;
    public final Provider2 serverBotResyncProvider;
    public final Provider2 serverBotUpdaterProvider;
    public final Provider2 setInviteHelpShownWorkerProvider;
    public final Provider2 sharedRequestsCleanerProvider;
    public final Provider2 smsVerificationWorkerProvider;
    public final Provider2 storePhoneBookWorkerProvider;
    public final Provider2 botManagerProvider;
    public final Provider2 tipsUpdaterProvider;
    public final Provider2 updateDeviceWorkerProvider;
    public final Provider2 updateXavatarWorkerProvider;
    public final Provider2 downloadDbProvider;
    public final Provider2 channelConfigProvider;
    public final Provider2 mediaCacheProvider;
    public final Provider2 videoDownloaderProvider;
    public final Provider2 wardrobeDbOpener;
    public final Provider2 wardrobeSyncWorkerProvider;
    public final Provider2 wysistatHttpClientProvider;
    public final Provider2 wysistatWorkerProvider;
    public final Provider2 workSchedulerProvider;
    public final Provider2 syncSchedulerProvider;
    public final Provider2 mediaRepositoryProvider;
    public final Provider2 syncDataSourceProvider;
    public final ServiceFactory accountStoreProvider;
    public final ServiceFactory provider100;
    public final Provider2 softwareUpdateManagerProvider;
    public final Provider2 provider102;
    public final Provider2 provider103;
    public final Provider2 provider104;
    public final Provider2 provider105;
    public final Provider2<MessagesUpdateRefresher> messagesUpdateRefresher;
    public final Provider2<AppSettings> appSettings;
    public final Provider2<AccountSettings> accountSettings;
    public final Provider2<SystemMonitor> monitorProvider;
    public final Provider2<ScreenStateMonitor> screenMonitorProvider;
    public final Provider2<ResourceHolder> viewContainerProvider;
    /** The in-app help switch (app.messenger.core.Help, a singleton), for the chats screen. */
    public final Provider2 helpProviderProvider;
    /** The birthday and happening animations of the chats screen, read from the happening database. */
    public final Provider2 birthdayAnimationSourceProvider;

    /**
     * Only creates provider handles. Nothing here calls get(), so no binding is built during
     * construction. Ids do not follow field order or names: messageSyncRepository is id 13 while
     * fetchCatalogWorkerProvider is id 12, provider53 is id 51 and provider100 is id 94. Keep each
     * field paired with its id when editing.
     */
    public ServiceContainer(ContextModule appModule) {
        this.contextHolder = appModule;
        // Id 1 is the shared HTTP client. Every web-service create method reads it through
        // Objects.requireNonNull.
        httpClientProvider = CanvasHelpers.cachedBinding(this, 1);
        accountStatusWorkerProvider = CanvasHelpers.binding(this, 0);
        primaryDbOpener = CanvasHelpers.cachedBinding(this, 3);
        ackUserItemWorkerProvider = CanvasHelpers.binding(this, 2);
        analyticsDbProvider = CanvasHelpers.cachedBinding(this, 5);
        analyticsWorkerProvider = CanvasHelpers.binding(this, 4);
        dbOpenerProviderD = CanvasHelpers.cachedBinding(this, 7);
        setChatArchiveWorkerProvider = CanvasHelpers.binding(this, 6);
        dbOpenerSupplierB = CanvasHelpers.cachedBinding(this, 9);
        childRequestsCleanerProvider = CanvasHelpers.binding(this, 8);
        deleteMessageWorkerProvider = CanvasHelpers.binding(this, 10);
        downloadArchivesWorkerProvider = CanvasHelpers.binding(this, 11);
        avatarCache = CanvasHelpers.cachedBinding(this, 14);
        messageSyncRepository = CanvasHelpers.cachedBinding(this, 13);
        fetchCatalogWorkerProvider = CanvasHelpers.binding(this, 12);
        // An empty delegate is created first so that providers made before its target exists can
        // take it. The target is attached further down.
        callSettings = new DelegateProvider();
        analyticsProvider = new ServiceFactory(this, 20, 2);
        notifierProvider = CanvasHelpers.cachedBinding(this, 21);
        apiClientProvider = CanvasHelpers.cachedBinding(this, 22);
        callStore = CanvasHelpers.cachedBinding(this, 19);
        popUpRepositoryProvider = CanvasHelpers.cachedBinding(this, 23);
        avatarRepository = new ServiceFactory(this, 24, 2);
        // Id 25 is wrapped in ScopedProviders.scoped, unlike the plain ServiceFactory fields
        // around it.
        provider25 = ScopedProviders.scoped(new ServiceFactory(this, 25, 2));
        rateLimiter = new DelegateProvider();
        chatRepository = CanvasHelpers.cachedBinding(this, 27);
        lifecycleHolderProvider = CanvasHelpers.cachedBinding(this, 28);
        exportHandler = new ServiceFactory(this, 26, 2);
        dbOpenerSupplier = CanvasHelpers.cachedBinding(this, 30);
        classroomManager = new ServiceFactory(this, 29, 2);
        childrenRepository = new ServiceFactory(this, 31, 2);
        dispatcherProvider = CanvasHelpers.cachedBinding(this, 33);
        resourceHolder = CanvasHelpers.cachedBinding(this, 34);
        provider35 = new ServiceFactory(this, 32, 2);
        auditLogger = new ServiceFactory(this, 35, 2);
        provider37 = CanvasHelpers.cachedBinding(this, 36);
        scopeLauncher = provider37;
        friendRequestRepository = new ServiceFactory(this, 38, 2);
        settingsLoader = new ServiceFactory(this, 37, 2);
        sharedRequestRepository = new ServiceFactory(this, 39, 2);
        serviceLocatorProvider = new ServiceFactory(this, 18, 2);
        settingsSourceProvider = CanvasHelpers.cachedBinding(this, 40);
        // Both delegates get their targets here, after every provider from id 18 to 40 exists.
        // They must be set before the first get() on callSettings or rateLimiter.
        // createSessionStore, createNotifier and createSettingsProvider all make that call.
        DelegateProvider.setDelegate(callSettings, ScopedProviders.scoped(new ServiceFactory(this, 17, 2)));
        DelegateProvider.setDelegate(rateLimiter, ScopedProviders.scoped(new ServiceFactory(this, 16, 2)));
        // fetchChatMembersWorkerProvider is wrapped with single rather than scoped, unlike provider25 and softwareUpdateManagerProvider.
        fetchChatMembersWorkerProvider = SingleProviders.single(new ServiceFactory(this, 15, 2));
        fetchChatsWorkerProvider = CanvasHelpers.binding(this, 41);
        fetchChildrenRequestsWorkerProvider = CanvasHelpers.binding(this, 42);
        fetchChildrenWorkerProvider = CanvasHelpers.binding(this, 43);
        fetchContactsWorkerProvider = CanvasHelpers.binding(this, 44);
        fetchOrdersWorkerProvider = CanvasHelpers.binding(this, 45);
        fetchSuggestionWorkerProvider = CanvasHelpers.binding(this, 46);
        fetchWishlistTargetsWorkerProvider = CanvasHelpers.binding(this, 47);
        friendLinkWorkerProvider = CanvasHelpers.binding(this, 48);
        friendRequestFetcherProvider = CanvasHelpers.binding(this, 49);
        provider53 = CanvasHelpers.cachedBinding(this, 51);
        happeningsWorkerProvider = CanvasHelpers.binding(this, 50);
        linkMetaStoreProvider = CanvasHelpers.cachedBinding(this, 53);
        linkMetaWorkerProvider = CanvasHelpers.binding(this, 52);
        batchNotifyProvider = CanvasHelpers.binding(this, 54);
        notifyDistributedProvider = CanvasHelpers.binding(this, 55);
        refreshMessagingTokenWorkerProvider = CanvasHelpers.binding(this, 56);
        packsCleanerWorkerProvider = CanvasHelpers.binding(this, 57);
        pendingRequestsCleanerProvider = CanvasHelpers.binding(this, 58);
        pongWorkerProvider = CanvasHelpers.binding(this, 59);
        pruneOrderWorkerProvider = CanvasHelpers.binding(this, 60);
        quizDbProvider = CanvasHelpers.cachedBinding(this, 62);
        quizStateWorkerProvider = CanvasHelpers.binding(this, 61);
        quizUpdateWorkerProvider = CanvasHelpers.binding(this, 63);
        reactionWorkerProvider = CanvasHelpers.binding(this, 64);
        dbOpenerProviderA = CanvasHelpers.cachedBinding(this, 66);
        refreshSurveyWorkerProvider = CanvasHelpers.binding(this, 65);
        refreshUserItemWorkerProvider = CanvasHelpers.binding(this, 67);
        saveWishlistWorkerProvider = CanvasHelpers.binding(this, 68);
        attachmentRepository = CanvasHelpers.cachedBinding(this, 70);
        sendMessageWorkerProvider = CanvasHelpers.binding(this, 69);
        sendSuggestionWorkerProvider = CanvasHelpers.binding(this, 71);
        sendSurveyReplyWorkerProvider = CanvasHelpers.binding(this, 72);
        serverBotAckProvider = CanvasHelpers.binding(this, 73);
        serverBotResyncProvider = CanvasHelpers.binding(this, 74);
        serverBotUpdaterProvider = CanvasHelpers.binding(this, 75);
        setInviteHelpShownWorkerProvider = CanvasHelpers.binding(this, 76);
        sharedRequestsCleanerProvider = CanvasHelpers.binding(this, 77);
        smsVerificationWorkerProvider = CanvasHelpers.binding(this, 78);
        storePhoneBookWorkerProvider = CanvasHelpers.binding(this, 79);
        botManagerProvider = CanvasHelpers.cachedBinding(this, 81);
        tipsUpdaterProvider = CanvasHelpers.binding(this, 80);
        updateDeviceWorkerProvider = CanvasHelpers.binding(this, 82);
        updateXavatarWorkerProvider = CanvasHelpers.binding(this, 83);
        downloadDbProvider = CanvasHelpers.cachedBinding(this, 85);
        channelConfigProvider = CanvasHelpers.cachedBinding(this, 87);
        mediaCacheProvider = CanvasHelpers.cachedBinding(this, 86);
        videoDownloaderProvider = CanvasHelpers.binding(this, 84);
        wardrobeDbOpener = CanvasHelpers.cachedBinding(this, 89);
        wardrobeSyncWorkerProvider = CanvasHelpers.binding(this, 88);
        wysistatHttpClientProvider = CanvasHelpers.cachedBinding(this, 91);
        wysistatWorkerProvider = CanvasHelpers.binding(this, 90);
        workSchedulerProvider = CanvasHelpers.cachedBinding(this, 92);
        syncSchedulerProvider = CanvasHelpers.cachedBinding(this, 93);
        mediaRepositoryProvider = CanvasHelpers.cachedBinding(this, 96);
        syncDataSourceProvider = CanvasHelpers.cachedBinding(this, 95);
        accountStoreProvider = new ServiceFactory(this, 97, 2);
        provider100 = new ServiceFactory(this, 94, 2);
        // Wrapped in ScopedProviders.scoped, like provider25.
        softwareUpdateManagerProvider = ScopedProviders.scoped(new ServiceFactory(this, 98, 2));
        provider102 = CanvasHelpers.cachedBinding(this, 99);
        provider103 = CanvasHelpers.cachedBinding(this, 100);
        provider104 = CanvasHelpers.cachedBinding(this, 101);
        provider105 = CanvasHelpers.cachedBinding(this, 102);
        messagesUpdateRefresher = CanvasHelpers.cachedBinding(this, 103);
        appSettings = CanvasHelpers.cachedBinding(this, 104);
        accountSettings = CanvasHelpers.cachedBinding(this, 105);
        // One Wi-Fi monitor for the whole application, built from the application context.
        monitorProvider = CanvasHelpers.cachedBinding(this, 106);
        screenMonitorProvider = CanvasHelpers.cachedBinding(this, 109);
        // Reuses the resourceHolder provider object instead of making a new binding, so both
        // fields yield what id 34 yields.
        viewContainerProvider = resourceHolder;
        helpProviderProvider = CanvasHelpers.cachedBinding(this, 107);
        birthdayAnimationSourceProvider = CanvasHelpers.binding(this, 108);
    }

    /**
     * The graph lives as long as the application, so its scope is the application's: a supervisor
     * job, so that one failing child does not cancel the others, on the default dispatcher.
     */
    private final kotlin.coroutines.CoroutineContext coroutineContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault());

    /**
     * Returns the same context on every call, so all work launched through the graph shares one
     * supervisor job.
     */
    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * Hilt's ServiceComponentManager asks the application's component for a builder of each
     * service's component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    /** Hilt's ActivityRetainedComponentManager builds each activity's retained component from here. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    /**
     * Returns a new FactoryClient on each call. Objects.requireNonNull throws NullPointerException
     * if the HTTP client provider yields null, before the client is constructed.
     */
    public final FactoryClient createFactory() {
        return new FactoryClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Reads the delegate-backed settings binding and rejects null with NullPointerException.
     * createMessageBus and createSettingsProvider get their settings through it.
     */
    public final CallSettings createSessionStore() {
        CallSettings settings = (CallSettings) callSettings.get();
        Objects.requireNonNull(settings);
        return settings;
    }

    /**
     * Needs only the context. The 9 is passed unchanged to MultiTypeHolder.
     */
    public final MultiTypeHolder createNetworkClient() {
        return new MultiTypeHolder(this.contextHolder.context, 9);
    }

    /**
     * Built the same way as createCacheManager, and each call returns a separate ApiClient.
     */
    public final ApiClient createRequestBuilder() {
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Returns a new AccountRepository over the context and the HTTP client on each call.
     * createMessageBus uses it.
     */
    public final AccountRepository createAccountRepository() {
        return new AccountRepository(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * A Media3 data source factory over the media cache binding. Unlike the HTTP-based methods,
     * the provided value is not null-checked.
     */
    public final CacheDataSource.Factory createDatabase() {
        return MediaModule.createDataSourceFactory(this.contextHolder.context, (MediaCache) this.mediaCacheProvider.get());
    }

    /**
     * Builds the same kind of ApiClient as createRequestBuilder, and the two calls never share an
     * instance.
     */
    public final ApiClient createCacheManager() {
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Returns a new NetworkClient over the context and the HTTP client on each call.
     */
    public final NetworkClient createPreferences() {
        return new NetworkClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Combines the context with seven provided bindings into a new SyncManager on each call. The
     * casts assume each id's binding type, so a wrong id raises ClassCastException.
     */
    public final SyncManager createSyncManager() {
        return new SyncManager(this.contextHolder.context, (SyncCoordinator) this.syncDataSourceProvider.get(), (DbOpener) this.dbOpenerProviderD.get(), (SettingsLoader) this.settingsLoader.get(), (FriendRequestRepository) this.friendRequestRepository.get(),
                (AuditLogger) this.auditLogger.get(), (ServiceStarter) this.syncSchedulerProvider.get(), (ChildrenRepository) this.childrenRepository.get());
    }

    /**
     * A new RemoteLogger per call, with the same null check on the HTTP client.
     */
    public final RemoteLogger createLogger() {
        return new RemoteLogger(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * A new AvatarRemoteSource per call, with the same null check on the HTTP client.
     */
    public final AvatarRemoteSource createMediaLoader() {
        return new AvatarRemoteSource(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Gets its settings, account repository and network client through the create methods. Each
     * call therefore gets a new account repository and network client, but the settings object the
     * callSettings binding yields.
     */
    public final PhoneBookSync createMessageBus() {
        return new PhoneBookSync(createSessionStore(), createAccountRepository(), createNetworkClient(), this.contextHolder.context);
    }

    /**
     * A new BaseViewHost over the context and the HTTP client on each call.
     */
    public final BaseViewHost createScheduler() {
        return new BaseViewHost(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * A new UploadClient per call, with the same null check on the HTTP client.
     */
    public final UploadClient createUploader() {
        return new UploadClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * A new ContextHolderView per call, with the same null check on the HTTP client.
     */
    public final ContextHolderView createEventTracker() {
        return new ContextHolderView(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * A new ContextView per call, with the same null check on the HTTP client.
     */
    public final ContextView createAuthenticator() {
        return new ContextView(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Wires a wardrobe repository to the rate limiter, the wardrobe database, a new KeyProvider
     * over the HTTP client and the avatar cache. The context module is read once into a local for
     * both of its uses.
     */
    public final WardrobeRepository createNotifier() {
        ContextModule appModule = this.contextHolder;
        return new WardrobeRepository((RateLimiter) rateLimiter.get(), (DbOpener) wardrobeDbOpener.get(),
                new KeyProvider(appModule.context, Objects.requireNonNull((HttpClient) httpClientProvider.get())),
                (AvatarCache) avatarCache.get(), appModule.context);
    }

    /**
     * The web services of the workers' resources, built fresh from the context and the HTTP client
     * like the other web services; each throws NullPointerException if the client provider yields
     * null.
     */
    public final ApiClient friendLinkApi() {
        // Friend links and friend requests
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient quizApi() {
        // Quizzes
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient wishlistApi() {
        // The wishlist and its share targets
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient surveyApi() {
        // The survey bot
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient botsApi() {
        // The server bots and tips
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient userItemsApi() {
        // The user's avatar items
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient archivesApi() {
        // The avatar item archives
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient happeningsApi() {
        // Happenings
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    public final ApiClient smsVerificationApi() {
        // The SMS verification of a phone number
        return new ApiClient(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Returns a new WishlistApi on each call. createSettingsProvider builds its own instance
     * through this method.
     */
    public final WishlistApi createTaskRunner() {
        return new WishlistApi(this.contextHolder.context, Objects.requireNonNull((HttpClient) this.httpClientProvider.get()));
    }

    /**
     * Builds a wishlist controller from the rate limiter, a new WishlistApi, the primary and D
     * database openers, the avatar cache, the message sync repository and the settings binding. It
     * throws NullPointerException if the HTTP client or the settings binding yields null.
     */
    public final WishlistController createSettingsProvider() {
        return new WishlistController((RateLimiter) rateLimiter.get(), createTaskRunner(), (DbOpener) primaryDbOpener.get(), (AvatarCache) avatarCache.get(), (MessageSyncRepository) messageSyncRepository.get(),
                createSessionStore(), (DbOpener) dbOpenerProviderD.get(), this.contextHolder.context);
    }
}
