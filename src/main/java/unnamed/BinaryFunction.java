package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function: Kotlin's {@link Function2} under the other name the files use (as
 * {@link TwoArgFunction}).
 */
public interface BinaryFunction extends Function2 {
}
