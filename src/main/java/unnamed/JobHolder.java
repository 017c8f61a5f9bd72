/*
 * Compose modifier element that creates a JobHolderNode bound to itself and lets callers suspend
 * until a lazily created sink completes. The first await creates the sink and, if the node is
 * attached, launches a coroutine on it; later awaits reuse the stored sink.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.Modifier;

public final class JobHolder extends ModifierNodeElement<Modifier.Node> {
    public JobHolderNode jobRef;
    public ErrorSink deferredHandle;

    @Override
    public final Modifier.Node create() {
        return new JobHolderNode(this);
    }

    @Override
    public final void update(Modifier.Node node) {
        // Updating leaves the node unchanged.
        JobHolderNode jobNode = (JobHolderNode) node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is identity, so each instance counts as a distinct element.
        return obj == this;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the sink's await suspends; otherwise returns Unit.
     */
    public final Object await(ContinuationImpl continuationImpl2) {
        ErrorSink deferred = deferredHandle;
        if (deferred == null) {
            deferred = CallUtils.createSink();
            deferredHandle = deferred;
            JobHolderNode job = jobRef;
            // Without an attached node, only the sink is stored and nothing is launched here.
            if (job != null && job.attached) {
                JobHolder holder = job.holder;
                job.job = NodeCoroutines.launch(job, new DispatchFunction3(5, job, holder));
            }
        }
        Object f = deferred.awaitResult(continuationImpl2);
        if (f == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return f;
        }
        return Unit.INSTANCE;
    }

    /**
     * A constant hash stays consistent with identity equality.
     */
    @Override
    public final int hashCode() {
        return 234;
    }
}
