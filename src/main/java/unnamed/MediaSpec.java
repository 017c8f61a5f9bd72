/*
 * Immutable pair of video and audio specs that rejects null parts at construction. Two instances
 * are equal when both their parts are equal. The output format is fixed at -1, so it shows up in
 * hashCode and toString but never affects equality.
 */
package unnamed;

import java.util.Objects;

public final class MediaSpec {
    public final VideoSettings videoSpec;
    public final ContextProvider audioSpec;

    public MediaSpec(VideoSettings videoSpec, ContextProvider audioSpec) {
        // getClass throws NullPointerException for a null argument, which keeps both fields
        // non-null.
        videoSpec.getClass();
        audioSpec.getClass();
        this.videoSpec = videoSpec;
        this.audioSpec = audioSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaSpec)) {
            return false;
        }
        MediaSpec mediaSpec = (MediaSpec) obj;
        if (!Objects3.areEqual(this.videoSpec, mediaSpec.videoSpec) || !this.audioSpec.equals(mediaSpec.audioSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant -1 is hashed too. This changes the hash value but keeps it consistent with
        // equals, since every instance adds the same constant.
        Integer outputFormat = -1;
        return Objects.hash(this.videoSpec, this.audioSpec, outputFormat);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.videoSpec);
        String valueOf2 = String.valueOf(this.audioSpec);
        StringBuilder sb = new StringBuilder("MediaSpec{videoSpec=");
        sb.append(valueOf);
        sb.append(", audioSpec=");
        sb.append(valueOf2);
        sb.append(", outputFormat=");
        sb.append(-1);
        sb.append("}");
        return sb.toString();
    }
}
