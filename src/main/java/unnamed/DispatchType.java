/*
 * Implements a one-argument function whose behaviour is chosen by an int kind, with sixteen shared
 * instances covering kinds 0 through 15. invoke handles only kinds 5, 6, 10 and 11. Two of these
 * unbox a number and return null, one turns its argument into a boxed color stop, and one ignores
 * a throwable and returns Unit. Every other kind throws IllegalStateException when invoked.
 */
package unnamed;

import androidx.navigation.NavigatorProvider;
import android.view.KeyEvent;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchType implements Function1 {
    public static final DispatchType CLIPBOARD_KEY = new DispatchType(0);
    public static final DispatchType FLOAT_ARRAY_FIRST = new DispatchType(1);
    public static final DispatchType FLOAT_ARRAY_SECOND = new DispatchType(2);
    public static final DispatchType STRING_FIRST = new DispatchType(3);
    public static final DispatchType STRING_SECOND = new DispatchType(4);
    public static final DispatchType INT_NULL_FIRST = new DispatchType(5);
    public static final DispatchType INT_NULL_SECOND = new DispatchType(6);
    public static final DispatchType WELCOME_FRAGMENTS = new DispatchType(7);
    public static final DispatchType ARGS_READ_FIRST = new DispatchType(8);
    public static final DispatchType SIGN_UP_CHOICE = new DispatchType(9);
    public static final DispatchType COLOR_STOP = new DispatchType(10);
    public static final DispatchType THROWABLE = new DispatchType(11);
    public static final DispatchType IGNORE_EVENT = new DispatchType(12);
    public static final DispatchType UUID_WRAP = new DispatchType(13);
    public static final DispatchType ARGS_READ_SECOND = new DispatchType(14);
    public static final DispatchType ARGS_ENTRY_STATE = new DispatchType(15);
    /**
     * Fixed per instance and matched against the case labels in invoke on every call.
     */
    public final int kind;

    public DispatchType(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object result = null;
        switch (this.kind) {
            // Unboxing checks the argument: a non-Number throws ClassCastException and null throws
            // NullPointerException; the int value itself is discarded, and kind 6 behaves the same
            // way.
            case 5: {
                ((Number) obj).intValue();
                return null;
            }
            case 6: {
                ((Number) obj).intValue();
                return null;
            }
            case 10: {
                Object stop;
                // Only Boolean.FALSE maps to the unspecified stop; any other argument must be an
                // Integer, so Boolean.TRUE passes getClass and then fails the cast with
                // ClassCastException.
                if (Objects3.areEqual(obj, Boolean.FALSE)) {
                    long unset = ColorStop.UNSPECIFIED;
                    stop = ColorStop.box(unset);
                } else {
                    // A null argument that reaches this line fails with NullPointerException
                    // before the cast.
                    obj.getClass();
                    // Example: an Integer color value is converted by ColorFactory.fromInt into a
                    // long, which is then boxed as the returned stop.
                    long value = ColorFactory.fromInt((Integer) obj);
                    stop = ColorStop.box(value);
                }
                return stop;
            }
            case 11: {
                // The cast rejects non-Throwable arguments; the throwable itself is ignored and
                // Unit is returned.
                Throwable error = (Throwable) obj;
                return unit;
            }
            // Covers kinds 0 to 4, 7 to 9 and 12 to 15.
            default: {
                throw new IllegalStateException("DispatchType kind " + this.kind);
            }
        }
    }
}
