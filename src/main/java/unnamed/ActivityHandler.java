package unnamed;

import kotlin.Function;

/**
 * The common type of Kotlin's function values: {@link Function} under the name the files use.
 */
public interface ActivityHandler extends Function {
}
