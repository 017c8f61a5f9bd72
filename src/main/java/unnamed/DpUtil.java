package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Compose's unit helpers (TextUnitKt, ConstraintsKt) and two Kotlin intrinsics under the name the
 * compiled code calls them by. A TextUnit is a packed long: the unit type in bits 32-39 (0 is
 * unspecified), the float value in the low 32 bits.
 */
public final class DpUtil {
    private static final long UNIT_MASK = 0xFFL << 32;

    private DpUtil() {
    }

    /** n.sp */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** n.sp */
    public static long spInt(int value) {
        return TextUnitKt.getSp(value);
    }

    /** n.sp, as an indent width. */
    public static long fromInt(int value) {
        return TextUnitKt.getSp(value);
    }

    /** n.sp from a double, as Density.toDp(TextUnit) takes it. */
    public static long dpDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    /** n.em */
    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** n.dp: a Dp is its float value. */
    public static float of(int value) {
        return (float) value;
    }

    /** A TextUnit of the given value and unit type (the type already shifted into bits 32-39). */
    public static long pack(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** Arithmetic on a TextUnit needs a unit: an unspecified one is refused, as in Compose. */
    public static void checkArithmetic(long textUnit) {
        if ((textUnit & UNIT_MASK) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long packSize(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The cast of a lambda to a function of the given arity, checked as Kotlin checks it. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** A mutable copy of the map, in its iteration order. */
    public static Map copyOf(Map map) {
        return new LinkedHashMap(map);
    }

    /** The map as a Kotlin MutableMap (checked as Kotlin's `as MutableMap` does). */
    public static Map backingMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
