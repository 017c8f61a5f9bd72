/*
 * Lookup table for switching on Variant: entry 0 holds 1, entry 1 holds 2, and any further
 * entries, sized by Variant.values(), stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$unnamed$Variant;

    static {
        int[] mapping = new int[Variant.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$Variant = mapping;
    }
}
