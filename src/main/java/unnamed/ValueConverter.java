/*
 * One-argument converters for animation values, one shared instance per kind, each built once in
 * the static block. The kind chosen at construction fixes what invoke returns. Some kinds convert
 * between colors, offsets or sizes and animation vectors. Others return a constant or their input,
 * and any kind without a branch throws.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Extends Kotlin's Lambda, so the int passed to super is the arity. The static instances all use
 * 1.
 */
public final class ValueConverter extends Lambda implements Function1 {

    /**
     * Fixed at construction; it picks the branch in invoke.
     */
    public final int kind;

    public static final ValueConverter IDENTITY_CONVERTER;

    public static final ValueConverter UNIT_CONVERTER;

    public static final ValueConverter BOOLEAN_CONVERTER;

    public static final ValueConverter RECT_CONVERTER;

    public static final ValueConverter FLOAT_PAIR_CONVERTER;

    public static final ValueConverter OFFSET_CONVERTER;

    public static final ValueConverter VECTOR_CONVERTER;

    public static final ValueConverter INT_CONVERTER;

    public static final ValueConverter INT_ZERO_CONVERTER;

    public static final ValueConverter LONG_TO_ZERO_CONVERTER;

    public static final ValueConverter PASS_THROUGH_CONVERTER;

    public static final ValueConverter SPACE_CONVERTER;

    public static final ValueConverter UNIT_VALUE_CONVERTER;

    public static final ValueConverter DRAW_CONVERTER;

    @Override
    public final Object invoke(Object typeArg) {
        int arg0 = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object value = typeArg;
        switch (arg0) {
            case 0: {
                // Returns its argument unchanged.
                return value;
            }
            case 1: {
                AnimationVector vector = (AnimationVector) value;
                // Returns null after casting its input to AnimationVector, so a value of another
                // type throws ClassCastException.
                return null;
            }
            case 2: {
                // Unboxing a null Boolean throws a NullPointerException. Otherwise the same
                // Boolean is returned.
                Boolean v = (Boolean) value;
                v.booleanValue();
                return v;
            }
            case 3: {
                // Converts the unboxed color to ColorSpaces.OKLAB first. The vector holds the
                // converted color's alpha first, then its red, green and blue channels.
                long packedValue = ColorStop.convert(ColorStop.unbox(value), ColorSpaces.OKLAB);
                float red = ColorStop.red(packedValue);
                float green = ColorStop.green(packedValue);
                float blue = ColorStop.blue(packedValue);
                float alpha = ColorStop.alpha(packedValue);
                return new AnimationVector4D(alpha, red, green, blue);
            }
            case 4: {
                // The high 32 bits of the packed offset hold the float bits of x, and the low 32
                // bits hold y. For example, Offset(1f, 2f) packs as 0x3F800000 over 0x40000000 and
                // unpacks to the vector (1.0, 2.0).
                long l = ((Offset) value).getPackedValue();
                return new AnimationVector2D(Float.intBitsToFloat((int) (l >> 32)),
                        Float.intBitsToFloat((int) (l & 0xffffffffL)));
            }
            case 5: {
                AnimationVector2D vector = (AnimationVector2D) value;
                // The inverse of kind 4: packs v1 and v2 back into one long and boxes it.
                long packedValue = SelectorOffset.pack(vector.getV1(), vector.getV2());
                return SelectorOffset.box(packedValue);
            }
            case 6: {
                Transition.Segment target = (Transition.Segment) value;
                // Ignores the segment and always returns a spring with no bounce and medium
                // stiffness.
                return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
            }
            case 7: {
                ((Number) value).intValue();
                return Integer.valueOf(0);
            }
            case 8: {
                ((Number) value).intValue();
                return 0;
            }
            case 9: {
                // Unboxing checks that the input is a size. The result is always the boxed zero
                // offset.
                long l2 = IntPacking.unboxSize(value);
                return IntPacking.boxOffset(0L);
            }
            case 10: {
                Object longValue = value;
                // Unboxes only to check the input, then returns the same object.
                long l3 = IntPacking.unboxSize(longValue);
                return longValue;
            }
            case 12: {
                DrawScope scope = (DrawScope) value;
                // Returns Unit without drawing anything.
                return unit;
            }
            default: {
                // Any kind without a branch fails, and the message names that kind.
                throw new IllegalStateException("ValueConverter kind " + arg0);
            }
        }
    }

    static {
        // Each constant gets arity 1 and a distinct kind, from 0 to 13 in field order.
        ValueConverter animator = new ValueConverter(1, 0);
        IDENTITY_CONVERTER = animator;
        ValueConverter animator2 = new ValueConverter(1, 1);
        UNIT_CONVERTER = animator2;
        ValueConverter animator3 = new ValueConverter(1, 2);
        BOOLEAN_CONVERTER = animator3;
        ValueConverter animator4 = new ValueConverter(1, 3);
        RECT_CONVERTER = animator4;
        ValueConverter animator5 = new ValueConverter(1, 4);
        FLOAT_PAIR_CONVERTER = animator5;
        ValueConverter animator6 = new ValueConverter(1, 5);
        OFFSET_CONVERTER = animator6;
        ValueConverter animator7 = new ValueConverter(1, 6);
        VECTOR_CONVERTER = animator7;
        ValueConverter animator8 = new ValueConverter(1, 7);
        INT_CONVERTER = animator8;
        ValueConverter animator9 = new ValueConverter(1, 8);
        INT_ZERO_CONVERTER = animator9;
        ValueConverter animator10 = new ValueConverter(1, 9);
        LONG_TO_ZERO_CONVERTER = animator10;
        ValueConverter animator11 = new ValueConverter(1, 10);
        PASS_THROUGH_CONVERTER = animator11;
        ValueConverter animator12 = new ValueConverter(1, 11);
        SPACE_CONVERTER = animator12;
        ValueConverter animator13 = new ValueConverter(1, 12);
        UNIT_VALUE_CONVERTER = animator13;
        ValueConverter animator14 = new ValueConverter(1, 13);
        DRAW_CONVERTER = animator14;
    }

    /**
     * The field is set right after super (Java needs super first); Lambda's constructor does not
     * call invoke.
     */
    public ValueConverter(int t, int kind) {
        super(t);
        this.kind = kind;
    }
}
