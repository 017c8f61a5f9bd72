package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Callable taking exactly four untyped arguments and returning an untyped result.
 */
public interface FourArgFunction extends ActivityHandler, Function4 {

    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
