/*
 * A nested scroll handler that takes nothing before the child acts, returning zero offset and zero
 * velocity. After the child acts, it returns the last offset argument and the second fling
 * velocity unchanged. Fling results come back directly, with no suspension.
 */
package unnamed;

public final class EmptyResultSupplier implements NestedScrollHandler {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    @Override // unnamed.NestedScrollHandler
    public final long onPreScroll(int i, long j) {
        return 0L;
    }

    @Override // unnamed.NestedScrollHandler
    public final long onPostScroll(long j, int i, long j2) {
        return j2;
    }

    @Override // unnamed.NestedScrollHandler
    public final Object onPreFling(long j, CoroutineContinuation continuation) {
        return new VelocityResult(0L);
    }

    @Override // unnamed.NestedScrollHandler
    public final Object onPostFling(long j, long j2, CoroutineContinuation continuation) {
        return new VelocityResult(j2);
    }
}
