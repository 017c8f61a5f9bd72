/*
 * Immutable holder pairing one LeadingEntry with one TrailingEntry; nothing checks either for
 * null.
 */
package unnamed;

public final class PairHolder {
    public final LeadingEntry first;
    public final TrailingEntry second;

    public PairHolder(LeadingEntry first, TrailingEntry second) {
        this.first = first;
        this.second = second;
    }
}
