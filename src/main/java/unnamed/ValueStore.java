/*
 * Readable value source, callable as a function, with get and reset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueStore extends ValueSource, Function1 {
    Object get(Object obj);

    void reset();
}
