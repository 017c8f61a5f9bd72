/*
 * Fills SWITCH_MAP, an int array sized to the number of ObservableQueue constants, with the values
 * 1 through 6 at positions 2, 5, 0, 4, 1 and 3. Each store is wrapped in its own NoSuchFieldError
 * handler.
 */
package unnamed;

public abstract class EnumSwitchMap2 {

    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[ObservableQueue.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            map[5] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            map[0] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            map[4] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            map[1] = 5;
        } catch (NoSuchFieldError ex) {
        }
        try {
            map[3] = 6;
        } catch (NoSuchFieldError ex) {
        }
        SWITCH_MAP = map;
    }
}
