/*
 * Exposes a pair of one-argument functions, read as key and value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Keyed {
    Function1 getValue();

    Function1 getKey();
}
