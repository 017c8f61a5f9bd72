package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The action of a dialog button: Kotlin's {@link Function0} under the name the dialog layout uses.
 */
public interface ButtonCallback extends Function0 {
}
