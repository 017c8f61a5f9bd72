package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function value of two arguments (a composable's content or restart lambda, taking the
 * composer and the changed flags, or a suspend block's invoke with its receiver and continuation):
 * Kotlin's Function2 under the name the files use.
 */
public interface Lambda2 extends Function2 {
}
