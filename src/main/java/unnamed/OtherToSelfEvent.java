package unnamed;

/**
 * An animation event's direction when someone else sends it to the user: ContentRanges.eventLabel
 * names the sender through otherName ("<other> sent ... to you").
 */
public final class OtherToSelfEvent extends AppUtils3 {
    public final String otherName;

    public OtherToSelfEvent(String otherName) {
        this.otherName = otherName;
    }

    public final String getOtherName() {
        return this.otherName;
    }
}
