/*
 * Keeps one shared result per key. The first getOrCreate for a key asks the executor for that
 * key's flow and builds a pipeline from it. The pipeline drops repeated values, wraps them with
 * the key, and hands them to SuspendFlowSink together with the scheduler flow and a per-key
 * continuation. It then runs the result on MainDispatcherHolder.dispatcher, buffers it, and shares
 * it in the stored scope. Later calls for the same key return the stored object without calling
 * the executor again.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class CachedStateLoader {
    /**
     * Maps each key to its shared result; only getOrCreate fills it, and nothing here removes
     * entries, so each key's pipeline stays for the loader's lifetime.
     */
    public final HashMap cache = new HashMap();
    public final ConcurrentHashMap inFlight = new ConcurrentHashMap();
    public final CoroutineScope scope;
    public final Function1 executor;
    public final Flow scheduler;

    public CachedStateLoader(CoroutineScope scope, SchedulerFlow scheduler, Function1 executor) {
        this.scope = scope;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    // Returns the shared state for the key, building and caching it on first request.
    public final KeyedMarker getOrCreate(Object obj) {
        HashMap hashMap = this.cache;
        Object cached = hashMap.get(obj);
        // Only the first request for a key reaches this branch, so the executor is invoked at most
        // once per key while its entry remains in the cache.
        if (cached == null) {
            int marker = FlowDefaults.marker;
            Flow source = (Flow) this.executor.invoke(obj);
            Flow distinct = FlowUtils2.distinctUntilChanged(new SuspendingInvoker(21, source, obj), new ContentRenderer3(1), FlowUtils2.defaultEquivalence);
            SuspendingInvoker keyed = new SuspendingInvoker(22, distinct, obj);
            XavatarRequestContinuation onRequest = new XavatarRequestContinuation(this, obj, null);
            Flow combined = FlowOperators.flowOn(new SuspendFlowSink(keyed, this.scheduler, onRequest, 1), MainDispatcherHolder.dispatcher);
            Duration.Companion multiRoleHelper = Dispatchers4.defaultHelper;
            // Both timeouts go to SharingTimeouts in whole milliseconds: this one is 10 seconds,
            // so 10000, and the second comes from Dispatchers4.defaultExpiration.
            long stopTimeout = ContentRenderer.durationOf(10, DurationUnit.SECONDS);
            Flow buffered = FlowOperators.buffer(combined, -1);
            long expiration = Dispatchers4.defaultExpiration;
            SharingTimeouts timeouts = new SharingTimeouts(Dispatchers4.inWholeMillis(stopTimeout), Dispatchers4.inWholeMillis(expiration));
            cached = ygf.l(buffered, this.scope, timeouts);
            hashMap.put(obj, cached);
        }
        return (KeyedMarker) cached;
    }
}
