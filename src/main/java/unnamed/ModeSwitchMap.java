package unnamed;

// maps SwitchMode ordinals to the case labels of a switch over SwitchMode
public abstract class ModeSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // Unset ordinals stay 0, which a switch treats as its default branch.
        int[] ordinals = new int[SwitchMode.values().length];
        try {
            // Ordinal 1 maps to case 1 and ordinal 0 maps to case 2.
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = ordinals;
    }
}
