package unnamed;

/** Sizes of the warning icon that dialogs show above their title. */
public final class WarningIcons {
    private WarningIcons() {
    }

    /** A warning icon the given number of dp high. */
    public static MessageSeverity of(int dp) {
        return new MessageSeverity(Dimens.dp(dp));
    }
}
