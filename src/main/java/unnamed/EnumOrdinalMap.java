/*
 * Holds a static int table sized to StateKind.values(), filled once at class load with case
 * numbers 1 to 7 for positions 0 to 6. Positions 3 and 4 receive 5 and 4, so the order differs
 * from position order there.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] ordinals = new int[StateKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = ordinals;
    }
}
