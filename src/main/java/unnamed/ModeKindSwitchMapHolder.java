/*
 * Lookup from ModeKind ordinal to switch case number: ordinal 0 gives case 1, ordinal 1 gives case
 * 2, and any other ordinal gives 0.
 */
package unnamed;

public abstract class ModeKindSwitchMapHolder {
    // Maps enum ordinals to switch case indices
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] array = new int[ModeKind.values().length];
        try {
            array[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ModeKind = array;
    }
}
