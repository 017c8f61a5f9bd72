package unnamed;

/**
 * CoroutineIntrinsicsKt under the shorter name some files call it by (the file facade without its Kt
 * suffix): its static helpers, such as showText and ensureJobBound, are reached through this name.
 */
public final class CoroutineIntrinsics extends CoroutineIntrinsicsKt {
    private CoroutineIntrinsics() {
    }
}
