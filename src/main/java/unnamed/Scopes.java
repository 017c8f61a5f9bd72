package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The coroutine scopes of AndroidX lifecycles and view models (LifecycleOwnerKt, ViewModelKt) under
 * another name the files call them by; see ViewModelScopes.
 */
public final class Scopes extends ViewModelScopes {
    private Scopes() {
    }

    /**
     * kotlinx's coroutineScope: runs the suspend block in a new child scope and returns once it and
     * every coroutine it started are done (or the suspension marker).
     */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** The same coroutineScope under the name the contact dialog's lambdas call it by. */
    public static Object withScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
