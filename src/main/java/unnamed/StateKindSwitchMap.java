/*
 * Ordinals 4, 3, 5 and 6 get cases 1, 2, 3 and 4 in that order. Every other ordinal keeps 0, which
 * matches no case.
 */
package unnamed;

// Maps StateKind ordinals to the case labels of a switch.
public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // The length is the number of StateKind constants. The stores below need at least seven,
        // and an index error would not be caught by the NoSuchFieldError handlers.
        int[] ordinals = new int[StateKind.values().length];
        try {
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = ordinals;
    }
}
