package unnamed;

import kotlin.Unit;

/**
 * Kotlin's {@link Unit} singleton under the name the files read it by; every field is the one real
 * instance, so it compares equal to the Unit that Kotlin code returns.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
