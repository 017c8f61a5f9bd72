package unnamed;

/** The coroutine launch and scope helpers of Coroutines under another name the files call them by. */
public final class CoroutineScopes extends Coroutines {
    private CoroutineScopes() {
    }
}
