package unnamed;

import com.garvivel.messenger.chats.ChatsViewModel;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import androidx.lifecycle.SavedStateHandle;

import io.ktor.client.HttpClient;

import android.content.Context;

import base.app.common.xavatar.XavatarService;
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;
import com.garvivel.messenger.attachments.downloads.DownloadsDatabase;
import com.garvivel.messenger.attachments.downloads.DownloadsFragment;
import com.garvivel.messenger.camera.CameraViewModel;
import com.garvivel.messenger.core.util.ProcessMonitor;
import com.garvivel.messenger.main.BadgeModel;
import com.garvivel.messenger.main.MainFragment;
import com.garvivel.messenger.profile.account.PasswordDialog;
import com.garvivel.messenger.setup.onboarding.XavatarCreatorFragment;
import com.garvivel.messenger.xavatar.changeroom.ChangeRoomControlsModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One provider class serves every binding in this graph: each instance is pinned to a single
 * binding by its kind and index, and get() builds that binding's object on demand. No result is
 * cached here, so each call to get() builds a new object from whatever the upstream providers
 * return at that moment.
 */
public final class ComponentFactory2 implements Provider2 {

    /** The app's one process-state monitor, made when a view model first asks for it. */
    private static final Lazy<ProcessMonitor> PROCESS_MONITOR = LazyKt.lazy(() -> new ProcessMonitor(ApplicationScope.INSTANCE));

    public final int kind;
    public final GeneratedComponent param;
    public final ServiceContainer components;
    public final int index;
    public final GeneratedComponent owner;

    /**
     * The arguments arrive as (container, owner, param, index, kind), but they are stored under
     * different names: s becomes owner and factory becomes param. get() casts both by kind, so
     * passing them in the wrong order fails with a ClassCastException on the first get(), not at
     * construction time.
     */
    public ComponentFactory2(ServiceContainer svc, GeneratedComponent s, GeneratedComponent factory, int idx, int kind) {
        this.kind = kind;
        components = svc;
        owner = s;
        param = factory;
        index = idx;
    }

