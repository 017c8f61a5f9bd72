package reflection;

import reflect.KClasses;

/**
 * Kotlin class references (reflect.KClasses) under the name the contacts screens use.
 */
public final class ViewModelClassRef extends KClasses {
    private ViewModelClassRef() {
    }
}
