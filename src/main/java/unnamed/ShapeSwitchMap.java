/*
 * Maps ShapeKind positions 0, 1 and 2 to case numbers 1, 2 and 3 in one static table. Any further
 * positions stay 0.
 */
package unnamed;

public abstract class ShapeSwitchMap {

    public static final int[] $SwitchMap$unnamed$ShapeKind;

    static {
        // Sized from the current number of ShapeKind constants.
        int[] switchMap = new int[ShapeKind.values().length];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShapeKind = switchMap;
    }

}
