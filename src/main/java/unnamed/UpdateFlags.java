package unnamed;

/**
 * Changed-flag helper of compiled Compose code under the name these callers use; it hands the
 * restart flags on to Flags.updateChangedFlags.
 */
public final class UpdateFlags {
    private UpdateFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
