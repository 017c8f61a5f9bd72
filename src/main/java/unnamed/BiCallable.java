package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function: Kotlin's {@link Function2} under the name ContinuationTask and
 * ComposeFunctionImpl use (as {@link TwoArgFunction}).
 */
public interface BiCallable extends Function2 {
}
