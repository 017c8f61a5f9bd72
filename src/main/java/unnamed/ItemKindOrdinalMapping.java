/*
 * Fixed table from ItemKind ordinal to a case number from 1 to 7. For example, ordinal 2 gives 1
 * and ordinal 0 gives 7.
 */
package unnamed;

// Maps ItemKind ordinals to switch case indexes.
public abstract class ItemKindOrdinalMapping {
    /**
     * Indexed by ordinal; any slot not assigned below reads 0.
     */
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] mapping = new int[ItemKind.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = mapping;
    }
}
