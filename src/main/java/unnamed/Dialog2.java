package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function: Kotlin's {@link Function0} under the name the files use.
 */
public interface Dialog2 extends ButtonCallback {
}
