/*
 * Collectable source that also reports whether it is still active.
 */
package unnamed;

public interface Collectible {
    Object collect(DispatchSuspendLambda2 collector, CoroutineContinuation continuation);

    boolean isActive();
}
