package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Loading, creating, requesting and binding a component; the Object returns come from suspending
 * calls.
 */
public interface ComponentFactory4 {

    Flow getFlow();

    Flow getSharedFlow();

    String getName();

    Object load(Continuation2 continuation);

    ComponentHandle create(boolean flag);

    Object request(ComponentRequest request, CoroutineContinuation continuation);

    Object setEnabled(boolean enabled, SuspendHandler handler);

    Object bind(TargetDescriptor target, CompletionContinuation continuation);

    /** Told that starting the call on this component failed with cause (VoipCall.reportFailure). */
    Object onError(Throwable cause, kotlin.coroutines.Continuation continuation);
}
