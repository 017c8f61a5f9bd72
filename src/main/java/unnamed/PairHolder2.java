package unnamed;

import kotlin.reflect.KClass;

/**
 * Plain pair of an element reference and an action, with no equality semantics.
 */
public final class PairHolder2 {
    public final KClass first;
    public final SuspendAction6 second;

    public PairHolder2(KClass elementRef, SuspendAction6 suspendAction6) {
        this.first = elementRef;
        this.second = suspendAction6;
    }
}
