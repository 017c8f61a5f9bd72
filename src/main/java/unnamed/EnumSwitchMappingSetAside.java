package unnamed;

/*
 * EnumSwitchMapping's set-aside member $SwitchMap$unnamed$Mode (the switch map of an enum "Mode"). This file stays out
 * of the build. EnumSwitchMapping is R8's merge of the switch-map holders of several classes; no file reads this map,
 * and it needs more than small mends: the enum Mode it indexes is missing, and which enum it is nothing shows.
 */
abstract class EnumSwitchMappingSetAside {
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
