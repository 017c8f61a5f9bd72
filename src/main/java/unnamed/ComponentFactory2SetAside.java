package unnamed;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;

import io.ktor.client.HttpClient;
import dagger.hilt.internal.GeneratedComponent;

/*
 * ComponentFactory2's set-aside application-scope bindings, set aside; their
 * lines stand here unchanged, and this file stays out of the build. ComponentFactory2.get() has no
 * case for these indexes now, so its AssertionError(idx) covers them until they return; their
 * AppComponent.VIEW_MODELS entries (below) stand as null there meanwhile.
 *
 * Index 16, ContinuationOwner5, is back in ComponentFactory2 with its screen. Its note:
 * Index 16, ContinuationOwner5 (AppComponent.VIEW_MODELS[16] "unnamed.ContinuationOwner5").
 * Returns with its screen: BotChoicesFragment. The only screen that asks for it (its
 * BotMessagesViewModel, whose botsRepository/chatIdValue/loadingHolder ContinuationOwner5 holds) is
 * BotChoicesFragment, and nothing creates BotChoicesFragment (no route, no constructor call, no
 * class literal). ContinuationOwner5.kt itself still fails: it needs the bots facade its
 * botsRepository is read as (BotManager vs BotAvatarRepository vs SyncCoordinator), ChatHeaderFlow,
 * ServerChatFlow, ChatPairing, ChatFeedProducer, BotEntry, RenderedItem, RenderState,
 * MessageCollector, FlowReaders.awaitFirst and the suspend RefreshTask, whose content nothing shows.
 *
 * Indexes set aside: a case that builds a class existing
 * in no file can never be asked for (the lookup key is the class, and no file names that class), so
 * it is a kind nothing creates. Their lines stand here unchanged, in index order.
 * Index 1, SignInFlowViewModel (VIEW_MODELS[1] now null): nothing creates it (no file declares
 * SignInFlowViewModel, so no screen asks for it by class); it needs SignInFlowViewModel itself,
 * whose content nothing shows. Possible pair: PhoneVerificationFragment's
 * PhoneVerificationViewModel (doubtful; twin of 105).
 * Index 5, ItemHandler (VIEW_MODELS[5] now null): nothing creates it (no file declares
 * ItemHandler, so no screen asks for it by class); it needs ItemHandler itself, whose content
 * nothing shows.
 * Index 9, ClassroomNotifier (VIEW_MODELS[9] now null): nothing creates it (no file declares
 * ClassroomNotifier, so no screen asks for it by class); it needs ClassroomNotifier itself, whose
 * content nothing shows.
 * Index 12, AvatarPreloader (VIEW_MODELS[12] now null): nothing creates it (no file declares
 * AvatarPreloader, so no screen asks for it by class); it needs AvatarPreloader itself, whose
 * content nothing shows.
 * Index 15, ClockAdapter (VIEW_MODELS[15] now null): nothing creates it (no file declares
 * ClockAdapter, so no screen asks for it by class); it needs ClockAdapter itself, whose content
 * nothing shows.
 * Index 18, ClassroomListener (VIEW_MODELS[18] now null): nothing creates it (no file declares
 * ClassroomListener, so no screen asks for it by class); it needs ClassroomListener itself, whose
 * content nothing shows.
 * Index 24, ParentInviteHandler (VIEW_MODELS[24] now null): nothing creates it (no file declares
 * ParentInviteHandler, so no screen asks for it by class); it needs ParentInviteHandler itself,
 * whose content nothing shows.
 * (Indexes 25 and 26 returned to ComponentFactory2: 25 builds FriendRequestHandler,
 * ChatFragment's friend-request model; 26 builds ChatFragment's members model, AvatarsViewModel,
 * which this case named InviteHandler.)
 * Index 28, ContactsSyncer (VIEW_MODELS[28] now null): nothing creates it (no file declares
 * ContactsSyncer, so no screen asks for it by class); it needs ContactsSyncer itself, whose
 * content nothing shows.
 * (Index 31 is back in ComponentFactory2: RemoveParentViewModel is a parent's screen under a
 * child, ComposeHiltFragment's ParentDetailViewModel.)
 * Index 31, RemoveParentViewModel (VIEW_MODELS[31] now null): nothing creates it (no file declares
 * RemoveParentViewModel, so no screen asks for it by class); it needs RemoveParentViewModel
 * itself, whose content nothing shows. Possible pair: ChildContactsFragment's
 * ChildContactsViewModel/GroupsViewModel (five (SavedStateHandle, ChildrenRepository) twins: 31,
 * 33, 38, 82, 113; no evidence picks one).
 * (Index 33 is back in ComponentFactory2: it builds ChildContactsViewModel (the child contacts list, ChildContactsFragment's own).)
 * Index 33, ChildrenListViewModel (VIEW_MODELS[33] now null): nothing creates it (no file declares
 * ChildrenListViewModel, so no screen asks for it by class); it needs ChildrenListViewModel
 * itself, whose content nothing shows. Possible pair: ChildContactsFragment's
 * ChildContactsViewModel/GroupsViewModel (five (SavedStateHandle, ChildrenRepository) twins: 31,
 * 33, 38, 82, 113; no evidence picks one).
 * (Index 35 is back in ComponentFactory2: ChildSelectionModel is the children list's
 * ChildrenProfileViewModel, the one view model that takes the children repository alone.)
 * (Index 37 is back in ComponentFactory2: it builds GroupsViewModel (the activity's model of a child's group contacts, ChildContactsFragment's).)
 * Index 37, ChildFetcher (VIEW_MODELS[37] now null): nothing creates it (no file declares
 * ChildFetcher, so no screen asks for it by class); it needs ChildFetcher itself, whose content
 * nothing shows.
 * (Index 38 is back in ComponentFactory2: it builds ChildContactActionViewModel (the contact dialogs WhitelistContactDialog and BlockContactDialog).)
 * Index 38, ChildUpdater (VIEW_MODELS[38] now null): nothing creates it (no file declares
 * ChildUpdater, so no screen asks for it by class); it needs ChildUpdater itself, whose content
 * nothing shows. Possible pair: ChildContactsFragment's ChildContactsViewModel/GroupsViewModel
 * (five (SavedStateHandle, ChildrenRepository) twins: 31, 33, 38, 82, 113; no evidence picks one).
 * Index 39, ConversationHandler (VIEW_MODELS[39] now null): nothing creates it (no file declares
 * ConversationHandler, so no screen asks for it by class); it needs ConversationHandler itself,
 * whose content nothing shows.
 * Index 40, AvatarUploader (VIEW_MODELS[40] now null): nothing creates it (no file declares
 * AvatarUploader, so no screen asks for it by class); it needs AvatarUploader itself, whose
 * content nothing shows.
 * Index 41, ChildSetupHandler (VIEW_MODELS[41] now null): nothing creates it (no file declares
 * ChildSetupHandler, so no screen asks for it by class); it needs ChildSetupHandler itself, whose
 * content nothing shows.
 * Index 44, RelationshipHandler (VIEW_MODELS[44] now null): nothing creates it (no file declares
 * RelationshipHandler, so no screen asks for it by class); it needs RelationshipHandler itself,
 * whose content nothing shows.
 * Index 45, ClassroomHandler (VIEW_MODELS[45] now null): nothing creates it (no file declares
 * ClassroomHandler, so no screen asks for it by class); it needs ClassroomHandler itself, whose
 * content nothing shows.
 * Index 46, RequestHandler (VIEW_MODELS[46] now null): nothing creates it: no file asks for
 * RequestHandler by class, and the one RequestHandler there is is another class (a ContentLambda2
 * of WishListEditorFragment, no view model), whose constructor does not take these arguments; it
 * needs the view model itself, whose content nothing shows.
 * Index 48, UserSettingsViewModel (VIEW_MODELS[48] now null): nothing creates it (no file declares
 * UserSettingsViewModel, so no screen asks for it by class); it needs UserSettingsViewModel
 * itself, whose content nothing shows.
 * Index 49, ScheduleViewModel (VIEW_MODELS[49] now null): nothing creates it (no file declares
 * ScheduleViewModel, so no screen asks for it by class); it needs ScheduleViewModel itself, whose
 * content nothing shows.
 * Index 50, CallHandler (VIEW_MODELS[50] now null): nothing creates it: no file asks for
 * CallHandler by class, and the one CallHandler there is is another class (a JobSupport taking a
 * boolean, no view model); it needs the view model itself, whose content nothing shows.
 * Index 51 is back in ComponentFactory2, its lines moved there unchanged:
 * PhoneBookUpdater now exists. The note below is how it stood.
 * Index 51, PhoneBookUpdater (VIEW_MODELS[51] now null): nothing creates it (no file declares
 * PhoneBookUpdater, so no screen asks for it by class); it needs PhoneBookUpdater itself, whose
 * content nothing shows.
 * Index 52, MessageRouter (VIEW_MODELS[52] now null): nothing creates it (no file declares
 * MessageRouter, so no screen asks for it by class); it needs MessageRouter itself, whose content
 * nothing shows.
 * Index 53, DbProvider (VIEW_MODELS[53] now null): nothing creates it (no file declares
 * DbProvider, so no screen asks for it by class); it needs DbProvider itself, whose content
 * nothing shows.
 * Index 54, ChildObserver (VIEW_MODELS[54] now null): nothing creates it (no file declares
 * ChildObserver, so no screen asks for it by class); it needs ChildObserver itself, whose content
 * nothing shows.
 * Index 56, ClientHolder (VIEW_MODELS[56] now null): nothing creates it: no file asks for
 * ClientHolder by class, and the one ClientHolder there is is another class (an abstract Play
 * services BaseGmsClient, no view model), whose constructor does not take a ClientFactory; it
 * needs the view model itself and ClientFactory(Context, HttpClient, int), whose content nothing
 * shows.
 * Index 57, NotificationRouter (VIEW_MODELS[57] now null): nothing creates it (no file declares
 * NotificationRouter, so no screen asks for it by class); it needs NotificationRouter itself,
 * whose content nothing shows.
 * Index 59, TokenHandler (VIEW_MODELS[59] now null): nothing creates it (no file declares
 * TokenHandler, so no screen asks for it by class); it needs TokenHandler itself, whose content
 * nothing shows.
 * Index 60, ChildInviteHandler (VIEW_MODELS[60] now null): nothing creates it (no file declares
 * ChildInviteHandler, so no screen asks for it by class); it needs ChildInviteHandler itself,
 * whose content nothing shows.
 * Index 61, ParentSelectionViewModel (VIEW_MODELS[61] now null): nothing creates it (no file
 * declares ParentSelectionViewModel, so no screen asks for it by class); it needs
 * ParentSelectionViewModel itself, whose content nothing shows.
 * Index 63, ProfileHandler (VIEW_MODELS[63] now null): nothing creates it (no file declares
 * ProfileHandler, so no screen asks for it by class); it needs ProfileHandler itself, whose
 * content nothing shows.
 * Index 64, MessageCounter (VIEW_MODELS[64] now null): nothing creates it (no file declares
 * MessageCounter, so no screen asks for it by class); it needs MessageCounter itself, whose
 * content nothing shows.
 * Index 68, PhotoLoader (VIEW_MODELS[68] now null): nothing creates it (no file declares
 * PhotoLoader, so no screen asks for it by class); it needs PhotoLoader itself, whose content
 * nothing shows.
 * Index 69, PhotoUploader (VIEW_MODELS[69] now null): nothing creates it (no file declares
 * PhotoUploader, so no screen asks for it by class); it needs PhotoUploader itself, whose content
 * nothing shows.
 * Index 70, DeepLinkHandler (VIEW_MODELS[70] now null): nothing creates it (no file declares
 * DeepLinkHandler, so no screen asks for it by class); it needs DeepLinkHandler itself, whose
 * content nothing shows.
 * Index 71, SettingsRepository (VIEW_MODELS[71] now null): nothing creates it (no file declares
 * SettingsRepository, so no screen asks for it by class); it needs SettingsRepository itself,
 * whose content nothing shows.
 * Index 73, ImageCache (VIEW_MODELS[73] now null): nothing creates it (no file declares
 * ImageCache, so no screen asks for it by class); it needs ImageCache itself, whose content
 * nothing shows.
 * Index 74, SyncScheduler (VIEW_MODELS[74] now null): nothing creates it (no file declares
 * SyncScheduler, so no screen asks for it by class); it needs SyncScheduler itself, whose content
 * nothing shows.
 * Index 75, ShortcutHandler (VIEW_MODELS[75] now null): nothing creates it (no file declares
 * ShortcutHandler, so no screen asks for it by class); it needs ShortcutHandler itself, whose
 * content nothing shows.
 * Index 76, LinkHandler (VIEW_MODELS[76] now null): nothing creates it (no file declares
 * LinkHandler, so no screen asks for it by class); it needs LinkHandler itself, whose content
 * nothing shows.
 * Index 77, WebhookHandler (VIEW_MODELS[77] now null): nothing creates it (no file declares
 * WebhookHandler, so no screen asks for it by class); it needs WebhookHandler itself, whose
 * content nothing shows.
 * Index 78, PushHandler (VIEW_MODELS[78] now null): nothing creates it (no file declares
 * PushHandler, so no screen asks for it by class); it needs PushHandler itself, whose content
 * nothing shows.
 * Index 79, EmailHandler (VIEW_MODELS[79] now null): nothing creates it (no file declares
 * EmailHandler, so no screen asks for it by class); it needs EmailHandler itself, whose content
 * nothing shows.
 * Index 80, ExportResolver (VIEW_MODELS[80] now null): nothing creates it (no file declares
 * ExportResolver, so no screen asks for it by class); it needs ExportResolver itself, whose
 * content nothing shows.
 * Index 81, InviteLinkResolver (VIEW_MODELS[81] now null): nothing creates it (no file declares
 * InviteLinkResolver, so no screen asks for it by class); it needs InviteLinkResolver itself,
 * whose content nothing shows.
 * Index 82, QuotaChecker (VIEW_MODELS[82] now null): nothing creates it (no file declares
 * QuotaChecker, so no screen asks for it by class); it needs QuotaChecker itself, whose content
 * nothing shows. Possible pair: ChildContactsFragment's ChildContactsViewModel/GroupsViewModel
 * (five (SavedStateHandle, ChildrenRepository) twins: 31, 33, 38, 82, 113; no evidence picks one).
 * Index 84, FriendsSyncer (VIEW_MODELS[84] now null): nothing creates it (no file declares
 * FriendsSyncer, so no screen asks for it by class); it needs FriendsSyncer itself, whose content
 * nothing shows.
 * Index 85, ReportHandler (VIEW_MODELS[85] now null): nothing creates it (no file declares
 * ReportHandler, so no screen asks for it by class); it needs ReportHandler itself, whose content
 * nothing shows.
 * Index 87, ChatMessages (VIEW_MODELS[87] now null): nothing creates it (no file declares
 * ChatMessages, so no screen asks for it by class); it needs ChatMessages itself, whose content
 * nothing shows.
 * Index 90, ClockViewModel (VIEW_MODELS[90] now null): nothing creates it (no file declares
 * ClockViewModel, so no screen asks for it by class); it needs ClockViewModel itself, whose
 * content nothing shows.
 * Index 91, AdminHandler (VIEW_MODELS[91] now null): nothing creates it (no file declares
 * AdminHandler, so no screen asks for it by class); it needs AdminHandler itself, whose content
 * nothing shows.
 * Index 94, QuizAttemptHandler (VIEW_MODELS[94] now null): nothing creates it (no file declares
 * QuizAttemptHandler, so no screen asks for it by class); it needs QuizAttemptHandler itself,
 * whose content nothing shows.
 * Index 100, NotificationBridge (VIEW_MODELS[100] now null): nothing creates it (no file declares
 * NotificationBridge, so no screen asks for it by class); it needs NotificationBridge itself,
 * whose content nothing shows.
 * Index 101, SyncNotifier (VIEW_MODELS[101] now null): nothing creates it (no file declares
 * SyncNotifier, so no screen asks for it by class); it needs SyncNotifier itself, whose content
 * nothing shows.
 * Index 105, SignInFlow (VIEW_MODELS[105] now null): nothing creates it (no file declares
 * SignInFlow, so no screen asks for it by class); it needs SignInFlow itself, whose content
 * nothing shows. Possible pair: PhoneVerificationFragment's PhoneVerificationViewModel (doubtful;
 * twin of 1).
 * Index 106, ContactsTracker (VIEW_MODELS[106] now null): nothing creates it (no file declares
 * ContactsTracker, so no screen asks for it by class); it needs ContactsTracker itself, whose
 * content nothing shows.
 * Index 108, ChildSyncer (VIEW_MODELS[108] now null): nothing creates it (no file declares
 * ChildSyncer, so no screen asks for it by class); it needs ChildSyncer itself, whose content
 * nothing shows.
 * Index 109, AuthRepository (VIEW_MODELS[109] now null): nothing creates it (no file declares
 * AuthRepository, so no screen asks for it by class); it needs AuthRepository itself, whose
 * content nothing shows.
 * Index 111, AuditTrail (VIEW_MODELS[111] now null): nothing creates it (no file declares
 * AuditTrail, so no screen asks for it by class); it needs AuditTrail itself, whose content
 * nothing shows.
 * (Index 113 is back in ComponentFactory2: ChildDetailHandler is ChildDetailFragment's
 * ChildDetailViewModel, the reset-id screen's model; the note below is how it stood.)
 * Index 113, ChildDetailHandler (VIEW_MODELS[113] now null): nothing creates it (no file declares
 * ChildDetailHandler, so no screen asks for it by class); it needs ChildDetailHandler itself,
 * whose content nothing shows. Possible pair: ChildContactsFragment's
 * ChildContactsViewModel/GroupsViewModel (five (SavedStateHandle, ChildrenRepository) twins: 31,
 * 33, 38, 82, 113; no evidence picks one).
 * Index 115, AnalyticsReporter (VIEW_MODELS[115] now null): nothing creates it (no file declares
 * AnalyticsReporter, so no screen asks for it by class); it needs AnalyticsReporter itself, whose
 * content nothing shows.
 *
 * The cases that call scope.newMessageRepository() (5, 73-75, 77-79, 81) were its only callers, so that
 * member is set aside too, in AppComponentSetAside.java; it returns to AppComponent with them.
 *
 * Indexes set aside, by the kinds rule:
 * Index 4, UserViewModel (VIEW_MODELS[4] now null): nothing creates it: no file asks for
 * UserViewModel by class (grep of UserViewModel over src, stubs and res: only AppComponent's name
 * and this case). It needs SignInCoordinator (scope.lazyFactory2, index 2), which still fails on
 * AuthRepository (index 3's ConversationManager), Credential, SessionResult,
 * Connectivity, SessionPayload, DeeplinkTarget, FloatLerp, ..., whose content nothing shows.
 * Possible pair: SignInFragment's SignInViewModel (.auth with start(activity), store, context,
 * config in CoroutineTask6 kinds 6/7; doubtful: UserViewModel holds repository, state, flow).
 * With it gone, nothing in the build reads scope.lazyFactory2 (index 2, SignInCoordinator), and
 * only index 2 reads scope.lazyFactory3 (index 3, ConversationManager).
 * (Index 88, BusinessCardProvider, returned to ComponentFactory2 with its screen, ProfileCardFragment.)
 *
 * Index set aside and the kinds rule:
 * Index 3, ConversationManager (the scoped binding AppComponent.lazyFactory3, no VIEW_MODELS entry):
 * nothing creates it: no file declares ConversationManager, and in the build nothing calls
 * lazyFactory3.get() but index 2 (SignInCoordinator's AuthRepository); every other reader (indexes
 * 39, 57, 64, 81 above and AppComponentSetAside's newMessageRepository) is set aside. It needs
 * ConversationManager itself (CallSettings, AnalyticsTracker, RemoteLogger, Context), whose content
 * nothing shows. AppComponent's lazyFactory3 provider line stays, since index 2 still reads it.
 *
 * Index set aside and the kinds rule:
 * Index 2, SignInCoordinator (the scoped binding AppComponent.lazyFactory2, no VIEW_MODELS entry):
 * nothing creates it: in the build nothing calls lazyFactory2.get() (its readers, indexes 1, 4, 80
 * and 105, are set aside above), and no other file constructs SignInCoordinator (only
 * MappingContinuation and ReadContinuation2 hold one, and nothing creates them). It needs
 * ConversationManager (index 3, set aside above; SignInCoordinator's AuthRepository), whose
 * content nothing shows. With it aside, nothing in the build reads lazyFactory2 or lazyFactory3;
 * AppComponent's provider lines for both stay (they only wrap ComponentFactory2 and never call
 * get()), and a get() on either now ends in ComponentFactory2's AssertionError(idx).
 *
 * Index set aside, by the kinds rule:
 * (Index 96 is back in ComponentFactory2, with ChildWishlistDetailFragment: the child
 * wishlist's ChildWishlistViewModel takes the screen's arguments and the wishlist web service
 * (svc.wishlistApi()); the nine dependencies of the case below (left here) were those of another version's
 * purchase path, which nothing shows, and NotificationBuilder's factory method stands set aside.)
 * Index 96, ChildWishlistViewModel (VIEW_MODELS[96] "unnamed.ChildWishlistViewModel" stays). Returns
 * with its screen: ChildWishlistDetailFragment. The only screen that asks for it is
 * ChildWishlistDetailFragment, which only ChildrenActivity's graph declares (AppHelpers2.declareFragment),
 * and ChildrenActivity.kt is not in the build (166 Kotlin errors). It needs ChildWishlistViewModel,
 * which no file declares.
 *
 * Indexes set aside, lines unchanged:
 * Index 102, BillingViewModel (VIEW_MODELS[102] "unnamed.BillingViewModel" stays): nothing creates
 * it. No screen asks for BillingViewModel by class (its only other readers are ActionFunction kinds
 * 7 and 8, set aside in ActionFunctionSetAside). It needs more than small mends: it is Play Billing
 * internals (ProductState, ProductParams, ProductSource, ProductParamsBuilder, FlowParamsBuilder,
 * ProductInfo, BillingChecks, ...), which no file declares.
 * Index 116, SettingsViewModel (VIEW_MODELS[116] "unnamed.SettingsViewModel" stays): nothing
 * creates it. The only screens that ask for it are WishListEditorFragment and HiltHostFragment, and
 * nothing creates either (no route, no constructor call, no class literal). It needs more than
 * small mends: the graph passes AvatarCache where it takes an OnToggleCategoryListener, its readers
 * ask for members it lacks, and it is written with R8's names for kotlinx/androidx.collection
 * (rod, a8c, qef, ygf, sgf, u3c, pv4, ue8, ie8).
 * Index 8 now builds FriendSession's live form, AnimationPickerDialog.Model;
 * VIEW_MODELS[8] names it.
 * Index 8, FriendSession (VIEW_MODELS[8] stays): nothing creates it. No screen asks for FriendSession
 * by class (TextFieldSelectionState.kt's FriendSession(undoManager, ...) is a 7-argument suspend
 * block of another form). It needs more than small mends: FriendIdKey (a saved-state key nothing
 * shows), ChatMemberDao.observeFriend(Uuid) (a query nothing shows), CoroutineTask4's
 * (opener, continuation, owner, 12) form, and ContactRepository's private database.
 * Index 14, SelectionRecord (VIEW_MODELS[14] stays): nothing creates it. No file but the graph names
 * SelectionRecord. It needs more than small mends: FeatureFlags.botChatFlag and animationsFlag
 * (saved-state keys nothing shows) and ContextHolder.DEFAULT.
 * Index 112, XavatarItemsState (VIEW_MODELS[112] stays): nothing creates it. No screen asks for
 * XavatarItemsState by class (DatabaseQueryLambda.kt names it only in a comment). It needs more than
 * small mends: ItemsQuery(25), TopPlusHorizontalBox, inline_collect_2, SharingFactory,
 * SharedItemsFlow, DurationUtils and XavatarDatabase.xavatarDao(), which no file declares, and
 * AuditLogger's private helper/dbProvider.
 * (Index 11, AudioRecorderController, returned to ComponentFactory2: the composer's
 * voice recorder.)
 *
 * Indexes set aside, by the kinds rule, lines unchanged:
 * (Index 27, ChatViewModel, returned to ComponentFactory2 with its screen, ChatMessagesFragment.)
 *
 * (Index 92, ToggleViewModel, returned to ComponentFactory2 with its screen, QuizFragment.)
 */
