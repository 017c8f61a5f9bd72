package unnamed;

public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        // Indexed by Mode ordinal; 0 means no case label for that constant.
        int[] is = new int[Mode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
    }
}
