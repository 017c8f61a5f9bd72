/*
 * A one-argument function whose behavior is chosen by an int index fixed at construction, with one
 * shared instance for each index from 0 to 29 kept in named constants. invoke switches on the
 * index. Indices 12 through 22 return the argument's toString(), so the argument must be non-null,
 * or a NullPointerException follows. Every other index, including 0 to 11 and 23 to 29 used by the
 * constants, reaches the default branch and throws IllegalStateException naming the index. The
 * constructor is public and stores any int unchecked.
 */
package unnamed;

import androidx.navigation.NavigatorProvider;
import androidx.fragment.app.DialogFragment;

import android.content.Context;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function1;

/**
 * Several small functions in one class, selected by {@link #index}.
 */
public final class RouteBuilderFunction implements Function1 {
    /**
     * The twelve constants for indices 0 to 11 reach the default branch of invoke, so calling them
     * throws.
     */
    public static final RouteBuilderFunction ATTRIBUTE_FLAG_HIGHLIGHTED = new RouteBuilderFunction(0);
    public static final RouteBuilderFunction ATTRIBUTE_FLAG_SELECTED = new RouteBuilderFunction(1);
    public static final RouteBuilderFunction PASSTHROUGH = new RouteBuilderFunction(2);
    public static final RouteBuilderFunction TYPE_NAME = new RouteBuilderFunction(3);
    public static final RouteBuilderFunction UUID_OPTIONAL = new RouteBuilderFunction(4);
    public static final RouteBuilderFunction UUID_OPTIONAL_ALT = new RouteBuilderFunction(5);
    public static final RouteBuilderFunction VALUE_PASSTHROUGH = new RouteBuilderFunction(6);
    public static final RouteBuilderFunction VALUE_PASSTHROUGH_ALT = new RouteBuilderFunction(7);
    public static final RouteBuilderFunction TAG_NAME = new RouteBuilderFunction(8);
    public static final RouteBuilderFunction ENUM_NAME = new RouteBuilderFunction(9);
    public static final RouteBuilderFunction TYPE_TAG = new RouteBuilderFunction(10);
    public static final RouteBuilderFunction TYPE_TAG_ALT = new RouteBuilderFunction(11);
    /**
     * The eleven STRING_VALUE constants cover indices 12 to 22, the only ones for which invoke
     * returns a value.
     */
    public static final RouteBuilderFunction STRING_VALUE_A = new RouteBuilderFunction(12);
    public static final RouteBuilderFunction STRING_VALUE_B = new RouteBuilderFunction(13);
    public static final RouteBuilderFunction STRING_VALUE_C = new RouteBuilderFunction(14);
    public static final RouteBuilderFunction STRING_VALUE_D = new RouteBuilderFunction(15);
    public static final RouteBuilderFunction STRING_VALUE_E = new RouteBuilderFunction(16);
    public static final RouteBuilderFunction STRING_VALUE_F = new RouteBuilderFunction(17);
    public static final RouteBuilderFunction STRING_VALUE_G = new RouteBuilderFunction(18);
    public static final RouteBuilderFunction STRING_VALUE_H = new RouteBuilderFunction(19);
    public static final RouteBuilderFunction STRING_VALUE_I = new RouteBuilderFunction(20);
    public static final RouteBuilderFunction STRING_VALUE_J = new RouteBuilderFunction(21);
    public static final RouteBuilderFunction STRING_VALUE_K = new RouteBuilderFunction(22);
    /**
     * Indices 23 to 29 also fall through to the default branch of invoke and throw.
     */
    public static final RouteBuilderFunction FRAGMENT_DESTINATION_DIALOG = new RouteBuilderFunction(23);
    public static final RouteBuilderFunction FRAGMENT_DESTINATION_PAIR = new RouteBuilderFunction(24);
    public static final RouteBuilderFunction FRAGMENT_DESTINATION_PAIR_ALT = new RouteBuilderFunction(25);
    public static final RouteBuilderFunction SHARED_DESTINATION = new RouteBuilderFunction(26);
    public static final RouteBuilderFunction PARENT_ACCOUNT_TYPE_ROUTE = new RouteBuilderFunction(27);
    public static final RouteBuilderFunction PARENT_EMAIL_ROUTE = new RouteBuilderFunction(28);
    public static final RouteBuilderFunction DEFAULT_ROUTE = new RouteBuilderFunction(29);

    // Selects which function this instance runs.
    public final int index;

    /**
     * Any int is accepted; a value outside 12 to 22 gives an instance whose invoke throws on every
     * call.
     */
    public RouteBuilderFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (index) {
            // The cases for 12 to 22 all behave alike. For example, STRING_VALUE_A.invoke(42)
            // returns "42", and a null argument throws NullPointerException.
            case 12:
                return o.toString();

            case 13:
                return o.toString();

            case 14:
                return o.toString();

            case 15:
                return o.toString();

            case 16:
                return o.toString();

            case 17:
                return o.toString();

            case 18:
                return o.toString();

            case 19:
                return o.toString();

            case 20:
                return o.toString();

            case 21:
                return o.toString();

            case 22:
                return o.toString();

            // Each class is checked before it is declared. A DialogFragment subclass goes to
            // ErrorUtils.fail instead, and result stays null.
            default:
                // For example, ATTRIBUTE_FLAG_HIGHLIGHTED.invoke(x) throws with the message
                // "RouteBuilderFunction kind 0" whatever x is.
                throw new IllegalStateException("RouteBuilderFunction kind " + index);
        }
    }
}
