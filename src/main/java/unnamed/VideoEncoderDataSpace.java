/*
 * Immutable triple of `standard`, `transfer` and `range` ints, with five shared constants. Two
 * instances are equal exactly when all three ints match, and `hashCode` and `toString` use the
 * same three fields.
 */
package unnamed;

public final class VideoEncoderDataSpace {
    public static final VideoEncoderDataSpace UNKNOWN = new VideoEncoderDataSpace(0, 0, 0);
    public static final VideoEncoderDataSpace BT709_LIMITED = new VideoEncoderDataSpace(1, 3, 2);
    public static final VideoEncoderDataSpace BT709_FULL = new VideoEncoderDataSpace(1, 3, 1);
    public static final VideoEncoderDataSpace BT2020_FULL = new VideoEncoderDataSpace(6, 7, 1);
    public static final VideoEncoderDataSpace BT2020_FULL_ALT = new VideoEncoderDataSpace(6, 6, 1);
    public final int standard;
    public final int transfer;
    public final int range;

    public VideoEncoderDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;

        if (!(other instanceof VideoEncoderDataSpace)) {
            return false;
        }

        VideoEncoderDataSpace that = (VideoEncoderDataSpace) other;

        if (this.standard != that.standard) return false;
        if (this.transfer != that.transfer) return false;
        if (this.range != that.range) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Each field in turn is XORed in after multiplying by 1000003, so the order matters.
        // `BT709_LIMITED` and `BT709_FULL` differ only in the last XOR.
        int result = this.standard ^ 1000003;
        result = result * 1000003 ^ this.transfer;
        result = result * 1000003 ^ this.range;
        return result;
    }

    @Override
    public String toString() {
        int value1 = this.standard;
        int value2 = this.transfer;
        int value3 = this.range;
        // For example, `UNKNOWN` prints as "VideoEncoderDataSpace{standard=0, transfer=0,
        // range=0}".
        StringBuilder sb = new StringBuilder();
        sb.append("VideoEncoderDataSpace{standard=");
        sb.append(value1);
        sb.append(", transfer=");
        sb.append(value2);
        sb.append(", range=");
        sb.append(value3);
        sb.append("}");
        return sb.toString();
    }
}
