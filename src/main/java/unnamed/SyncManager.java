package unnamed;

import android.content.Context;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import kotlinx.coroutines.flow.Flow;

/**
 * The sync manager that createSyncManager builds fresh on each call (the main screen's badges
 * provider): the sync data source, the messages database and the repositories whose pending items
 * it counts, with the sync scheduler.
 */
public final class SyncManager {
    public final Context context;
    public final SyncCoordinator syncCoordinator;
    public final DbOpener messagesDb;
    public final SettingsLoader settingsLoader;
    public final FriendRequestRepository friendRequests;
    public final AuditLogger auditLogger;
    public final ServiceStarter scheduler;
    public final ChildrenRepository childrenRepository;

    public SyncManager(Context context, SyncCoordinator syncCoordinator, DbOpener messagesDb, SettingsLoader settingsLoader, FriendRequestRepository friendRequests, AuditLogger auditLogger, ServiceStarter scheduler, ChildrenRepository childrenRepository) {
        this.context = context;
        this.syncCoordinator = syncCoordinator;
        this.messagesDb = messagesDb;
        this.settingsLoader = settingsLoader;
        this.friendRequests = friendRequests;
        this.auditLogger = auditLogger;
        this.scheduler = scheduler;
        this.childrenRepository = childrenRepository;
    }

    /**
     * The first of the chats screen's badge counts (MainSetupCoroutine's pane collector combines
     * it with secondaryCounts): the unread messages of the chats not archived, SUM(unread) of Chat
     * WHERE NOT isArchived (SwitchFunction3 kind 27, null when no chat matches), read again on each
     * change of the Chat table. As ChatListViewModel reads the messages database: a Room flow when
     * the database is open, else ObservedQueryLambda kind 22, which opens it and runs the same flow.
     */
    public final Flow primaryCounts() {
        if (this.messagesDb.dbOpened) {
            MessagesDatabase db = (MessagesDatabase) this.messagesDb.getDb();
            return RoomFlows.createFlow(db.getUserDao().database, false, new String[] { "Chat" }, new SwitchFunction3(27));
        }
        return new SuspendDispatcher(11, new ObservedQueryLambda(this.messagesDb, null, 22));
    }

    /**
     * The second badge count: how many chats are archived, COUNT(*) of Chat WHERE isArchived
     * (BotDatabaseQuery kind 15), read again on each change of the Chat table; a Room flow when
     * the database is open, else ObservedQueryLambda kind 10.
     */
    public final Flow secondaryCounts() {
        if (this.messagesDb.dbOpened) {
            MessagesDatabase db = (MessagesDatabase) this.messagesDb.getDb();
            return RoomFlows.createFlow(db.getUserDao().database, false, new String[] { "Chat" }, new BotDatabaseQuery(15));
        }
        return new SuspendDispatcher(11, new ObservedQueryLambda(this.messagesDb, null, 10));
    }

    /**
     * The received friend requests: COUNT(*) of FriendRequestData WHERE NOT owned (FunctionDispatcher
     * kind 11), read again on each change of that table; a Room flow when the database is open, else
     * ObservedQueryLambda kind 18, which opens it and runs the same flow.
     */
    public final Flow friendRequestCounts() {
        if (this.messagesDb.dbOpened) {
            MessagesDatabase db = (MessagesDatabase) this.messagesDb.getDb();
            return RoomFlows.createFlow(db.getFriendRequestDao().database, false, new String[] { "FriendRequestData" }, new FunctionDispatcher(11));
        }
        return new SuspendDispatcher(11, new ObservedQueryLambda(this.messagesDb, null, 18));
    }

    /**
     * The server's suggestions the sync stored: COUNT(*) of Suggestion (RoomMapper kind 28), read
     * again on each change of that table; a Room flow when the database is open, else
     * DatabaseQueryLambda kind 2.
     */
    public final Flow suggestionCounts() {
        if (this.messagesDb.dbOpened) {
            MessagesDatabase db = (MessagesDatabase) this.messagesDb.getDb();
            return RoomFlows.createFlow(db.getSuggestionDao().getDatabase(), false, new String[] { "Suggestion" }, new RoomMapper(28));
        }
        return new SuspendDispatcher(11, new DatabaseQueryLambda(this.messagesDb, null, 2));
    }
}
