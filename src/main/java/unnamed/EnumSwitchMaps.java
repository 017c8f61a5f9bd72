/*
 * Precomputes ordinal-to-case tables for switch statements over the EntryType and Align3 enums, so
 * a switch can look up its case number by ordinal. Each assignment sits in its own try block that
 * ignores NoSuchFieldError.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the number of EntryType constants, and slot i holds a 1-based case
        // number. For example, ordinal 2 maps to case 1 and ordinal 0 to case 6.
        final int[] entryTypeMapping = new int[EntryType.values().length];
        try {
            entryTypeMapping[2] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            entryTypeMapping[6] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            entryTypeMapping[3] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            entryTypeMapping[4] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            entryTypeMapping[1] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            entryTypeMapping[0] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            entryTypeMapping[7] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            entryTypeMapping[5] = 8;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        // Align3 ordinals 0, 1 and 2 map in order to cases 1, 2 and 3.
        final int[] alignMapping = new int[Align3.values().length];
        try {
            alignMapping[0] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            alignMapping[1] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            alignMapping[2] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        $EnumSwitchMapping$0 = alignMapping;
    }
}
