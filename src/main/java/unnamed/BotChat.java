package unnamed;

public final class BotChat {
    public final int primary;
    public final boolean enabled;
    public final int secondary;

    /**
     * Argument order is primary, secondary, enabled, unlike the field order.
     */
    public BotChat(int primary, int secondary, boolean enabled) {
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }
}
