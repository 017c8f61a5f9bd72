package unnamed;

/**
 * An animation event's direction when the user sends it to someone else: ContentRanges.eventLabel
 * names that other person with getOtherName() ("... sent to <other>").
 */
public final class SelfToOtherEvent extends AppUtils3 {
    public final String otherName;

    public SelfToOtherEvent(String otherName) {
        this.otherName = otherName;
    }

    public final String getOtherName() {
        return this.otherName;
    }
}
