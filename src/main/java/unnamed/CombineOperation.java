/*
 * Holds two binary functions chosen by kind. Kind 0 (LONG_TO_INT) unboxes the second argument with
 * ColorStop.unbox and maps it through ColorFactory.n, ignoring the first. Every other kind,
 * including 1 (MERGE_PAIR), merges two n2 values field by field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class CombineOperation implements Function2
{
    public final int kind;
    public static final CombineOperation MERGE_PAIR;
    public static final CombineOperation LONG_TO_INT;
    
    static {
        MERGE_PAIR = new CombineOperation(1);
        LONG_TO_INT = new CombineOperation(0);
    }
    
    public CombineOperation(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // values of the first pair win, missing ones come from the second
                final n2 first = (n2)o;
                final n2 second = (n2)o2;
                String label;
                // For example, a first pair with label null and action f and a second with label
                // "x" and action g give label "x" and action f. A null first pair takes both
                // fields from second, which must then be non-null.
                if (first == null || (label = first.a) == null) {
                    label = second.a;
                }
                Function action;
                if (first == null || (action = first.b) == null) {
                    action = second.b;
                }
                return new n2(label, action);
            }
            case 0: {
                final long color = ColorStop.unbox(o2);
                Object value;
                // The value 16 yields Boolean false instead of a converted value; every other
                // value is passed to ColorFactory.n.
                if (color == 16L) {
                    value = false;
                }
                else {
                    value = ColorFactory.n(color);
                }
                return value;
            }
        }
    }
}
