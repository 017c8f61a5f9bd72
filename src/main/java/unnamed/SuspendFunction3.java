package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function: Kotlin's {@link Function3} under the name the files use.
 */
public interface SuspendFunction3 extends Function3, TriFunction {
}
