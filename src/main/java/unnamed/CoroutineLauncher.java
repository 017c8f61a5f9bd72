/*
 * Gives Java code kotlinx.coroutines' launch and withContext under several names, with no state of
 * its own. Every five- and six-argument launch form, including start and launchWithOptions, hands
 * its arguments to launchWithDefaults. That method works out the context and start from the mask
 * and then calls BuildersKt.launch. The four-argument forms call BuildersKt.launch directly with
 * the context and start as given. The three withContext forms pass straight through to
 * BuildersKt.withContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch and withContext (kotlinx.coroutines.BuildersKt) under the names the
 * files call them by. The five-argument forms take the defaults mask of Kotlin's compiled calls:
 * bit 1 leaves the context empty, bit 2 starts the coroutine the default way.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * This overload differs from the four-argument launch further down only by the trailing mask,
     * so the mask alone decides whether defaults are applied.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launchWithDefaults(scope, context, start, block, defaults);
    }

    /** launch under the name of Kotlin's default-arguments bridge (BuildersKt.launch$default). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launchWithDefaults(scope, context, start, block, defaults);
    }

    /**
     * launch$default as Kotlin's compiled call passes it, with the bridge's trailing marker
     * argument (always null, not read).
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults, Object marker) {
        return launchWithDefaults(scope, context, start, block, defaults);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launchWithDefaults(scope, context, start, block, defaults);
    }

    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Only bits 1 and 2 are read, and any higher bits are ignored. With defaults 3, the
        // context and start passed in are never used, so callers may pass null for both. With
        // defaults 1, the context becomes EmptyCoroutineContext and start is used as given. With
        // defaults 0, both are passed on unchanged.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launchWithOptions(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launchWithDefaults(scope, context, start, block, defaults);
    }

    public static Job start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launchWithDefaults(scope, context, start, block, defaults);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        // No mask is applied here, so both context and start must be real values.
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launchWith(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launchIn(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launchWithStart(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        // The block runs in the given context, and the completion is resumed with its result. If
        // the call suspends, the returned value is COROUTINE_SUSPENDED instead of that result.
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object runIn(CoroutineContext context, Function2 block, Continuation completion) {
        // This behaves the same as withContext above and differs only in its name.
        return BuildersKt.withContext(context, block, completion);
    }
}
