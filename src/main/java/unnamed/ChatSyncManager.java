/*
 * Holds the ten collaborators of the chat sync as public final fields. Each field is assigned once
 * in the constructor. The class has no methods of its own, so callers read the fields directly.
 */
package unnamed;

import android.content.Context;

/**
 * The chat sync of the graph (id 94), the binding with the most dependencies: every one is fetched
 * eagerly when it is built.
 */
public final class ChatSyncManager {
    public final RateLimiter rateLimiter;
    public final SyncCoordinator syncCoordinator;
    public final AnalyticsTracker analytics;
    public final LifecycleHolder lifecycle;
    public final DbOpener messagesDb;
    public final AccountStore accountStore;
    public final AuditLogger auditLogger;
    public final ChildrenRepository childrenRepository;
    public final PopUpRepository popUpRepository;
    public final Context context;

    /**
     * Stores each argument as given, with no null checks. A null dependency therefore shows up
     * only when some caller uses that field.
     */
    public ChatSyncManager(RateLimiter rateLimiter, SyncCoordinator syncCoordinator, AnalyticsTracker analytics, LifecycleHolder lifecycle, DbOpener messagesDb, AccountStore accountStore, AuditLogger auditLogger, ChildrenRepository childrenRepository, PopUpRepository popUpRepository, Context context) {
        this.rateLimiter = rateLimiter;
        this.syncCoordinator = syncCoordinator;
        this.analytics = analytics;
        this.lifecycle = lifecycle;
        this.messagesDb = messagesDb;
        this.accountStore = accountStore;
        this.auditLogger = auditLogger;
        this.childrenRepository = childrenRepository;
        this.popUpRepository = popUpRepository;
        this.context = context;
    }
}
