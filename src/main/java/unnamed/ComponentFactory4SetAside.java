package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Set aside, out of the build: the members of ComponentFactory4 (the call's telecom handle) that
 * no file calls, moved here unchanged. They need the made-up continuation and component types
 * (ComponentHandle, ComponentRequest, SuspendHandler, TargetDescriptor, CompletionContinuation)
 * whose content nothing shows, and every backend (ServiceStartCallback, EndpointSelector) would
 * have to implement them.
 */
public interface ComponentFactory4SetAside {

    Object load(ContinuationImpl continuation);

    ComponentHandle create(boolean flag);

    Object request(ComponentRequest request, CoroutineContinuation continuation);

    Object setEnabled(boolean enabled, SuspendHandler handler);

    Object bind(TargetDescriptor target, CompletionContinuation continuation);
}
