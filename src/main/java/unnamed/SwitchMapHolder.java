/*
 * Static table that maps ModeType ordinals 0 and 1 to labels 1 and 2; any later ordinals keep the
 * default 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        int[] map = new int[ModeType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeType = map;
    }
}
