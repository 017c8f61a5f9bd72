/*
 * Defines the shared base for a traffic store bound to an HTTP client, with an empty feature set.
 * The constructor fills two BindingHolders, each with a ScopeInitializer for this scope: kind 0
 * for the value and kind 1 for the job context. start hooks an engine-phase interceptor into the
 * client pipeline. close completes the job context's task once, guarded by an atomic flag.
 */
package unnamed;

import io.ktor.client.HttpClient;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;

public abstract class CloseableScope implements TaggedTrafficStore {
    /**
     * Memory offset of the private closed field, resolved once in the static block so close can
     * compare-and-swap it directly.
     */
    public static final long closedOffset;
    public static final AtomicIntegerFieldUpdater clientRefCountUpdater;
    public final BindingHolder valueHolder;
    public final BindingHolder jobHolder;
    private volatile int closed;
    /**
     * Must stay a volatile int so clientRefCountUpdater can update it atomically by name.
     */
    public volatile int clientRefCount$internal;

    static {
        try {
            closedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(CloseableScope.class.getDeclaredField("closed"));
            clientRefCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CloseableScope.class, "clientRefCount$internal");
        } catch (Throwable e) {
            // Any reflection failure is rethrown unchecked, so loading the class fails outright.
            throw sneakyThrow(e);
        }
    }

    public CloseableScope() {
        ScopeInitializer initializer = new ScopeInitializer(this, 0);
        this.valueHolder = new BindingHolder(initializer);
        ScopeInitializer initializer2 = new ScopeInitializer(this, 1);
        this.jobHolder = new BindingHolder(initializer2);
    }

    @Override // unnamed.TaggedTrafficStore
    public Set getSupportedFeatures() {
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.TaggedTrafficStore
    public void close() {
        CompletableTask task;
        // The CAS from 0 to 1 succeeds for only one caller, so the job is completed at most once
        // and later close calls do nothing.
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, closedOffset, 0, 1)) {
            // Only a job element that is a CompletableTask can be completed; any other element, or
            // none, leaves close with nothing to finish.
            ContextElement element = getJob().get(JobKey.INSTANCE);
            if (element instanceof CompletableTask) {
                task = (CompletableTask) element;
            } else {
                task = null;
            }
            if (task != null) {
                task.complete();
            }
        }
    }

    @Override // unnamed.TaggedTrafficStore
    public CoroutineContext getJob() {
        return (CoroutineContext) this.jobHolder.getValue();
    }

    @Override // unnamed.TaggedTrafficStore
    public final void start(HttpClient httpClient) {
        // The interceptor receives both the client and this scope, so engine-phase requests are
        // routed through this store.
        httpClient.pipeline.intercept(PipelinePhases.ENGINE, new EngineInterceptor(httpClient, this, null, 0));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
