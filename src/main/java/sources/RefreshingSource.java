package sources;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import policies.RefreshPolicy;

import unnamed.Log2;

/**
 * Stored data that is refreshed while it is read: flow() gives what the stored flow (stored, a
 * Function0 giving a Flow) emits, and when its collection starts, asks the loader (a suspend
 * Function1 of its continuation) for fresh data if the policy says so. The loader's data reaches
 * the collector through the store. A loader that fails leaves the stored data shown (logged).
 */
public final class RefreshingSource {
    public final Function0 stored;
    public final RefreshPolicy policy;
    public final Function1 loader;

    public RefreshingSource(Function0 stored, RefreshPolicy policy, Function1 loader) {
        this.stored = stored;
        this.policy = policy;
        this.loader = loader;
    }

    public Flow flow() {
        return FlowKt.onStart((Flow) stored.invoke(), (collector, continuation) -> {
            if (!policy.startRefresh()) {
                return Unit.INSTANCE;
            }
            boolean done = false;
            try {
                // A loader that suspends resumes the collection itself once it is over (tail call).
                Object loaded = loader.invoke(continuation);
                done = true;
                if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return loaded;
                }
            } catch (RuntimeException e) {
                Log2.logError("webservices", e);
            } finally {
                policy.finishRefresh(done);
            }
            return Unit.INSTANCE;
        });
    }
}
