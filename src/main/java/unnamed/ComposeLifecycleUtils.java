/*
 * Static helpers. One copies every entry from one attribute registry into another. The other two
 * run a suspending block in a coroutine scope tied to a Lifecycle and a target state.
 * repeatOnLifecycle takes the owner's lifecycle and hands it to repeatOnLifecycleImpl. That method
 * rejects INITIALIZED, returns at once for a destroyed lifecycle, and otherwise suspends inside
 * coroutineScope until the scoped work ends.
 */
package unnamed;

import io.ktor.util.AttributeKey;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ComposeLifecycleUtils {

    public static final int NO_FLAGS = 0;

    public static final SortOrders defaults = new SortOrders(6);

    public static final void copyAll(InstanceRegistry instanceRegistry, InstanceRegistry instanceRegistry2) {
        // The source keys are copied into a list first, so the loop runs over a snapshot rather
        // than the live key set while puts happen.
        for (AttributeKey attributeKey : (List<AttributeKey>) CollectionsKt.toList((Iterable) instanceRegistry2.getMap().keySet())) {
            attributeKey.getClass();
            instanceRegistry.put(attributeKey, instanceRegistry2.getValue(attributeKey));
        }
    }

    public static final Object repeatOnLifecycle(
            LifecycleOwner source3,
            Lifecycle.State lifecycleState,
            Function2 function2,
            Continuation continuation) {
        Object result = repeatOnLifecycleImpl(source3.getLifecycle(), lifecycleState, function2, continuation);
        // Any result other than the suspension marker becomes Unit, so callers only ever see one
        // of those two values.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final Object repeatOnLifecycleImpl(
            Lifecycle lifecycleRegistry,
            Lifecycle.State lifecycleState,
            Function2 function2,
            Continuation continuation) {
        // The INITIALIZED check comes first, so asking for that state fails even when the
        // lifecycle is already destroyed.
        if (lifecycleState != Lifecycle.State.INITIALIZED) {
            // A destroyed lifecycle never moves to another state, so the block is never started
            // and Unit is returned at once.
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                return Unit.INSTANCE;
            }
            Object result = Coroutines.coroutineScope(new MainSetupCoroutine(lifecycleRegistry, lifecycleState, function2, null, 24), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        ThrowHelper.throwIllegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        // This return is reached only if the helper above comes back without throwing.
        return null;
    }
}
