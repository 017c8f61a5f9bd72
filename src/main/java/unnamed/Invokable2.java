package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function: Kotlin's {@link Function2} under the name the files use.
 */
public interface Invokable2 extends Function2 {
}
