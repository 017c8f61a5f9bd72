/*
 * Ties a camera controller and its camera ids to a reference-counted ObservableState created on
 * the given scope, and starts a coroutine on that scope at construction. Holders get StateTokens
 * from acquireToken, which raises the shared count under the state's lock. connectTo moves the
 * camera onto a new CallEnded state: it detaches the previous one, then launches a coroutine on
 * the new state's scope that works from the controller's state flow and keeps the token. close
 * shuts the observable state before the controller.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActiveCamera {
    public final ObservableState observableState;
    public final CameraDeviceState cameraController;
    public final Set cameraIds;
    public CallEnded attachedState;

    public ActiveCamera(CameraDeviceState cameraController, Set cameraIds, CoroutineScope scope, SessionCallback onNewSession) {
        this.cameraController = cameraController;
        this.cameraIds = cameraIds;
        this.observableState = new ObservableState(scope, new IndexedCallback(2, onNewSession, this));
        CoroutineLauncher.launch(scope, null, null, new ActionCoroutine2(this, null, 2), 3);
    }

    /**
     * Returns null once the state is closed, so callers must handle a missing token; otherwise the
     * count goes up inside the lock before the token is built.
     */
    public final StateToken acquireToken() {
        ObservableState observableState = this.observableState;
        synchronized (observableState.lock) {
            if (observableState.closed) {
                return null;
            }
            int i = observableState.refCount + 1;
            observableState.refCount = i;
            // Only the first holder cancels and clears the pending job: refCount going from 0 to 1
            // cancels it, while 1 to 2 leaves it alone.
            if (i == 1) {
                Job pendingJob = (ErrorReportingJob) observableState.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                observableState.pendingJob = null;
            }
        }
        return new StateToken(observableState);
    }

    /**
     * Suspends on the controller's state flow until awaitFirst completes with the StepCoroutine
     * condition; the suspend marker is passed through and any other result is reported as Unit.
     */
    public final Object awaitState(ContinuationImpl continuationImpl2) {
        Object b = FlowWaiters.awaitFirst(this.cameraController.state, new StepCoroutine(2, 4, null), continuationImpl2);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (b != coroutineSingletons) {
            b = unit;
        }
        return b == coroutineSingletons ? b : unit;
    }

    public final void close() {
        this.observableState.close();
        this.cameraController.close();
    }

    public final Unit connectTo(CallEnded state, StateToken token) {
        Unit unit = Unit.INSTANCE;
        CallEnded callEnded = this.attachedState;
        // The new state is recorded before the closed check, so it stays attached even when it
        // turns out to be closed.
        this.attachedState = state;
        if (callEnded != null) {
            callEnded.detach(null);
        }
        MutableStateFlow mutableStateFlow = this.cameraController.state;
        synchronized (state.lock) {
            // When the state is already closed, the token is released at once and no coroutine
            // starts, so the count taken by acquireToken is not left held.
            if (state.closed) {
                token.release();
                return unit;
            }
            state.job = CoroutineLauncher.launch(state.scope, null, null, new VoipCallCoroutine(mutableStateFlow, state, null, 14), 3);
            state.token = token;
            return unit;
        }
    }

    @Override
    public final String toString() {
        String b = String.valueOf(CameraIdFormatter.format(this.cameraController.cameraId));
        int hashCode = hashCode();
        Radix.checkRadix(16);
        // The hash is shown in base 16, so 255 appears as "ff".
        String num = Integer.toString(hashCode, 16);
        return "ActiveCamera(cameraId=" + b + ")@" + num;
    }
}
