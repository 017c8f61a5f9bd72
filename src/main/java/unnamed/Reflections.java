package unnamed;

import reflect.KClasses;

/**
 * Kotlin class references (reflect.KClasses) under the name the suggestion dialog uses.
 */
public final class Reflections extends KClasses {
    private Reflections() {
    }
}
