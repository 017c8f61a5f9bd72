package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** The coroutine launch and scope helpers of Coroutines under another name the files call them by. */
public final class CoroutineScopes extends Coroutines {
    /**
     * The application-wide scope the start launches its work in (CoroutineScopeHolder.INSTANCE,
     * on the main thread); the scheduled update check (SwitchTask3 kind 14) runs there.
     */
    public static final CoroutineScope MAIN = CoroutineScopeHolder.INSTANCE;

    /** kotlinx's GlobalScope object (its INSTANCE): work launched there outlives the screen that starts it. */
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private CoroutineScopes() {
    }
}
