package unnamed;

/**
 * Changed-flag helper of compiled Compose code under the name these callers use; it hands the
 * restart flags on to Flags.updateChangedFlags.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    public static int forCall(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    public static int bitsFor(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
