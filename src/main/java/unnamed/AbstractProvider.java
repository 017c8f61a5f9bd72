package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The base of a function value with a fixed arity: Kotlin's {@link Lambda} under the name the files
 * use.
 */
public abstract class AbstractProvider extends Lambda {
    public AbstractProvider(int arity) {
        super(arity);
    }
}
