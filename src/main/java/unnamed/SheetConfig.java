package unnamed;

/**
 * How a screen's bottom sheet opens (NotificationHelper.show): bit 1 of the flags skips the
 * half-open state, so the sheet opens at its full height.
 */
public final class SheetConfig {
    public final boolean skipPartiallyExpanded;

    public SheetConfig(int flags) {
        this.skipPartiallyExpanded = (flags & 1) != 0;
    }
}
