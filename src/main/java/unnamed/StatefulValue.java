package unnamed;

import kotlin.Lazy;

/**
 * isSet tells an assigned value apart from one that is absent.
 * It is Kotlin's {@link Lazy} under the name the files use: isSet is Lazy's isInitialized.
 */
public interface StatefulValue extends Lazy {
    boolean isSet();

    Object getValue();

    @Override
    default boolean isInitialized() {
        return isSet();
    }
}
