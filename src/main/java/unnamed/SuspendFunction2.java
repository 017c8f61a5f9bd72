package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument call whose result is returned as Object.
 */
public interface SuspendFunction2 extends ActivityHandler, Function2 {
    Object invoke(Object first, Object second);
}
