/*
 * Two-argument function type that is both a Kotlin Function and Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Function;

public interface SuspendFunction2 extends Function, Function2 {
    Object invoke(Object first, Object second);
}
