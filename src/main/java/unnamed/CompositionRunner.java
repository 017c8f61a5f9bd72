package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state the project's copy of Compose's Recomposer shares with its job-completion handlers
 * (WorkDispatcher kind 3, PolicyLambda case 22): they take lock, move stateFlow through
 * Recomposer.State towards ShutDown, keep the cause the recomposer closed with and drop the
 * pending work continuation.
 */
public final class CompositionRunner {
    public final Object lock = new Object();
    /** Starts Inactive, as Compose's Recomposer does. */
    public final MutableStateFlow<Recomposer.State> stateFlow = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    /** The cause the recomposer was closed with; null while it runs or when it closed normally. */
    public Throwable closeCause;
    /** The job running the recomposition loop; null while no loop runs. */
    public Job effectJob;
    /** The loop's continuation waiting for work; null while the loop is not waiting. */
    public CancellableContinuation<kotlin.Unit> workContinuation;
}
