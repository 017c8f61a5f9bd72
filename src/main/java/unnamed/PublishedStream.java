package unnamed;

import java.util.Objects;

/**
 * One media stream a call publisher sends (GroupSignaling.PublishedStream): its kind ("audio",
 * "video"), codec, the SDP media id and index, and the VP9 / H.264 profiles when the codec has one.
 * type and mid are required; codec and the profiles default to null, mindex to 0.
 */
public final class PublishedStream {
    public final String type;
    public final String codec;
    public final String mid;
    public final int mindex;
    public final String vp9Profile;
    public final String h264Profile;

    public PublishedStream(int mask, String type, String codec, String mid, int mindex, String vp9Profile, String h264Profile) {
        // Bits 0 (type) and 2 (mid) must be set; the others fall back to their defaults.
        if (5 != (mask & 5)) {
            SerializationErrors.throwMissingFields(mask, 5, PublishedStreamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.codec = (mask & 2) == 0 ? null : codec;
        this.mid = mid;
        this.mindex = (mask & 8) == 0 ? 0 : mindex;
        this.vp9Profile = (mask & 16) == 0 ? null : vp9Profile;
        this.h264Profile = (mask & 32) == 0 ? null : h264Profile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublishedStream)) {
            return false;
        }
        PublishedStream other = (PublishedStream) o;
        return this.type.equals(other.type) && Objects.equals(this.codec, other.codec) && this.mid.equals(other.mid)
                && this.mindex == other.mindex && Objects.equals(this.vp9Profile, other.vp9Profile)
                && Objects.equals(this.h264Profile, other.h264Profile);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.codec, this.mid, this.mindex, this.vp9Profile, this.h264Profile);
    }

    @Override
    public final String toString() {
        return "PublishedStream(type=" + this.type + ", codec=" + this.codec + ", mid=" + this.mid + ", mindex=" + this.mindex
                + ", vp9Profile=" + this.vp9Profile + ", h264Profile=" + this.h264Profile + ')';
    }
}
