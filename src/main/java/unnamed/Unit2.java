package unnamed;

import kotlin.Unit;

/**
 * Kotlin's {@link Unit} singleton under the name the files read it by; every field is the one real
 * instance, so it compares equal to the Unit that Kotlin code returns.
 */
public final class Unit2 {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;

    private Unit2() {
    }
}