final class ComponentFactory2SetAside {

    static Object get(ComponentFactory2 factory) {
        ServiceContainer svc = factory.components;
        AppComponent scope = (AppComponent) factory.param;
        GeneratedComponent s = factory.owner;
        switch (factory.index) {
                case 1:
                    // lazyFactory2.get() is used here without a cast, while cases 80 and 105 cast
                    // its result to SignInCoordinator. The cast is therefore redundant if its
                    // static type already matches.
                    return new SignInFlowViewModel(scope.lazyFactory2.get(), svc.contextHolder.context);
                case 2: {
                    // lazyFactory3 yields an Object that is cast to ConversationManager, the same
                    // type that index 3 constructs. If lazyFactory3 returns anything else, the
                    // cast throws a ClassCastException here.
                    ConversationManager convo = (ConversationManager) scope.lazyFactory3.get();
                    AnalyticsTracker analytics = svc.analyticsProvider.get();
                    RemoteLogger validator = svc.createLogger();
                    MultiTypeHolder multi = svc.createNetworkClient();
                    Context appContext2 = svc.contextHolder.context;
                    return new SignInCoordinator(convo, analytics, validator, multi, appContext2);
                }

                case 3: {
                    CallSettings sessionStore = svc.createSessionStore();
                    AnalyticsTracker analytics2 = svc.analyticsProvider.get();
                    RemoteLogger validator2 = svc.createLogger();
                    Context appContext3 = svc.contextHolder.context;
                    return new ConversationManager(sessionStore, analytics2, validator2, appContext3);
                }

                case 4: {
                    SignInCoordinator coordinator = scope.lazyFactory2.get();
                    Context appContext4 = svc.contextHolder.context;
                    return new UserViewModel(coordinator, appContext4);
                }
                case 5: {
                    ItemProvider msgRepo = scope.newMessageRepository();
                    return new ItemHandler(msgRepo);
                }
                case 9: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context notifyCtx = svc.contextHolder.context;
                    return new ClassroomNotifier(serviceFactory, notifyCtx);
                }
                case 12: {
                    AvatarCache avatars = svc.avatarCache.get();
                    return new AvatarPreloader(avatars);
                }
                case 15: {
                    NotificationBuilder clock = scope.newNotificationBuilder();
                    return new ClockAdapter(clock);
                }
                case 18: {
                    CallStore store = svc.callStore.get();
                    return new ClassroomListener(store);
                }
                case 24: {
                    CallStore sessionStore = svc.callStore.get();
                    CallSettings sessionStore2 = svc.createSessionStore();
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    SharedRequestRepository sharedRequestRepository = svc.sharedRequestRepository.get();
                    CatalogResult attachmentProvider = scope.newAttachmentHelper();
                    LaunchParams sessionProvider = scope.newSessionHelper();
                    Context context = svc.contextHolder.context;
                    // The arguments are positional. CallStore and SessionStore are different types
                    // here, so a swap between them would not compile; most neighbouring
                    // constructors, however, rely on argument order alone.
                    return new ParentInviteHandler(sessionStore, sessionStore2, exportHandler, chatRepository,
                            sharedRequestRepository, attachmentProvider, sessionProvider, context);
                }
                case 28: {
                    DbOpener contactResolver = svc.dbOpenerProviderD.get();
                    UploadManager authProvider = scope.newUploadManager();
                    NotificationBuilder clockProvider = scope.newNotificationBuilder();
                    AttachmentRepository attachmentRepository = svc.attachmentRepository.get();
                    return new ContactsSyncer(contactResolver, authProvider, clockProvider, attachmentRepository);
                }
                case 31: {
                    SavedStateHandle owner = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new RemoveParentViewModel(owner, childrenRepository);
                }
                case 39: {
                    ConversationManager conversationManager = (ConversationManager) scope.lazyFactory3.get();
                    return new ConversationHandler(conversationManager);
                }
                case 40: {
                    AvatarCache avatarCache = svc.avatarCache.get();
                    // This binding reads cacheDbOpener, not dbOpener. Each DbOpener provider on
                    // the container is a separate field.
                    DbOpener contactResolver = svc.cacheDbOpener.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    return new AvatarUploader(avatarCache, contactResolver, resourceHolder);
                }
                case 41: {
                    // This is the only application-scope case that uses owner: it must be a
                    // ProviderHolder. Binding 41 therefore needs a ProviderHolder passed as owner,
                    // or get() fails with a ClassCastException.
                    ProviderHolder providerHolder = (ProviderHolder) s;
                    ExportProvider exportProvider = (ExportProvider) providerHolder.provider.get();
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ClassroomManager classroomManager = svc.classroomManager.get();
                    SavedStateHandle stateHandle = scope.appContext;
                    return new ChildSetupHandler(exportProvider, exportHandler, classroomManager, stateHandle);
                }
                case 44: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    ExportHandler exportHandler = svc.exportHandler.get();
                    return new RelationshipHandler(stateHandle, chatRepository, resourceHolder, exportHandler);
                }
                case 45: {
                    ExportHandler exportHandler = svc.exportHandler.get();
                    return new ClassroomHandler(exportHandler);
                }
                case 46: {
                    SavedStateHandle stateHandle = scope.appContext;
                    Context context = svc.contextHolder.context;
                    ClassroomManager classroomManager = svc.classroomManager.get();
                    return new RequestHandler(stateHandle, context, classroomManager);
                }
                case 48: {
                    SavedStateHandle stateHandle = scope.appContext;
                    AccountSettings accountSettings = svc.accountSettings.get();
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    Context context = svc.contextHolder.context;
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    LaunchParams callRegistry = scope.newSessionHelper();
                    NotificationBuilder clockProvider = scope.newNotificationBuilder();
                    return new UserSettingsViewModel(stateHandle, accountSettings, messageSyncRepository, resourceHolder, context, chatRepository, callRegistry, clockProvider);
                }
                case 49: {
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ScheduleViewModel(childrenRepository);
                }
                case 50: {
                    SavedStateHandle stateHandle = scope.appContext;
                    LaunchParams callRegistry = scope.newSessionHelper();
                    return new CallHandler(stateHandle, callRegistry);
                }
                case 52: {
                    ParentLinkRepository parentLinkRepository = svc.parentLinkRepository.get();
                    CallSettings sessionStore = svc.createSessionStore();
                    AppSettings settings = svc.appSettings.get();
                    Context context2 = svc.contextHolder.context;
                    return new MessageRouter(parentLinkRepository, sessionStore, settings, context2);
                }
                case 53: {
                    SavedStateHandle stateHandle = scope.appContext;
                    // The dependencies for this bundle come from scope.appScope, not from svc. The
                    // AppComponent's container and the one passed to this provider are separate
                    // references, and this case reads only the former.
                    ServiceContainer appScope = scope.appScope;
                    // Both arguments are DbOpener. dbOpenerAlt goes first and dbOpener second, so
                    // swapping them would still compile and would silently change which opener
                    // DbHelperBundle receives in each position.
                    DbOpener primary = appScope.dbOpenerAlt.get();
                    DbOpener secondary = appScope.dbOpenerProviderD.get();
                    Context context3 = appScope.contextHolder.context;
                    DatabaseHolder databaseHolder = appScope.createDatabase();
                    DbHelperBundle bundle = new DbHelperBundle(primary, secondary, context3, databaseHolder);
                    return new DbProvider(stateHandle, bundle);
                }
                case 54: {
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ChildObserver(childrenRepository);
                }
                case 56: {
                    ServiceContainer appScope2 = scope.appScope;
                    Context appContext2 = appScope2.contextHolder.context;
                    HttpClient client = appScope2.httpClientProvider.get();
                    // ClientFactory is built from scope.appScope with the literal 3. Index 101
                    // builds one with 2. The literals differ between the two sites, so keep each
                    // one with its own case.
                    ClientFactory clientFactory = new ClientFactory(appContext2, client, 3);
                    return new ClientHolder(clientFactory);
                }
                case 57: {
                    // This cast repeats the one in case 2. Every binding that reads lazyFactory3
                    // assumes it yields a ConversationManager.
                    ConversationManager conversationManager = (ConversationManager) scope.lazyFactory3.get();
                    return new NotificationRouter(conversationManager);
                }
                case 59: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    Context context = svc.contextHolder.context;
                    return new TokenHandler(stateHandle, childrenRepository, context);
                }
                case 60: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ExportHandler exportHandler = svc.exportHandler.get();
                    CallSettings callSettings = svc.createSessionStore();
                    AccountRepository authStore = svc.createAccountRepository();
                    FriendRequestRepository friendRequestRepository = svc.friendRequestRepository.get();
                    return new ChildInviteHandler(stateHandle, exportHandler, callSettings, authStore, friendRequestRepository);
                }
                case 61: {
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new ParentSelectionViewModel(childrenRepository);
                }
                case 63: {
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ClassroomManager classroomManager = svc.classroomManager.get();
                    Context context = svc.contextHolder.context;
                    return new ProfileHandler(exportHandler, classroomManager, context);
                }
                case 64: {
                    ConversationManager conversationManager = (ConversationManager) scope.lazyFactory3.get();
                    return new MessageCounter(conversationManager);
                }
                case 68: {
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    Context context = svc.contextHolder.context;
                    return new PhotoLoader(exportHandler, chatRepository, context);
                }
                case 69: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ExportHandler exportHandler = svc.exportHandler.get();
                    Context context = svc.contextHolder.context;
                    return new PhotoUploader(stateHandle, exportHandler, context);
                }
                case 70: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new DeepLinkHandler(serviceFactory, context);
                }
                case 71: {
                    AppSettings appSettings = svc.appSettings.get();
                    Context context = svc.contextHolder.context;
                    return new SettingsRepository(appSettings, context);
                }
                case 73: {
                    ItemProvider msgRepo = scope.newMessageRepository();
                    return new ImageCache(msgRepo);
                }
                case 74: {
                    RemoteLogger validator = svc.createLogger();
                    CallSettings sessionStore = svc.createSessionStore();
                    ItemProvider msgRepo2 = scope.newMessageRepository();
                    Context context = svc.contextHolder.context;
                    return new SyncScheduler(validator, sessionStore, msgRepo2, context);
                }
                case 75: {
                    ItemProvider msgRepo = scope.newMessageRepository();
                    return new ShortcutHandler(msgRepo);
                }
                case 76: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new LinkHandler(serviceFactory, context);
                }
                case 77: {
                    ItemProvider msgRepo = scope.newMessageRepository();
                    return new WebhookHandler(msgRepo);
                }
                case 78: {
                    ItemProvider msgRepo = scope.newMessageRepository();
                    Context context = svc.contextHolder.context;
                    return new PushHandler(msgRepo, context);
                }
                case 79: {
                    ItemProvider msgRepo = scope.newMessageRepository();
                    return new EmailHandler(msgRepo);
                }
                case 80: {
                    // The cast must match what lazyFactory2 produces. Index 4 and case 1 use the
                    // same provider without a cast.
                    SignInCoordinator signInCoordinator = (SignInCoordinator) scope.lazyFactory2.get();
                    return new ExportResolver(signInCoordinator);
                }
                case 81: {
                    ConversationManager conversationManager = (ConversationManager) scope.lazyFactory3.get();
                    ItemProvider msgRepo = scope.newMessageRepository();
                    Context context = svc.contextHolder.context;
                    return new InviteLinkResolver(conversationManager, msgRepo, context);
                }
                case 82: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    return new QuotaChecker(stateHandle, childrenRepository);
                }
                case 84: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    SharedRequestRepository sharedRequestRepository = svc.sharedRequestRepository.get();
                    return new FriendsSyncer(stateHandle, childrenRepository, sharedRequestRepository);
                }
                case 85: {
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new ReportHandler(serviceFactory, context);
                }
                case 87: {
                    PopUpRepository popUpRepository = svc.popUpRepositoryProvider.get();
                    SavedStateHandle stateHandle = scope.appContext;
                    return new ChatMessages(popUpRepository, stateHandle);
                }
                case 90: {
                    NotificationBuilder clockProvider = scope.newNotificationBuilder();
                    return new ClockViewModel(clockProvider);
                }
                case 91: {
                    SavedStateHandle stateHandle = scope.appContext;
                    CatalogResult catalogResult = scope.newAttachmentHelper();
                    ExportHandler exportHandler = svc.exportHandler.get();
                    Context context = svc.contextHolder.context;
                    return new AdminHandler(stateHandle, catalogResult, exportHandler, context);
                }
                case 94: {
                    SavedStateHandle stateHandle = scope.appContext;
                    LaunchParams callRegistry = scope.newSessionHelper();
                    Context context = svc.contextHolder.context;
                    return new QuizAttemptHandler(stateHandle, callRegistry, context);
                }
                case 96: {
                    SavedStateHandle stateHandle = scope.appContext;
                    AccountSettings accountSettings = svc.accountSettings.get();
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    Context context = svc.contextHolder.context;
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    LaunchParams callRegistry = scope.newSessionHelper();
                    ExportHandler exportHandler = svc.exportHandler.get();
                    NotificationBuilder clockProvider = scope.newNotificationBuilder();
                    return new ChildWishlistViewModel(stateHandle, accountSettings, messageSyncRepository, context,
                            chatRepository, resourceHolder, callRegistry, exportHandler, clockProvider);
                }
                case 100: {
                    AnalyticsTracker analyticsTracker = svc.analyticsProvider.get();
                    SettingsLoader settingsLoader = svc.settingsLoader.get();
                    return new NotificationBridge(analyticsTracker, settingsLoader);
                }
                case 101: {
                    AnalyticsTracker analyticsTracker = svc.analyticsProvider.get();
                    ServiceContainer appScope = scope.appScope;
                    Context context = appScope.contextHolder.context;
                    HttpClient httpClient = appScope.httpClientProvider.get();
                    // Unlike most cases here, this one builds its ClientFactory and ContactsRouter
                    // inline from scope.appScope on every call rather than fetching them from a
                    // provider.
                    ClientFactory clientFactory = new ClientFactory(context, httpClient, 2);
                    PhoneBookSync messageBus = appScope.createMessageBus();
                    CallSettings sessionStore = appScope.createSessionStore();
                    Context context2 = appScope.contextHolder.context;
                    ContactsRouter contactsRouter = new ContactsRouter(clientFactory, messageBus, sessionStore, context2);
                    return new SyncNotifier(analyticsTracker, contactsRouter);
                }
                case 105: {
                    SignInCoordinator signInCoordinator = (SignInCoordinator) scope.lazyFactory2.get();
                    RemoteLogger sessionGate = svc.createLogger();
                    return new SignInFlow(signInCoordinator, sessionGate);
                }
                case 106: {
                    SavedStateHandle stateHandle = scope.appContext;
                    ResourceHolder resourceHolder = svc.resourceHolder.get();
                    SettingsLoader settingsLoader = svc.settingsLoader.get();
                    return new ContactsTracker(stateHandle, resourceHolder, settingsLoader);
                }
                case 108: {
                    ExportHandler exportHandler = svc.exportHandler.get();
                    ChildrenRepository childrenRepository = svc.childrenRepository.get();
                    SettingsLoader settingsLoader = svc.settingsLoader.get();
                    Context context = svc.contextHolder.context;
                    return new ChildSyncer(exportHandler, childrenRepository, settingsLoader, context);
                }
                case 109: {
                    DbOpener contactResolver = svc.dbOpenerProviderD.get();
                    ChatRepository2 chatRepository = svc.chatRepository.get();
                    UploadManager authProvider = scope.newUploadManager();
                    Context context = svc.contextHolder.context;
                    return new AuthRepository(contactResolver, chatRepository, authProvider, context);
                }
                case 111: {
                    SavedStateHandle stateHandle = scope.appContext;
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    AuditLogger auditLogger = svc.auditLogger.get();
                    return new AuditTrail(stateHandle, messageSyncRepository, auditLogger);
                }
                case 115: {
                    AnalyticsTracker analytics = svc.analyticsProvider.get();
                    RemoteLogger sessionGate = svc.createLogger();
                    FactoryClient serviceFactory = svc.createFactory();
                    Context context = svc.contextHolder.context;
                    return new AnalyticsReporter(analytics, sessionGate, serviceFactory, context);
                }
                case 102: {
                    SavedStateHandle stateHandle = scope.appContext;
                    WishlistController wishlistController = svc.createSettingsProvider();
                    // lazyFactory103 is read and cast to AvatarSource, the type that index 103
                    // constructs.
                    BillingHandler avatarSource = (BillingHandler) scope.lazyFactory103.get();
                    AvatarRepository avatarRepository = svc.avatarRepository.get();
                    MessageSyncRepository messageSyncRepository = svc.messageSyncRepository.get();
                    Context context = svc.contextHolder.context;
                    return new BillingViewModel(stateHandle, wishlistController, avatarSource, avatarRepository,
                            messageSyncRepository, context);
                }
                case 116: {
                    AuditLogger auditLogger = svc.auditLogger.get();
                    AvatarCache avatarCache = svc.avatarCache.get();
                    WishlistController wishlistController = svc.createSettingsProvider();
                    Context context = svc.contextHolder.context;
                    SavedStateHandle stateHandle = scope.appContext;
                    return new SettingsViewModel(auditLogger, avatarCache, wishlistController, context, stateHandle);
                }
                case 8: {
                    SavedStateHandle groupCtx = scope.appContext;
                    DbOpener resolverDb = svc.dbOpenerProviderD.get();
                    return new FriendSession(groupCtx, resolverDb);
                }
                case 14: {
                    SavedStateHandle syncCtx = scope.appContext;
                    BotManager syncSessions = (BotManager) svc.botManagerProvider.get();
                    return new SelectionRecord(syncCtx, syncSessions);
                }
                case 112: {
                    AuditLogger auditLogger = svc.auditLogger.get();
                    Context context = svc.contextHolder.context;
                    return new XavatarItemsState(auditLogger, context);
                }
        }
        throw new AssertionError(factory.index);
    }
}
