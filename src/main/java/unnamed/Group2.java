package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers: the context key of exception handlers (CoroutineExceptionHandler.Key) under
 * the names the files read it by, and launching a block in a scope.
 */
public final class Group2 {
    public static final CoroutineExceptionHandler.Key KEY = CoroutineExceptionHandler.Key;
    public static final CoroutineExceptionHandler.Key HANDLER_KEY = CoroutineExceptionHandler.Key;
    public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;

    private Group2() {
    }

    /** Launches block in scope with the added context, started as start says. */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Launches block in scope with the added context, dispatched at once. */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
