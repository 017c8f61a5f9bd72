/*
 * Base lambda that holds a fixed index, returns it from getIndex, and renders itself with
 * LambdaRenderer instead of the inherited toString when it has no completion continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class IndexedElement extends BaseLambda implements IndexedFunction {
    public final int index;

    public IndexedElement(int index, Continuation continuation) {
        super(continuation);
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            ReflectionHolder.INSTANCE.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
