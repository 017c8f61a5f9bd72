/*
 * Wraps one checksum string as a value. Two instances are equal and hash alike exactly when their
 * strings are equal.
 */
package unnamed;

public final class XavatarChecksum {
    public final String checksum;

    public XavatarChecksum(String checksum) {
        this.checksum = checksum;
    }

    public final boolean equals(Object obj) {
        // instanceof also rejects null, so only another XavatarChecksum with an equal string
        // matches.
        return (obj instanceof XavatarChecksum) && this.checksum.equals(((XavatarChecksum) obj).checksum);
    }

    public final int hashCode() {
        return this.checksum.hashCode();
    }

    public final String toString() {
        return TextHelper.concat("XavatarChecksum(checksum=", this.checksum, ")");
    }
}
