/*
 * Adds no behaviour of its own: it passes the given SuspendFunction2 straight to FunctionWrapper.
 */
package unnamed;

public final class BaseWrapper extends FunctionWrapper {
    public BaseWrapper(SuspendFunction2 block) {
        super(block);
    }
}
