/*
 * Lookup tables that turn an enum constant's position into a switch case number, filled once when
 * the class loads. Each table is sized to its enum's current number of constants. Every slot store
 * sits in its own try block catching NoSuchFieldError, and any slot left unassigned stays 0, which
 * matches no case. The EntryState and EntryMode tables map positions 0, 1 and 2 to cases 1, 2 and
 * 3.
 */
package unnamed;

/** Ordinal lookup tables used by switches over these enums. */
public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$EntryKind;
    public static final int[] $SwitchMap$unnamed$EntryState;
    public static final int[] $SwitchMap$unnamed$EntryMode;

    static {
        // EntryKind positions 1 to 15 map to cases 1 to 15, position 0 to case 16 and position 16
        // to case 17, so the last store needs at least 17 slots.
        int[] kindMap = new int[EntryKind.values().length];
        try {
            // Each block reads EntryKind.Companion before its store, which touches EntryKind's
            // static state.
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[13] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[15] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            // Position 0 takes the next free case number, 16, because 0 in these tables means
            // unmapped.
            kindMap[0] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            kindMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = kindMap;
        // Straight mapping: the constant at position 2 of EntryState, and likewise of EntryMode,
        // gives case 3.
        int[] stateMap = new int[EntryState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryState = stateMap;
        int[] modeMap = new int[EntryMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryMode = modeMap;
    }
}
