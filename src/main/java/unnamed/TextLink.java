/*
 * Immutable span from start to end paired with a required info value. Equality compares all three
 * fields, and the hash mixes them in the same order.
 */
package unnamed;

public final class TextLink {
    public final int start;
    public final int end;
    public final IdBase info;

    public TextLink(int i, int i2, IdBase parseNodeBase2) {
        // getClass() rejects a null info, so the equals and hashCode calls below never meet null.
        parseNodeBase2.getClass();
        this.start = i;
        this.end = i2;
        this.info = parseNodeBase2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextLink) && this.start == ((TextLink) obj).start && this.end == ((TextLink) obj).end && ErrorHandler.areEqual(this.info, ((TextLink) obj).info);
        }
        return true;
    }

    public final int hashCode() {
        // With start 2 and end 5 the numeric part is (2*31+5)*31 = 2077, and info's hash is added
        // to it.
        return this.info.hashCode() + (((this.start * 31) + this.end) * 31);
    }

    public final String toString() {
        return TextJoin.builder("LinkItem(start=", this.start, ", end=", this.end, ", info=").append(this.info).append(")").toString();
    }
}
