package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Kotlin's FunctionAdapter under the name the files use: a wrapper around a function (a SAM
 * adapter or a method reference) that hands out the function it wraps, so two wrappers of the
 * same function compare equal.
 */
public interface ProviderSource extends FunctionAdapter {
}
