package unnamed;

import android.content.Context;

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
}
