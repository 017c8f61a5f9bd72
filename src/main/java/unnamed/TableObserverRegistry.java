/*
 * Ties a TableTracker to this registry and exposes table-change streams and table syncing over it.
 * The constructor builds the tracker with a method reference named notifyInvalidatedObservers and
 * then sets the tracker's invalidation callback, so the tracker's notices return into this
 * registry. The createLiveData method turns table names into names and ids and wraps a
 * table-change flow over the tracker. The startTracking method hands the tracker the refresh and
 * close tasks, and refresh runs the tracker's table sync as a suspending call.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TableObserverRegistry {
    
    public final ProvidedValueFactory closeTask;
    public final RoomDatabaseRef database;
    public final TableTracker invalidationTracker;
    public final ReentrantLock lock;
    public final LinkedHashMap observers;
    public final Object monitor;
    public final ProvidedValueFactory refreshTask;
    
    public TableObserverRegistry(final RoomDatabaseRef roomDatabaseRef, final LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, final String... array) {
        // Throws NullPointerException on a null database before any field is set.
        roomDatabaseRef.getClass();
        this.database = roomDatabaseRef;
        this.invalidationTracker = new TableTracker(roomDatabaseRef, linkedHashMap, linkedHashMap2, array, roomDatabaseRef.trackingOption, new MethodReference(1, this, TableObserverRegistry.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 4));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshTask = new ProvidedValueFactory(this, 27);
        this.closeTask = new ProvidedValueFactory(this, 28);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.monitor = new Object();
        // This must come after the tracker is built, since the callback is assigned on that
        // tracker object.
        this.invalidationTracker.invalidationCallback = new ObserverCallback(27, this);
    }
    
    public final ObservableStream createLiveData(boolean b, final String[] strings) {
        // Resolves the given tables to their names and ids before building the stream
        Argument h = this.invalidationTracker.resolveTables(strings);
        // The casts throw ClassCastException if resolveTables returns other types in the pair.
        final String[] array = (String[]) h.first;
        final int[] array2 = (int[]) h.second;

        return new SuspendDispatcher(11, new TableChangeFlowLambda(this.invalidationTracker, array2, b, array, null));
    }
    
    public final void startTracking() {
        this.invalidationTracker.startObserving(this.refreshTask, this.closeTask);
    }
    
    /**
     * Returns COROUTINE_SUSPENDED when the sync suspends, and the caller then waits on the
     * continuation; any other value from syncTables is discarded, so callers only learn that the
     * sync finished.
     */
    public final Object refresh(final SuspendContinuation continuation) {
        Object result = this.invalidationTracker.syncTables(continuation);
        // Pass the suspension marker through, otherwise report completion
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
