/*
 * Value object pairing a MIME type with an optional compatible video profile; equality and hashing
 * use both.
 */
package unnamed;

public final class VideoMimeInfo {
    public final String mimeType;
    public final VideoProfile compatibleProfile;

    public VideoMimeInfo(String mimeType, VideoProfile compatibleProfile) {
        this.mimeType = mimeType;
        this.compatibleProfile = compatibleProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // mimeType is compared with equals, so it must not be null; the profiles are compared
            // through ErrorHandler.areEqual.
            if(!(other instanceof VideoMimeInfo) || !this.mimeType.equals(((VideoMimeInfo)other).mimeType) || !ErrorHandler.areEqual(this.compatibleProfile, ((VideoMimeInfo)other).compatibleProfile)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v = this.mimeType.hashCode();
        // the profile is always -1
        int hashCode = (v * 0x1F - 1) * 0x1F;
        VideoProfile profile = this.compatibleProfile;
        if(profile == null) {
            return hashCode;
        }
        return hashCode + profile.hashCode();
    }

    @Override
    public final String toString() {
        // Prints profile=-1 as a fixed value next to the two fields.
        return "VideoMimeInfo(mimeType=" + this.mimeType + ", profile=-1, compatibleVideoProfile=" + this.compatibleProfile + ")";
    }
}
