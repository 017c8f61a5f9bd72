package unnamed;

/**
 * The restart scopes' changed-flags update under the scrambled name the compiled code calls
 * (see {@link ChangedFlags}).
 */
public final class tve {
    private tve() {
    }

    public static int h(int flags) {
        return ChangedFlags.update(flags);
    }
}
