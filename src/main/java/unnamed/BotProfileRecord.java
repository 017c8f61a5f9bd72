package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * How a user or bot is drawn: its xavatar (null when it has none), its gender, and whether the
 * user has blocked it.
 */
public final class BotProfileRecord {
    public final byte[] xavatar;
    public final Gender gender;
    public final boolean isBlocked;

    public BotProfileRecord(byte[] xavatar, Gender gender, boolean isBlocked) {
        // A null gender throws here rather than being stored.
        gender.getClass();
        this.xavatar = xavatar;
        this.gender = gender;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotProfileRecord)) {
            return false;
        }
        BotProfileRecord other = (BotProfileRecord) obj;
        // The xavatars are compared by content.
        return Arrays.equals(this.xavatar, other.xavatar) && this.gender == other.gender && this.isBlocked == other.isBlocked;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Arrays.hashCode(this.xavatar), this.gender, this.isBlocked);
    }

    @Override
    public final String toString() {
        return "BotProfileRecord(xavatar=" + Arrays.toString(this.xavatar) + ", gender=" + this.gender + ", isBlocked=" + this.isBlocked + ')';
    }
}
