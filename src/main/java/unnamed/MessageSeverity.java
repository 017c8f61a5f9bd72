package unnamed;

/**
 * The size of a dialog's warning icon, in dp (DialogViewBinder.showWarning); ColorResolver gives
 * its height in pixels on a display.
 */
public final class MessageSeverity {
    public final float dp;

    public MessageSeverity(float dp) {
        this.dp = dp;
    }
}
