/*
 * Kotlin four-argument function type whose invoke takes and returns untyped objects.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Function;

public interface FourArgFunction extends Function, Function4 {

    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
