/*
 * Exposes the avatar items as a flow shared within this view model's scope. It combines the
 * helper's avatar state flow with an items source, transforms and buffers the result, and shares
 * it with shareIn, replaying the latest value to new collectors. The items source is a query flow
 * over the UserItem and XavatarItemFlags tables when the database is already open, and a deferred
 * query otherwise.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;

import com.garvivel.messenger.xavatar.XavatarDatabase;

public final class XavatarItemsState extends ViewModelBase {
    public final AvatarStateFlow itemsFlow;

    public XavatarItemsState(AuditLogger auditLogger, Context context) {
        super();
        auditLogger.getClass();
        int NO_FLAGS = FlowUtils.NO_FLAGS;
        AvatarStateFlow avatarStateFlow = auditLogger.helper.avatarState;
        DbOpener dbOpener = auditLogger.dbProvider;
        Object itemsSource;
        // dbOpened is read only once, here, so the kind of source stays fixed for the life of this
        // object.
        if (dbOpener.dbOpened) {
            itemsSource = RoomFlows.createFlow(((XavatarDatabase) dbOpener.getDb()).itemDao().database, false,
                    new String[]{"UserItem", "XavatarItemFlags"}, new XavatarItemQuery(25));
        } else {
            DatabaseQueryLambda queryLambda = new DatabaseQueryLambda(dbOpener, null, 11);
            itemsSource = new SuspendDispatcher(11, queryLambda);
        }
        CombineLambda combineLambda = new CombineLambda(3, 1, null);
        CombinedFlow topPlusHorizontalBox = new CombinedFlow(avatarStateFlow, itemsSource, combineLambda, 1);
        inline_collect_2 collectFlow = new inline_collect_2(10, topPlusHorizontalBox);
        kotlinx.coroutines.CoroutineScope scopedResource = ViewModelScopes.get(this);
        long stopTimeout = FlowUtils.DEFAULT_TIMEOUT;
        kotlinx.coroutines.flow.Flow triggerFlow = FlowOps.buffer(collectFlow, -1);
        long replayExpiration = Dispatchers4.defaultExpiration;
        this.itemsFlow = new AvatarStateFlow(FlowKt.shareIn(triggerFlow, scopedResource,
                new SharingPolicy(Dispatchers4.toMillis(stopTimeout), Dispatchers4.toMillis(replayExpiration)), 1), null);
    }
}
