/*
 * Immutable pair of a KClass and a Function1, both fixed at construction.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;

public final class PairHolder2 {
    public final KClass first;
    public final Function1 second;

    public PairHolder2(KClass elementRef, Function1 suspendAction6) {
        this.first = elementRef;
        this.second = suspendAction6;
    }
}
