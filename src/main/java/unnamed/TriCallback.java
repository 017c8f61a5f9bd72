package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (the view-binding inflaters: inflater, parent, attach): Kotlin's
 * {@link Function3} under the name the files use.
 */
public interface TriCallback extends Function3 {
}
