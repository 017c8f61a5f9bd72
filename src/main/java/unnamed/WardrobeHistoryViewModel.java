/*
 * ViewModel that exposes two StateFlows for a wardrobe history screen and launches removal and
 * refresh work in its own scope. historyFlow combines repository sources with an API-service
 * query, maps the result and shares it. itemsFlow follows the WardrobeHistoryItem table, or a
 * deferred query when the database is not yet open. Both flows start as ItemLists.EMPTY, and both
 * share upstream work through a while-subscribed starter built from the same default timeout.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.time.DurationUnit;
import android.content.Context;

import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import operators.MappedFlow;

public final class WardrobeHistoryViewModel extends ViewModelBase {

    public boolean initialized;
    public final Context context;
    public final AvatarCache dataSource;
    public final WardrobeRepository wardrobe;
    public final StateFlow historyFlow;
    public final StateFlow itemsFlow;

    public WardrobeHistoryViewModel(AvatarCache avatarDataSource, WardrobeRepository wardrobeRepository, Context context2) {
        avatarDataSource.getClass();
        this.dataSource = avatarDataSource;
        this.wardrobe = wardrobeRepository;
        this.context = context2;
        Flow combined = FlowOps.combine3(new FieldKeyPredicate(16, wardrobeRepository), wardrobeRepository.apiService.query(ItemParser.DEFAULT), new FlowToSharedFlow(wardrobeRepository, null, 9), new RepositorySuspendLambda(wardrobeRepository, null, 26));
        // The combined flow is mapped before sharing, so subscribers see only the mapped value.
        MappedFlow m = new MappedFlow(combined, 2);
        CoroutineScope scope = ViewModelScopes.scopeOf(this);
        ItemList emptyList = ItemLists.EMPTY;
        long timeout = FlowUtils.DEFAULT_TIMEOUT;
        // Starting from the empty item list means collectors get a value before the first upstream
        // emission.
        this.historyFlow = FlowKt.stateIn(m, scope, new WhileSubscribedStarter(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(0L)), emptyList);
        DbOpener databaseProvider = wardrobeRepository.databaseProvider;
        Flow historyItems;
        // If the database is already open, a Room flow on the WardrobeHistoryItem table is used;
        // otherwise the query runs through a deferred lambda over the database provider.
        if (databaseProvider.dbOpened) {
            historyItems = RoomFlows.createFlow(((WardrobeDatabase) databaseProvider.getDb()).wardrobeDao().database, false, new String[]{"WardrobeHistoryItem"}, new FlushEventsAction(7));
        } else {
            DatabaseQueryLambda deferredQuery = new DatabaseQueryLambda(databaseProvider, null, 14);
            historyItems = new SuspendDispatcher(11, deferredQuery);
        }
        // Uses the same starter settings and empty initial value as historyFlow, so the two flows
        // behave alike.
        this.itemsFlow = FlowKt.stateIn(new MappedFlow(historyItems, 3), ViewModelScopes.scopeOf(this), new WhileSubscribedStarter(Dispatchers4.toMillis(timeout), Dispatchers4.toMillis(0L)), emptyList);
    }

    @Override
    public final void onCleared() {
        // Background work is scheduled with a zero-second delay, and only when initialized is
        // true.
        if (this.initialized) {
            long n = ContentRenderer.toDuration(0, DurationUnit.SECONDS);
            BackgroundScheduler.schedule(this.context, n);
        }
    }

    /** Removes saved outfit id (the screen's remove reference, remove(J)V), in the ViewModel scope. */
    public final void remove(long id) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, WardrobeRemovalKt.wardrobeRemoval(this, id), 3);
    }

    /**
     * Rejects null data by dereferencing it, then launches the refresh, with its upload flag, in
     * the ViewModel scope.
     */
    public final void requestRefresh(ItemData data, boolean upload) {
        data.getClass();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new MultiCaseCoroutine(this, data, upload, null, 11), 3);
    }
}
