package unnamed;

public abstract class EnumSwitchMapping {
    /** The call screen's switch over CallAction: Accept is case 1, StopRinging case 2. */
    public static final int[] $SwitchMap$unnamed$qo1;

    static {
        int[] actions = new int[CallAction.values().length];
        try {
            actions[CallAction.Accept.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[CallAction.StopRinging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$qo1 = actions;
    }
}
