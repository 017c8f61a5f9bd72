/*
 * Takes a ClosableResource, runs a block that takes no arguments, and then closes the resource
 * unless the predicate returns false. A null predicate means the resource is always closed. Both
 * tag branches do the same thing, and the call returns Unit as a Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CloseIfNeeded implements Function1 {
    public final int tag;
    public final Function0 block;
    public final Function0 predicate;

    public CloseIfNeeded(Function0 callback2, Function0 callback22, int i) {
        this.tag = i;
        this.block = callback2;
        this.predicate = callback22;
    }

    @Override
    public final Object invoke(Object obj) {
        ClosableResource resource = (ClosableResource) obj;
        switch (this.tag) {
            case 0:
                {
                    this.block.invoke();
                    // For example, a predicate that returns false leaves the resource open. The
                    // predicate runs only after the block, so it sees any state the block changed.
                    if (this.predicate != null ? ((Boolean) this.predicate.invoke()).booleanValue() : true) {
                        resource.close();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.block.invoke();
                    if (this.predicate != null ? ((Boolean) this.predicate.invoke()).booleanValue() : true) {
                        resource.close();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
