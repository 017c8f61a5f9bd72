package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function: Kotlin's {@link Function1} under the name the files use.
 */
public interface Invokable extends Function1 {
}
