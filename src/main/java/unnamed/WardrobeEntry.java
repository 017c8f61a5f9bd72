package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A row of WardrobeItem: a saved outfit. xavatar is null once the outfit is deleted locally and
 * until the server knows of it; remoteChecksum is the checksum the server acknowledged (null until
 * the outfit is uploaded).
 */
public final class WardrobeEntry {
    public final long id;
    public final long date;
    public final String checksumV1;
    public final String remoteChecksum;
    public final byte[] xavatar;

    public WardrobeEntry(long id, long date, String checksumV1, String remoteChecksum, byte[] xavatar) {
        checksumV1.getClass();
        this.id = id;
        this.date = date;
        this.checksumV1 = checksumV1;
        this.remoteChecksum = remoteChecksum;
        this.xavatar = xavatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WardrobeEntry)) {
            return false;
        }
        WardrobeEntry other = (WardrobeEntry) obj;
        return this.id == other.id && this.date == other.date && this.checksumV1.equals(other.checksumV1)
                && Objects.equals(this.remoteChecksum, other.remoteChecksum) && Arrays.equals(this.xavatar, other.xavatar);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.date, this.checksumV1, this.remoteChecksum) * 31 + Arrays.hashCode(this.xavatar);
    }

    @Override
    public final String toString() {
        return "WardrobeEntry(id=" + this.id + ", date=" + this.date + ", checksumV1=" + this.checksumV1
                + ", remoteChecksum=" + this.remoteChecksum + ", xavatar=" + Arrays.toString(this.xavatar) + ")";
    }
}
