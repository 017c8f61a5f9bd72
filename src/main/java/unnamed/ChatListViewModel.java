/*
 * Builds every flow that the chat list screen reads, all inside the constructor, and keeps them in
 * public fields; no later calls are needed to set them up. Repositories, the bot manager, the
 * export handler and the settings loader's database opener feed chains of combine,
 * distinctUntilChanged and mapping steps. Most chains end in an AvatarStateFlow shared through
 * shareIn with replay 1, so a collector that arrives late still gets the latest value at once.
 * Each database-backed source is chosen once, here: a Room table flow when the database is already
 * open, otherwise a query lambda over the opener. uiState and the two list flows are the main
 * outputs, and the two mutable holders are exposed through read-only views.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.garvivel.messenger.bots.model.BotsDatabase;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import kotlinx.coroutines.flow.StateFlow;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ChatListViewModel extends ViewModelBase {

    /**
     * Kept for later use. The constructor also reads its message chats, both for the archived list
     * and for the archives indicator of the active list.
     */
    public final ChatRepository2 contactsRepo;

    /**
     * Wraps a fresh observeSharedRequests flow with mode 12. That flow is separate from the one
     * subscribed inside the summaries combine.
     */
    public final SuspendDispatcher2 chatSummaries;

    /**
     * Merges the five shared flows that the constructor lists, through UiStateCombiner.
     */
    public final SuspendingInvoker uiState;

    /**
     * Writable holder created from EmptyLambda; readers are meant to use unreadFlow.
     */
    public final MutableStateFlow unreadMutable;

    /**
     * Read-only view of unreadMutable, so only code holding the mutable field can change the
     * value.
     */
    public final StateFlow unreadFlow;

    /**
     * Second writable holder, created from the same EmptyLambda instance as unreadMutable.
     */
    public final MutableStateFlow requestsMutable;

    /**
     * Read-only view of requestsMutable.
     */
    public final StateFlow requestsFlow;

    /**
     * The FriendRequestRepository passed in as friendRepo. Its pending and shared request flows
     * feed both the summaries and the list sections.
     */
    public final FriendRequestRepository prefsRepo;

    /** ChatsListFragment's list of the chats that are not archived, with the list's sections above it. */
    public final Flow<ChatListEntries> activeFlow;

    /** ChatsListFragment's list of the archived chats (its "archived" argument). */
    public final Flow<ChatListEntries> archivedFlow;

    public ChatListViewModel(Context context, BotManager botManager, ExportHandler exportHandler, SettingsLoader settingsLoader, ChatRepository2 contactsRepo, FriendRequestRepository friendRepo) {
        // These calls fail fast with a NullPointerException on null arguments, before any field is set.
        botManager.getClass();
        exportHandler.getClass();
        settingsLoader.getClass();
        contactsRepo.getClass();
        friendRepo.getClass();
        this.contactsRepo = contactsRepo;
        this.prefsRepo = friendRepo;
        int noFlags = FlowUtils.NO_FLAGS;
        Flow pendingRequests = friendRepo.observeRequests();
        Flow allRequests = friendRepo.observeSharedRequests();
        BotManager chatService = botManager;
        // Merges pending requests, shared requests and the bot manager's requests.
        // SummaryCombineLambda receives them in that order, and the result is moved onto
        // MainDispatcherHolder.dispatcher.
        Flow summaries = FlowOperators.onDispatcher(
                FlowKt.combine(pendingRequests, allRequests, chatService.observeRequests(), new SummaryCombineLambda(this, null)),
                MainDispatcherHolder.dispatcher);
        CoroutineScope scope = ViewModelScopes.scopeOf(this);
        long timeout = FlowUtils.DEFAULT_TIMEOUT;
        Flow bufferedSummaries = FlowOperators.withBuffer(summaries, -1);
        long maxDuration = Dispatchers4.MAX_DURATION;
        // shareIn with replay 1 keeps one upstream collection for all collectors and replays the
        // latest summary to each new one. The same timeout and maxDuration policy is reused for
        // every shared flow below.
        AvatarStateFlow summaryState = new AvatarStateFlow(FlowKt.shareIn(bufferedSummaries, scope,
                new SharingPolicy(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(maxDuration)), 1), null);
        Flow requests = friendRepo.observeSharedRequests();
        this.chatSummaries = new SuspendDispatcher2(requests, 12);
        EmptyLambda emptyLambda = EmptyLambda.INSTANCE;
        this.unreadMutable = ScopeFactory2.create(emptyLambda);
        this.unreadFlow = FlowKt.asStateFlow(this.unreadMutable);
        DbOpener dbOpener = settingsLoader.dbOpener;
        Flow suggestions;
        // The dbOpened check runs once, at construction, and the flow chosen here is the one kept.
        // When the database is open, suggestions come from a Room flow registered on the User,
        // UserWithContactInfo and Suggestion tables. Otherwise they come from DatabaseQueryLambda
        // with selector 5.
        if (dbOpener.dbOpened) {
            SuggestionDao suggestionDao = ((MessagesDatabase) dbOpener.getDb()).getSuggestionDao();
            suggestions = RoomFlows.createFlow(suggestionDao.getDatabase(), true, new String[] { "User", "UserWithContactInfo", "Suggestion" }, new WorkDispatcher(19, suggestionDao));
        } else {
            DatabaseQueryLambda query = new DatabaseQueryLambda(dbOpener, null, 5);
            suggestions = new SuspendDispatcher(11, query);
        }
        ContactsObserver contactsObserver = ContactsObserver.INSTANCE;
        Flow contacts = ContactsObserver.observe(settingsLoader.context);
        FilterContactsFunction filter = new FilterContactsFunction(3, 1, null);
        // Pairs suggestions, as the first input, with the device contacts, as the second, through
        // FilterContactsFunction.
        SuspendFlowSink filteredSuggestions = new SuspendFlowSink(suggestions, contacts, filter, 1);
        Flow chats;
        // Chat rows come from the chat DAO's observeAll(false) when the database is open, and from
        // selector 3 otherwise.
        if (dbOpener.dbOpened) {
            chats = ((MessagesDatabase) dbOpener.getDb()).getChatDao().observeAll(false);
        } else {
            DatabaseQueryLambda query = new DatabaseQueryLambda(dbOpener, null, 3);
            chats = new SuspendDispatcher(11, query);
        }
        Object friendRequests;
        // Friend request rows come from a Room flow on FriendRequestData when the database is
        // open, and from selector 4 otherwise.
        if (dbOpener.dbOpened) {
            friendRequests = RoomFlows.createFlow(((MessagesDatabase) dbOpener.getDb()).getFriendDao().getDatabase(), false, new String[] { "FriendRequestData" }, new FunctionDispatcher(13));
        } else {
            DatabaseQueryLambda query = new DatabaseQueryLambda(dbOpener, null, 4);
            friendRequests = new SuspendDispatcher(11, query);
        }
        CombineRequestsFunction combineRequests = new CombineRequestsFunction(3, 1, null);
        // distinctUntilChanged drops any chats-plus-requests value equal to the previous one, so
        // the suggestion step below does not run again for identical input.
        Flow chatsWithRequests = FlowKt.distinctUntilChanged(new SuspendFlowSink(chats, friendRequests, combineRequests, 1));
        RequestPipelineStep pipelineStep = new RequestPipelineStep(3, 7, null);
        // Suggestions meet the chat rows here. BranchingFlow mode 1 wraps the result before it is
        // shared as chatState.
        SuspendFlowSink combined = new SuspendFlowSink(filteredSuggestions, chatsWithRequests, pipelineStep, 1);
        BranchingFlow branching = new BranchingFlow(combined, 1);
        CoroutineScope chatScope = ViewModelScopes.scopeOf(this);
        AvatarStateFlow chatState = new AvatarStateFlow(FlowKt.shareIn(FlowOperators.withBuffer(branching, -1), chatScope,
                new SharingPolicy(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(maxDuration)), 1), null);
        Flow flagFlow = exportHandler.fetchContacts(true);
        // Only changes of the contact-fetch flag pass through, so uiState is not recombined for
        // repeated equal values.
        Flow distinctFlag = FlowKt.distinctUntilChanged(new SuspendDispatcher2(flagFlow, 13));
        Flow entries = exportHandler.observeEntries(false);
        SuspendDispatcher2 entriesDispatcher = new SuspendDispatcher2(entries, 14);
        CoroutineScope entriesScope = ViewModelScopes.scopeOf(this);
        AvatarStateFlow entriesState = new AvatarStateFlow(FlowKt.shareIn(FlowOperators.withBuffer(entriesDispatcher, -1), entriesScope,
                new SharingPolicy(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(maxDuration)), 1), null);
        Flow botChats = chatService.observeChats();
        DbOpener botDbOpener = botManager.getDatabase();
        Object botChatRows;
        // Bot chat rows come from a Room flow on ServerBotChatUser and ServerBotChat when the bots
        // database is open, and from ObservedQueryLambda with selector 25 otherwise. Either way,
        // PongSyncCoroutine pairs them with the manager's live bot chats.
        if (botDbOpener.dbOpened) {
            botChatRows = RoomFlows.createFlow(((BotsDatabase) botDbOpener.getDb()).botChatDao().database, false, new String[] { "ServerBotChatUser", "ServerBotChat" },
                    new RoomMapper(14));
        } else {
            ObservedQueryLambda query = new ObservedQueryLambda(botDbOpener, null, 25);
            botChatRows = new SuspendDispatcher(11, query);
        }
        PongSyncCoroutine botCombiner = new PongSyncCoroutine(3, 1, null);
        SuspendFlowSink botFlow = new SuspendFlowSink(botChats, botChatRows, botCombiner, 1);
        CoroutineScope botScope = ViewModelScopes.scopeOf(this);
        AvatarStateFlow botState = new AvatarStateFlow(FlowKt.shareIn(FlowOperators.withBuffer(botFlow, -1), botScope,
                new SharingPolicy(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(maxDuration)), 1), null);
        this.requestsMutable = ScopeFactory2.create(emptyLambda);
        this.requestsFlow = FlowKt.asStateFlow(this.requestsMutable);
        UiStateCombiner combiner = UiStateCombiner.INSTANCE;
        // The order is significant: UiStateCombiner receives summaries, chats, entries, bots and
        // the flag in this position order.
        Flow[] flows = { summaryState, chatState, entriesState, botState, distinctFlag };
        this.uiState = new SuspendingInvoker(8, flows, combiner);

        // The chats list's two lists (ChatsListFragment): a ChatListEntries each, the seven values
        // of its constructor (ConstructorReference3) combined. The sections: the current quiz,
        // dropped once closed (the quiz helper's state flow, made as the graph makes it for the
        // quiz screens, AppComponent.newAttachmentHelper); the contacts whose birthday is today;
        // the xavatar events, an empty list: no store of the program holds them; the shared
        // friend requests and the received friend requests (the repository's two flows). Then
        // the chats and, for the active list, whether there are archived chats. The archived
        // list has no sections and no archives entry.
        ServiceContainer graph = (ServiceContainer) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        // The cast of the application context throws ClassCastException if the application is not
        // a Hilt GeneratedComponentManager. The quiz catalogue built here belongs to this
        // ViewModel alone.
        CatalogResult quizzes = new CatalogResult(graph.createScheduler(), (RateLimiter) graph.rateLimiter.get(), (DatabaseHolder) graph.quizDbProvider.get(), graph.contextHolder.context);
        // The database-backed rows start once the messages database is open (at once when it is).
        Flow databaseOpen = dbOpener.dbOpened ? FlowKt.flowOf(kotlin.Unit.INSTANCE)
                : FlowKt.take(new SuspendDispatcher(11, new DatabaseQueryLambda(dbOpener, null, 3)), 1);
        // ChatListFlows(4) is the transform of this six-argument combine. It packs the latest of
        // the five flows into one sections value. No sections value is emitted until each of the
        // five has emitted at least once.
        Flow sections = FlowKt.combine(new SuspendDispatcher2(quizzes.statusFlow(), 7),
                new SuspendDispatcher2(FlowKt.flatMapConcat(databaseOpen, new ChatListFlows(3, dbOpener)), 5),
                FlowKt.flowOf(ItemLists.EMPTY),
                new SuspendDispatcher2(friendRepo.observeSharedRequests(), 6),
                new BranchingFlow(friendRepo.observeRequests(), 0),
                new ChatListFlows(4, null));
        // The active chats with the bot chats among them (Lucy and the other built-in bots, the server's bots).
        Flow activeChats = new SuspendDispatcher2(FlowKt.combine(new ChatListFlows(0, FlowKt.flatMapConcat(databaseOpen, new ChatListFlows(2, dbOpener))),
                botManager.botChats(), new ChatListFlows(6, null)), 3);
        // Derived from the repository's message chats by ChatListFlows selector 1.
        Flow hasArchives = new ChatListFlows(1, contactsRepo.observeMessageChats());
        // Emits only after sections, active chats and the archives flag have each produced a
        // value. ChatListFlows(5) then builds the ChatListEntries from the three.
        this.activeFlow = (Flow) new AvatarStateFlow(FlowKt.shareIn(FlowOperators.withBuffer(FlowKt.combine(sections, activeChats, hasArchives, new ChatListFlows(5, null)), -1),
                ViewModelScopes.scopeOf(this), new SharingPolicy(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(maxDuration)), 1), null);
        // One value, the five sections (flowOf's varargs would take the array as five values).
        Flow noSections = FlowKt.flowOf((Object) new Object[]{null, ItemLists.EMPTY, ItemLists.EMPTY, ItemLists.EMPTY, ItemLists.EMPTY});
        // Uses the same selector-0 mapping and mode-3 wrapper as the active chats, but over the
        // repository's message chats and with no bot chats merged in.
        Flow archivedChats = new SuspendDispatcher2(new ChatListFlows(0, contactsRepo.observeMessageChats()), 3);
        // The sections and the archives flag are fixed single values, so only archivedChats drives
        // new emissions.
        this.archivedFlow = (Flow) new AvatarStateFlow(FlowKt.shareIn(FlowOperators.withBuffer(FlowKt.combine(noSections, archivedChats, FlowKt.flowOf(Boolean.FALSE), new ChatListFlows(5, null)), -1),
                ViewModelScopes.scopeOf(this), new SharingPolicy(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(maxDuration)), 1), null);
    }
}