    /**
     * kotlinx' runBlocking, for the bindings that open a database before handing out their model
     * (cases 6, 8, 125). It declares InterruptedException, which get() can't: an interrupted wait
     * keeps the thread's interrupt flag and fails the binding.
     */
    private static Object runBlocking(kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while opening the database", interrupted);
        }
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        GeneratedComponent s = this.owner;
        GeneratedComponent factory = this.param;
        int idx = this.index;
        ServiceContainer svc = this.components;
        // Only kind 0 is handled specially. Every other kind value falls through to the
        // application-scope branch, which casts param to AppComponent.
        switch (kind) {
        // In this branch, owner must be an ActivityScope and param must be a FragmentScope. Only
        // indexes 0 and 1 exist here; any other index throws.
        case 0: // fragment-scope binding
            ActivityComponentImpl act = (ActivityComponentImpl) s;
            FragmentComponentImpl frag = (FragmentComponentImpl) factory;
            androidx.fragment.app.Fragment fragmentRef = frag.fragment;
            switch (idx) {
            case 0:
                // This CallRegistry is built inline from the fragment's own services container
                // (frag.services), not from svc. The ScopeLauncher, on the other hand, comes from
                // svc. Keep the two sources distinct when you move any of these lines.
                VideoDownloadManager dbHelpers = act.createHelper();
                ServiceContainer ctx = frag.singletonComponent;
                RateLimiter limiter = ctx.rateLimiter.get();
                DbOpener dbOpener = ctx.dbOpenerProviderD.get();
                NetworkClient netClient = ctx.createPreferences();
                Context appContext = ctx.contextHolder.context;
                LaunchParams uploader = new LaunchParams(dbOpener, netClient, limiter, appContext);
                UserStatusRepository launcher = svc.scopeLauncher.get();
                return new AudioMessageAdapter(fragmentRef, dbHelpers, uploader, launcher);
            case 1:
                CallStore store = svc.callStore.get();
                // The literal is passed through to MultiRoleHelper unchanged, and every call
                // creates a new helper.
                MultiRoleHelper multi = new MultiRoleHelper(17);
                // The activity comes from the ActivityScope held as owner. The fragment comes from
                // the FragmentScope held as param.
                return new CallPermissions(fragmentRef, store, multi, act.activity);
            }
            // This is reached only for a fragment-scope index other than 0 or 1. The message
            // carries that index.
            throw new AssertionError(idx);

        default: // application-scope binding
            AppComponent scope = (AppComponent) factory;
            // The integer division splits the index into groups of 100: 0–99 go to the first
            // switch and 100–199 go to the second. Because Java division truncates toward zero,
            // indexes -1 through -99 also land in group 0, and the inner switch rejects them
            // there. Only 0 through 127 produce an object; for example, 150 reaches group 1 and
            // then throws.
            switch (idx / 100) {
            case 0: // first cluster of bindings (0–99)
                switch (idx) {
                case 0: {
                    FactoryClient bus = svc.createFactory();
                    Context ctx = svc.contextHolder.context;
                    return new ContextViewModel(bus, ctx);
                }

                case 6: {
                    ClassroomManager uploader = svc.classroomManager.get();
                    DbOpener resolver = svc.dbOpenerProviderD.get();
                    // scope.appContext is a field read, not a provider call, so every binding that
                    // takes it shares the same SavedStateHandle instance held by the AppComponent.
                    SavedStateHandle handle = scope.appContext;
                    // The add-classmate screen's model (AddClassmateFragment.Model, the live form of
                    // ContactViewModel, which stays out): the messages database opened as case 8 opens it.
                    MessagesDatabase messagesDatabase = (MessagesDatabase) runBlocking(
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (coroutineScope, continuation) -> resolver.ensureOpen((kotlin.coroutines.Continuation) continuation));
                    return new com.garvivel.messenger.schools.addclassmate.AddClassmateFragment.Model(uploader, messagesDatabase, handle);
                }

                case 7: {
                    Context localContext = svc.contextHolder.context;
                    ClassroomManager uploaderBase = svc.classroomManager.get();
                    SchoolSearchRepository reportRepo = (SchoolSearchRepository) svc.provider105.get();
                    return new LoaderStateHolder(localContext, uploaderBase, reportRepo);
                }
                case 8: {
                    // The friend animation picker's model (AnimationPickerDialog.Model, the live
                    // form of FriendSession, which stays set aside): the screen's arguments (the
                    // friend's user id) and the messages database, opened here once as case 125
                    // opens its database.
                    SavedStateHandle stateHandle = scope.appContext;
                    DbOpener messagesDb = svc.dbOpenerProviderD.get();
                    MessagesDatabase messagesDatabase = (MessagesDatabase) runBlocking(
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (coroutineScope, continuation) -> messagesDb.ensureOpen((kotlin.coroutines.Continuation) continuation));
                    return new com.garvivel.messenger.animations.AnimationPickerDialog.Model(stateHandle, messagesDatabase);
                }
                case 51: {
                    PhoneBookSync sync = svc.createMessageBus();
                    DbOpener contactResolver = svc.dbOpenerProviderD.get();
                    AvatarCache avatarCache = svc.avatarCache.get();
                    return new PhoneBookUpdater(sync, contactResolver, avatarCache);
                }

                case 10: {
                    SavedStateHandle flowCtx = scope.appContext;
                    BotManager flowSessions = (BotManager) svc.botManagerProvider.get();
                    DbOpener flowResolver = svc.dbOpenerProviderD.get();
                    return new AttachmentFlowLoader(flowCtx, flowSessions, flowResolver);
                }
                case 11: {
                    // The composer's voice recorder (MessageComposeFragment's audioRecorder).
                    Context syncerCtx = svc.contextHolder.context;
                    AttachmentRepository attachRepo = svc.attachmentRepository.get();
                    return new AudioRecorderController(syncerCtx, attachRepo);
                }

                case 13: {
                    ExportHandler exportHandler = svc.exportHandler.get();
                    return new StatusViewModel(exportHandler);
                }

                case 16: {
                    // The bot chat pane's view model (BotChoicesFragment), back from
                    // ComponentFactory2SetAside with its screen.
                    SavedStateHandle msgCtx = scope.appContext;
                    MessageSyncRepository msgSync = svc.messageSyncRepository.get();
                    BotManager msgSessions = (BotManager) svc.botManagerProvider.get();
                    ResourceHolder msgResource = svc.resourceHolder.get();
                    Context msgContext = svc.contextHolder.context;
                    return new ContinuationOwner5(msgCtx, msgSync, msgSessions, msgResource, msgContext);
                }
                case 17: {
                    CallStore classroomStore = svc.callStore.get();
                    return new CallScreenViewModel(classroomStore);
                }
                case 19: {
                    Context context = svc.contextHolder.context;
                    return new CameraViewModel(context);
                }
                case 20: {
                    // This binding reads the messages database opener (dbOpenerProviderD), not
                    // dbOpener. The two are separate providers on the container, so substituting
                    // one for the other still compiles.
                    DbOpener dbOpener = svc.dbOpenerProviderD.get();
                    WardrobeRepository notifier = svc.createNotifier();
                    Context context = svc.contextHolder.context;
                    return new ScreenController(dbOpener, notifier, context);
                }
                case 21: {
                    AuditLogger logger = svc.auditLogger.get();
                    return new ThrottledRefreshTask(logger);
                }
                case 22: {
                    AvatarCache cache = svc.avatarCache.get();
                    MessageSyncRepository messages = svc.messageSyncRepository.get();
                    AuditLogger logger = svc.auditLogger.get();
                    Context context = svc.contextHolder.context;
                    return new AvatarLoader(cache, messages, logger, context);
                }
                case 23: {
                    SavedStateHandle encryption = scope.appContext;
                    DbOpener contactResolver = svc.dbOpenerProviderD.get();
                    NetworkClient networkClient = svc.createPreferences();
                    Context context = svc.contextHolder.context;
                    return new PendingRequestStarter(encryption, contactResolver, networkClient, context);
                }
                case 25: {
                    FriendRequestRepository friendRequestRepository = svc.friendRequestRepository.get();
                    Context context = svc.contextHolder.context;
                    return new FriendRequestHandler(friendRequestRepository, context);
                }
                case 26: {
                    // ChatFragment's members model (this case named it InviteHandler).
                    SavedStateHandle handle = scope.appContext;
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    FriendRequestRepository friendRequestRepository = svc.friendRequestRepository.get();
                    Context context = svc.contextHolder.context;
                    return new AvatarsViewModel(handle, chatRepository, friendRequestRepository, context);
                }
                case 27: {
                    // The chat pane's view model (ChatMessagesFragment), back from
                    // ComponentFactory2SetAside with its screen.
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    SavedStateHandle owner = scope.appContext;
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    MessagesUpdateRefresher messagesUpdateRefresher = svc.messagesUpdateRefresher.get();
                    DbOpener contactResolver = svc.dbOpenerProviderD.get();
                    LinkMetaRepository accountSettings = (LinkMetaRepository) svc.linkMetaStoreProvider.get();
                    UserStatusRepository scopeLauncher = svc.scopeLauncher.get();
                    LaunchParams callRegistry = scope.newSessionHelper();
                    Context context = svc.contextHolder.context;
                    return new ChatViewModel(chatRepository, owner, resourceHolder, messageSyncRepository,
                            messagesUpdateRefresher, contactResolver, accountSettings, scopeLauncher, callRegistry, context);
                }
                case 29: {
                    DbOpener contactResolver = svc.dbOpenerProviderD.get();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    CallStore callStore = svc.callStore.get();
                    Context context = svc.contextHolder.context;
                    // The messages database is opened here first, as case 8 does: get() on an opener nothing opened yet
                    // threw (the chats tab created before the start had opened it).
                    MessagesDatabase messagesDatabase = (MessagesDatabase) runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (coroutineScope, continuation) -> contactResolver.ensureOpen((kotlin.coroutines.Continuation) continuation));
                    return new ChatsViewModel(messagesDatabase, chatRepository, callStore, context);
                }
                case 30: {
                    SavedStateHandle owner2 = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new AddParentViewModel(owner2, childrenRepository);
                }
                case 31: {
                    // RemoveParentViewModel is a parent's screen under a child: ParentDetailViewModel.
                    SavedStateHandle owner = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ParentDetailViewModel(owner, childrenRepository);
                }
                case 32: {
                    SavedStateHandle childOwner = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ChildViewModel(childOwner, childrenRepository);
                }
                case 33: {
                    SavedStateHandle owner = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ChildContactsViewModel(owner, childrenRepository);
                }
                case 34: {
                    SavedStateHandle owner = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ParentsViewModel(owner, childrenRepository);
                }
                case 35: {
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ChildrenProfileViewModel(childrenRepository);
                }
                case 36: {
                    SavedStateHandle owner = scope.appContext;
                    AvatarCache avatarCache = svc.avatarCache.get();
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    UploadClient httpClient = svc.createUploader();
                    SharedRequestRepository sharedRequestRepository = svc.sharedRequestRepository.get();
                    return new ServiceHolder2(owner, avatarCache, childrenRepository, httpClient, sharedRequestRepository);
                }
                case 37: {
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new GroupsViewModel(childrenRepository);
                }
                case 38: {
                    SavedStateHandle owner = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ChildContactActionViewModel(owner, childrenRepository);
                }
                case 42: {
                    Context context = svc.contextHolder.context;
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ClassroomManager classroomManager = svc.classroomManager.get();
                    FriendRequestRepository friendRequestRepository = svc.friendRequestRepository.get();
                    SavedStateHandle stateHandle = scope.appContext;
                    return new ClassroomDetailViewModel(context, exportHandler, classroomManager, friendRequestRepository, stateHandle);
                }
                case 43: {
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ClassroomManager classroomManager = svc.classroomManager.get();
                    Context context = svc.contextHolder.context;
                    return new ClassroomEntriesModel(exportHandler, classroomManager, context);
                }
                case 47: {
                    Context context = svc.contextHolder.context;
                    BotManager sessionStore = (BotManager) svc.botManagerProvider.get();
                    ExportHandler exportHandler = svc.exportHandler.get();
                    SettingsLoader settingsLoader = svc.settingsLoader.get();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    FriendRequestRepository friendRequestRepository = svc.friendRequestRepository.get();
                    return new ChatListViewModel(context, sessionStore, exportHandler, settingsLoader, chatRepository, friendRequestRepository);
                }
                case 55: {
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    Context context = svc.contextHolder.context;
                    return new PagedSourceHolder(messageSyncRepository, context);
                }
                case 58: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    FriendRequestRepository friendRequestRepository = svc.friendRequestRepository.get();
                    return new FriendRequestsViewModel(stateHandle, resourceHolder, friendRequestRepository);
                }
                case 62: {
                    FriendRequestRepository friendRequestRepository = svc.friendRequestRepository.get();
                    return new StateViewModel(friendRequestRepository);
                }
                case 65: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new ProfileViewModel(serviceFactory, context);
                }
                case 66: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new ContactsViewModel(serviceFactory, context);
                }
                case 67: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new ContactsRepository(serviceFactory, context);
                }
                case 72: {
                    AvatarCache avatarCache = svc.avatarCache.get();
                    Context context = svc.contextHolder.context;
                    return new LazyContextHolder(avatarCache, context);
                }
                case 83: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new PreferencesViewModel(serviceFactory, context);
                }
                case 86: {
                    Context context = svc.contextHolder.context;
                    return new ThemeRepository(context);
                }
                case 88: {
                    // The member card's view model (ProfileCardFragment), back from
                    // ComponentFactory2SetAside with its screen.
                    HttpClient httpClient = svc.httpClientProvider.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    AnalyticsTracker analyticsTracker = svc.analyticsProvider.get();
                    Context context = svc.contextHolder.context;
                    return new BusinessCardProvider(httpClient, resourceHolder, analyticsTracker, context);
                }
                case 89: {
                    FactoryClient serviceFactory = svc.createFactory();
                    AppSettings appSettings = svc.appSettings.get();
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    Context context = svc.contextHolder.context;
                    return new StateHolderBase(serviceFactory, appSettings, childrenRepository, context);
                }
                case 92: {
                    // The quiz settings' view model (QuizFragment), back from
                    // ComponentFactory2SetAside with its screen.
                    CatalogResult catalogResult = scope.newAttachmentHelper();
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new ToggleViewModel(catalogResult, serviceFactory, context);
                }
                case 93: {
                    SavedStateHandle stateHandle = scope.appContext;
                    CatalogResult catalogResult = scope.newAttachmentHelper();
                    return new QuizViewModel(stateHandle, catalogResult);
                }
                case 95: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    return new FriendRequestViewModel(stateHandle, exportHandler, resourceHolder);
                }
                case 96: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ApiClient wishlistApi = svc.wishlistApi();
                    return new ChildWishlistViewModel(stateHandle, wishlistApi);
                }
                case 97: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new MessageDraft(stateHandle, childrenRepository);
                }
                case 98: {
                    SchoolSearchRepository reportRepository = (SchoolSearchRepository) svc.provider105.get();
                    return new SchoolPickerViewModel(reportRepository);
                }
                case 99: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    SettingsLoader settingsLoader = svc.settingsLoader.get();
                    return new DocumentSyncSession(stateHandle, exportHandler, resourceHolder, settingsLoader);
                }
                }
                // This is reached only if group 0 gets an index it has no case for, which means a
                // negative index between -1 and -99.
                throw new AssertionError(idx);

            // Only indexes 100–122 are bound in this group. 123–199 reach the inner switch and
            // throw.
            case 1: // second cluster of bindings (100–122)
                switch (idx) {
                case 103: {
                    Context context = svc.contextHolder.context;
                    AvatarRepository avatarRepository = svc.avatarRepository.get();
                    return new BillingHandler(context, avatarRepository);
                }
                case 104: {
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    LaunchParams callRegistry = scope.newSessionHelper();
                    Context context = svc.contextHolder.context;
                    return new PrivateChatFetcher(resourceHolder, exportHandler, chatRepository, callRegistry, context);
                }
                case 107: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    Context context = svc.contextHolder.context;
                    return new UserFormViewModel(stateHandle, exportHandler, childrenRepository, context);
                }
                case 110: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new TypingViewModel(serviceFactory, context);
                }
                case 113: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ChildDetailViewModel(stateHandle, childrenRepository);
                }
                case 114: {
                    AvatarCache avatars = svc.avatarCache.get();
                    WardrobeRepository notifyListener = svc.createNotifier();
                    Context context = svc.contextHolder.context;
                    return new WardrobeHistoryViewModel(avatars, notifyListener, context);
                }
                case 117: {
                    UploadManager authProvider = scope.newUploadManager();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    WishlistController wishlistController = svc.createSettingsProvider();
                    Context context = svc.contextHolder.context;
                    return new ListMapper(authProvider, chatRepository, wishlistController, context);
                }
                case 118:
                    // The provider for index 118 passes itself to SettingsHolder. The holder
                    // therefore receives this instance, fixed to index 118, and not a new object.
                    return new SettingsHolder(ComponentFactory2.this);
                case 119: {
                    // The avatar creator's view model (XavatarCreatorFragment.Model): its
                    // XavatarStore is the app's catalog joined with the packs.
                    AvatarCache avatarCache = svc.avatarCache.get();
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    return new XavatarCreatorFragment.Model(new XavatarService(avatarCache, messageSyncRepository));
                }
                case 120: {
                    // The change-room controls the avatar creator edits with.
                    AvatarCache avatarCache = svc.avatarCache.get();
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    return new ChangeRoomControlsModel(PROCESS_MONITOR.getValue(), new XavatarService(avatarCache, messageSyncRepository));
                }
                case 121: {
                    // The password dialog's view model (PasswordDialog.Model), on the account web
                    // service.
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new PasswordDialog.Model(serviceFactory, context);
                }
                case 122: {
                    // The main screen's view model (MainFragment.Model): the app's one websocket
                    // client, the one the callSettings singleton owns, with the messages database
                    // and the call store.
                    CallSettings callSettings = (CallSettings) svc.callSettings.get();
                    DbOpener messagesDb = svc.dbOpenerProviderD.get();
                    CallStore callStore = svc.callStore.get();
                    Context context = svc.contextHolder.context;
                    // The database is opened here first, as case 29 does: get() on an opener nothing opened yet throws.
                    MessagesDatabase messagesDatabase = (MessagesDatabase) runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (coroutineScope, continuation) -> messagesDb.ensureOpen((kotlin.coroutines.Continuation) continuation));
                    return new MainFragment.Model(callSettings.channel, context, messagesDatabase, callStore);
                }
                case 123: {
                    // The reactions dialog's view model (ReactionsViewModel, MessagesFragment): the
                    // dialog's arguments ("messageId"), the messages database and the app context.
                    SavedStateHandle stateHandle = scope.appContext;
                    DbOpener messagesDb = svc.dbOpenerProviderD.get();
                    Context context = svc.contextHolder.context;
                    return new ReactionsViewModel(stateHandle, new DbOpenerHolder(messagesDb), context);
                }
                case 124: {
                    // The picture screen's view model (AttachmentViewerViewModel,
                    // AttachmentViewerFragment): the app context its saver and image loader use.
                    Context context = svc.contextHolder.context;
                    return new AttachmentViewerViewModel(context);
                }
                case 125: {
                    // The downloads screen's view model (DownloadsFragment.Model, opened from the
                    // settings graph): the screen's arguments ("chatId") and its repository over the
                    // downloads database (the downloads.db opener, as the video download manager
                    // takes it), opened here once: the model reads the database directly.
                    SavedStateHandle stateHandle = scope.appContext;
                    DbOpener downloadsDb = (DbOpener) svc.downloadDbProvider.get();
                    DownloadsDatabase database = (DownloadsDatabase) runBlocking(
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (coroutineScope, continuation) -> downloadsDb.ensureOpen((kotlin.coroutines.Continuation) continuation));
                    return new DownloadsFragment.Model(stateHandle, new mg.DownloadsRepository(database));
                }
                case 126: {
                    // The suggestion screens' shared model (SuggestionsModel: SuggestContactActivity's
                    // activity-scoped model, read by SuggestionsFragment): the account and children
                    // repositories it takes, and the suggestions' send queue (the review screen,
                    // CollectionFragment, sends through it).
                    AccountRepository accounts = svc.createAccountRepository();
                    ChildrenRepository childrenRepository = (ChildrenRepository) svc.childrenRepository.get();
                    return new com.garvivel.messenger.parent.suggestions.SuggestionsModel(accounts, childrenRepository, svc.settingsLoader.get());
                }
                case 127: {
                    // The chat's add-members dialog model (InviteViewModel, AddContactFragment): the
                    // screen's arguments ("chatId"), the contacts and the chats.
                    SavedStateHandle stateHandle = scope.appContext;
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    return new InviteViewModel(stateHandle, exportHandler, chatRepository);
                }
                case 128: {
                    // The classic sign-up's first-name step (FirstName.Model): its repository over
                    // the app's onboarding store.
                    Context context = svc.contextHolder.context;
                    return new com.garvivel.messenger.onboarding.classic.FirstName.Model(new data.OnboardingRepository(context));
                }
                case 129: {
                    // The classic sign-up's last-name step (LastName.Model), as 128.
                    Context context = svc.contextHolder.context;
                    return new com.garvivel.messenger.onboarding.classic.LastName.Model(new data.OnboardingRepository(context));
                }
                case 130: {
                    // The classic sign-up's parent-phone step (ClassicParentPhone.Model): the
                    // onboarding store and the app's web service, which the parent is sent to.
                    Context context = svc.contextHolder.context;
                    ApiClient api = svc.createRequestBuilder();
                    return new com.garvivel.messenger.onboarding.classic.ClassicParentPhone.Model(new data.OnboardingRepository(context, api));
                }
                case 131: {
                    // The sign-in screen's model (SignIn.Model): the onboarding store and the web
                    // service its sign-in goes through.
                    Context context = svc.contextHolder.context;
                    ApiClient api = svc.createRequestBuilder();
                    return new com.garvivel.messenger.onboarding.modern.SignIn.Model(new data.OnboardingRepository(context, api), api);
                }
                case 132: {
                    // The sign-up's phone-number screen model (PhoneVerificationViewModel,
                    // PhoneVerificationFragment at ApiPaths.PHONE): the setup's repository over the
                    // app's web service and settings, and the app context it parses numbers with.
                    Context context = svc.contextHolder.context;
                    app.messenger.core.setup.flow.SetupRepository setup = new app.messenger.core.setup.flow.SetupRepository(
                            context, svc.createRequestBuilder(), svc.appSettings.get());
                    return new PhoneVerificationViewModel(setup, context);
                }
                case 133: {
                    // The add-classroom screen's model (AddClassroomFragment.Model): the app context
                    // (its title's string), the classrooms repository its submit creates the
                    // classroom through, and a store of the school picked on the screen.
                    Context context = svc.contextHolder.context;
                    ClassroomManager classrooms = svc.classroomManager.get();
                    return new com.garvivel.messenger.schools.AddClassroomFragment.Model(context, classrooms, new schoolui.SchoolPickerRepository());
                }
                case 134: {
                    // The classrooms list's model (ClassroomsFragment.Model): the app context (its
                    // strings and the stored peer types), the contacts its friends come from, and
                    // the classrooms repository whose current classrooms it lists.
                    Context context = svc.contextHolder.context;
                    contacts.AccountInfo info = new contacts.AccountInfo(svc.exportHandler.get(), context);
                    ClassroomManager classrooms = svc.classroomManager.get();
                    return new com.garvivel.messenger.schools.classrooms.ClassroomsFragment.Model(context, info, classrooms);
                }
                case 135: {
                    // The share picker's users (ShortcutActivity's EntityRepository): the users'
                    // xavatars, the cache of the graph's avatar store.
                    ResourceHolder xavatars = svc.resourceHolder.get();
                    return new EntityRepository(xavatars.cache);
                }
                case 136: {
                    // The phone verification dialog's view model (PhoneVerificationDialog.Model,
                    // the profile's verify-phone row), on the account web service, as 121.
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new com.garvivel.messenger.profile.account.PhoneVerificationDialog.Model(serviceFactory, context);
                }
                case 137: {
                    // The e-mail dialog's view model (MyEmailDialog.Model, the profile's e-mail
                    // row), on the account web service, as 121.
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new com.garvivel.messenger.profile.account.MyEmailDialog.Model(serviceFactory, context);
                }
                case 138: {
                    // The phone number dialog's view model (MyPhoneNumberDialog.Model, the
                    // profile's phone row), on the account web service, as 121.
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new com.garvivel.messenger.profile.account.MyPhoneNumberDialog.Model(serviceFactory, context);
                }
                case 139: {
                    // The parent consent dialog's view model (ParentConsentDialog.Model, the
                    // profile's parent-consent row and section), on the account web service, as 121.
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new com.garvivel.messenger.profile.account.ParentConsentDialog.Model(serviceFactory, context);
                }
                case 140: {
                    // The change room's view model (ChangeRoomViewModel, ChangeRoomActivity): the
                    // app's xavatars and the user's items, as ThrottledRefreshTask (21) takes them.
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    AuditLogger logger = svc.auditLogger.get();
                    return new com.garvivel.messenger.changeroom.ChangeRoomViewModel(resourceHolder, logger);
                }
                case 141: {
                    // The bot chat pane's audio player (BotChoicesFragment's SourceHolder): one player
                    // on the app's context, closed with the view model.
                    Context context = svc.contextHolder.context;
                    return new SourceHolder(new messaging.AudioPlayer(context));
                }
                case 142: {
                    // The sign-up's SMS code step (PhoneValidationFragment.Model): the setup's
                    // repository, as the phone step's model (132) takes it.
                    Context context = svc.contextHolder.context;
                    return new com.garvivel.messenger.setup.onboarding.PhoneValidationFragment.Model(new app.messenger.core.setup.flow.SetupRepository(
                            context, svc.createRequestBuilder(), svc.appSettings.get()));
                }
                case 143: {
                    // The settings' last-name screen's model (ContextStateHolder, EditTextFragment),
                    // on the account web service, as 0.
                    return new ContextStateHolder(svc.createFactory(), svc.contextHolder.context);
                }
                case 144: {
                    // The message report sheet's model (ReportMessageDialog.Model, opened by the
                    // message menu's Report): the sheet's arguments, the link metadata, the chat of
                    // the message, the avatar loader of binding 22, the messages database (opened as
                    // case 8 opens it) with the messages web service, and the signed-in account.
                    SavedStateHandle owner = scope.appContext;
                    DbOpener database = svc.dbOpenerProviderD.get();
                    LinkMetaRepository links = (LinkMetaRepository) svc.linkMetaStoreProvider.get();
                    AvatarLoader avatars = (AvatarLoader) scope.factory22.get();
                    MessagesDatabase messagesDatabase = (MessagesDatabase) runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (coroutineScope, continuation) -> database.ensureOpen((kotlin.coroutines.Continuation) continuation));
                    return new com.garvivel.messenger.messages.ReportMessageDialog.Model(owner, links, new services.ConversationStore(database),
                            avatars, new report.MessageRepository(messagesDatabase, svc.createPreferences()), svc.accountSettings.get());
                }
                case 148: {
                    // The message context menu's view model (ContextMenuViewModel,
                    // ContextMenuActivity): the message's ids from the activity's extras, and the
                    // messages database, renderer parts and link metadata the chat pane's model (27)
                    // takes.
                    SavedStateHandle owner = scope.appContext;
                    Context context = svc.contextHolder.context;
                    DbOpener database = svc.dbOpenerProviderD.get();
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    LinkMetaRepository links = (LinkMetaRepository) svc.linkMetaStoreProvider.get();
                    return new ContextMenuViewModel(owner, context, database, messageSyncRepository, resourceHolder, links);
                }
                case 149:
                    // The bottom navigation's badge counts (BadgeModel, MainFragment): the badges
                    // provider the graph builds fresh on each call.
                    return new BadgeModel(svc.createSyncManager());
                case 150: {
                    // The chat pane's messages model (MessagesViewModel, ChatMessagesFragment and its
                    // composer): the pane's chatId, and the refresher and attachments the send takes.
                    SavedStateHandle owner = scope.appContext;
                    return new MessagesViewModel(owner, svc.messagesUpdateRefresher.get(), svc.attachmentRepository.get());
                }
                case 151: {
                    // The composer's own model (ComposeViewModel, MessageComposeFragment): the pane's
                    // chatId, the chat queries and the status notifier the pane's model (27) takes.
                    SavedStateHandle owner = scope.appContext;
                    return new ComposeViewModel(owner, svc.chatRepository.get(), svc.scopeLauncher.get(), svc.contextHolder.context);
                }
                }
                // This is reached for indexes 142 through 199 other than 144 and 148-151, which fall into group 1 but
                // have no binding.
                throw new AssertionError(idx);
            }
            // This is reached for any index outside -99..199, since only quotients 0 and 1 are
            // handled. The message carries the original index.
            throw new AssertionError(idx);
        }
    }
}
