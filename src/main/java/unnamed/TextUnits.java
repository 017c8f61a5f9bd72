package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Compose text units in their packed long form (unit type in bits 32-39, value as float bits in
 * the low 32 bits), under the name the compiled text code makes and checks them by; sizes are
 * made by TextUnitKt.getSp and TextUnitKt.pack.
 */
public final class TextUnits {
    /** The unit type of an unspecified size (TextUnitType.Unspecified). */
    private static final long UNSPECIFIED_TYPE = 0L;
    public static final long UNSPECIFIED = TextUnitKt.pack(UNSPECIFIED_TYPE, Float.NaN);
    public static final long unspecified = UNSPECIFIED;

    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long pack(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    public static long typeOf(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static void checkArithmetic(long textUnit) {
        if (typeOf(textUnit) == UNSPECIFIED_TYPE) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static void check(long textUnit) {
        checkArithmetic(textUnit);
    }

    public static void checkCompatible(long a, long b) {
        checkArithmetic(a);
        checkArithmetic(b);
        if (typeOf(a) != typeOf(b)) {
            throw new IllegalArgumentException("Cannot perform operation for " + typeOf(a) + " and " + typeOf(b));
        }
    }
}
