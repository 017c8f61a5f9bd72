/*
 * Builds a table indexed by r39 ordinal that gives a switch case number for each r39 value.
 */
package unnamed;

public abstract class SwitchMapHolder4 {
    public static final int[] $SwitchMap$unnamed$r39;

    static {
        int[] indices = new int[r39.values().length];
        // Ordinals 0 and 1 map to cases 1 and 2, while ordinals 3 and 2 map to 3 and 4, so the
        // order differs from ordinal order. Any slot left unset stays 0, and a NoSuchFieldError is
        // caught and ignored.
        try {
            indices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$r39 = indices;
    }
}
