/*
 * Scores one video track as a codec candidate. It turns the track's format, a support bitmask and
 * CandidateParams into flags and scores fixed at construction. getSupportLevel reports the
 * resulting level of 0, 1 or 2, and isSameMediaFormat compares mime type, secure and tunneling
 * flags. compareCandidates orders two candidates through a chain of these values.
 */
package unnamed;

import java.util.Objects;

public final class VideoCodecCandidate extends CodecCandidate {

    /**
     * Always false here, so isSameMediaFormat needs equal mime types.
     */
    public final boolean canFallback;
    public final boolean fitsMaxLimits;
    public final boolean fitsMinLimits;
    public final boolean hasDolbyVision;
    public final boolean isFormatSupported;
    public final boolean isHighFrameRate;
    public final boolean isSecureOnly;
    public final boolean isSecureRequested;
    public final boolean isSoftwareCodec;
    public final boolean isTunneling;
    public final int codecIndex;
    public final int codecRank;
    public final int mimeMatchScore;
    public final int mimeTypeIndex;
    public final int nameScore;
    public final int pixelCount;
    public final int profileScore;
    public final int supportLevel;
    public final CandidateParams params;
    public final String mimeType;
    public final int bitrate;
    public final int bitCountScore;

    public VideoCodecCandidate(int index, TrackGroupInfo trackGroup, int trackIndex, CandidateParams candidateParams, int support, String preferredName, int extraFlags, boolean checkLimits) {
        super(index, trackGroup, trackIndex);
        this.params = candidateParams;
        boolean preferred = candidateParams.isPreferred;
        ColumnFactory preferredMimeTypes = candidateParams.preferredMimeTypes;
        ColumnFactory mimeTypes = candidateParams.mimeTypes;
        // support bits of which one is needed for the top support level
        int requiredSupport = preferred ? 24 : 16;
        this.canFallback = false;
        androidx.media3.common.Format format = this.format;
        // Checked only when checkLimits is set. A field of -1 (or -1.0f) passes its check, so an
        // unset value never fails it.
        this.fitsMaxLimits = checkLimits
                && (format.v == -1 || format.v <= candidateParams.maxWidth)
                && (format.w == -1 || format.w <= candidateParams.maxHeight)
                && (format.z == -1.0f || format.z <= candidateParams.maxFrameRate)
                && (format.j == -1 || format.j <= candidateParams.maxBitrate);
        this.fitsMinLimits = checkLimits
                && (format.v == -1 || format.v >= 0)
                && (format.w == -1 || format.w >= 0)
                && (format.z == -1.0f || format.z >= 0.0f)
                && (format.j == -1 || format.j >= 0);
        this.isFormatSupported = BarPath.isStopState(support, false);
        float frameRate = format.z;
        // For example, a format.z of 9.5 is not high while 10.0 is, and -1.0f counts as not high.
        this.isHighFrameRate = frameRate != -1.0f && frameRate >= 10.0f;
        this.bitrate = format.j;
        // Product of format.v and format.w; for example, 1280 and 720 give 921600. The result is
        // -1 when either value is -1.
        this.pixelCount = format.v != -1 && format.w != -1 ? format.v * format.w : -1;
        int mimeTypeIndex = Integer.MAX_VALUE;
        int mimeMatchScore = 0;
        // Keeps the first position with a positive match score. With no match, the index stays
        // Integer.MAX_VALUE and the score stays 0.
        for (int i = 0; i < mimeTypes.size(); i++) {
            int score = CodecUtil.getMatchScore(format, (String) mimeTypes.get(i), false);
            if (score > 0) {
                mimeTypeIndex = i;
                mimeMatchScore = score;
                break;
            }
        }
        this.mimeTypeIndex = mimeTypeIndex;
        this.mimeMatchScore = mimeMatchScore;
        this.bitCountScore = format.f != 0 && format.f == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        int flags = format.f;
        // True when format.f is 0 or has its lowest bit set; for example, 2 gives false and 3
        // gives true.
        this.isSoftwareCodec = flags == 0 || (flags & 1) != 0;
        boolean noNormalizedName = CodecUtil.normalizeName(preferredName) == null;
        this.nameScore = CodecUtil.getMatchScore(format, preferredName, noNormalizedName);
        String mime = format.o;
        // Only bits 128 and 256 of support count here. 128 alone sets isSecureRequested and
        // isSecureOnly. 256 alone sets isSecureRequested and lets a non-null resolved mime replace
        // format.o. 0 or 384 sets neither flag.
        int secureFlags = support & 384;
        if (secureFlags == 256) {
            String override = MimeTypeResolver.resolve(format);
            if (override != null) {
                mime = override;
            }
        }
        int codecIndex = Integer.MAX_VALUE;
        // Position of the first entry in preferredMimeTypes equal to the resolved mime; stays
        // Integer.MAX_VALUE when none matches or the mime is null.
        for (int i = 0; i < preferredMimeTypes.size(); i++) {
            if (mime != null && mime.equals(preferredMimeTypes.get(i))) {
                codecIndex = i;
                break;
            }
        }
        this.codecIndex = codecIndex;
        this.profileScore = CodecUtil.getProfileScore(format, candidateParams.profiles);
        this.isSecureRequested = secureFlags == 128 || secureFlags == 256;
        this.isSecureOnly = secureFlags == 128;
        this.isTunneling = (support & 64) == 64;
        this.mimeType = mime;
        int rank = 0;
        // Fixed ranking from 5 down to 1 for the listed types; any other mime, or a null one,
        // ranks 0.
        if (mime != null) {
            switch (mime) {
                case "video/dolby-vision":
                    rank = 5;
                    break;
                case "video/av01":
                    rank = 4;
                    break;
                case "video/hevc":
                    rank = 3;
                    break;
                case "video/x-vnd.on2.vp9":
                    rank = 2;
                    break;
                case "video/avc":
                    rank = 1;
                    break;
                default:
                    rank = 0;
                    break;
            }
        }
        this.codecRank = rank;
        boolean hdr = false;
        // Set only for secure-only candidates whose color info has transfer 6 or 7; missing color
        // info leaves it false.
        if (this.isSecureOnly) {
            VideoColorInfo colorInfo = format.E;
            if (colorInfo != null) {
                int transfer = colorInfo.colorTransfer;
                hdr = transfer == 7 || transfer == 6;
            }
        }
        this.hasDolbyVision = hdr;
        // Level 0 when format.f has bit 16384 set, when support fails isStopState with
        // allowFallback, or when the max limits miss and allowAnyFit is off. Level 2 also needs
        // isStopState without fallback, both limit checks, format.j not -1 and a bit shared with
        // requiredSupport; so support with bit 8 but not 16 qualifies only when preferred. Every
        // other case is level 1.
        if ((format.f & 16384) == 0 && BarPath.isStopState(support, this.params.allowFallback) && (this.fitsMaxLimits || this.params.allowAnyFit)) {
            this.supportLevel = BarPath.isStopState(support, false) && this.fitsMinLimits && this.fitsMaxLimits
                    && format.j != -1 && (requiredSupport & support) != 0 ? 2 : 1;
        } else {
            this.supportLevel = 0;
        }
    }

    @Override
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override
    public final boolean isSameMediaFormat(CodecCandidate abstractCodecCandidate) {
        // The argument must be a VideoCodecCandidate, or the cast throws ClassCastException.
        VideoCodecCandidate video = (VideoCodecCandidate) abstractCodecCandidate;
        return (this.canFallback || Objects.equals(this.mimeType, video.mimeType)) && this.isSecureRequested == video.isSecureRequested && this.isTunneling == video.isTunneling;
    }

    public static int compareCandidates(VideoCodecCandidate video, VideoCodecCandidate video2) {
        // Keys enter the chain in order from isFormatSupported to isTunneling. mimeTypeIndex,
        // profileScore and codecIndex are compared through IndexOrdering.
        ComparisonChain chain = ComparisonChain.a.c(video.isFormatSupported, video2.isFormatSupported).compare(video.mimeTypeIndex, video2.mimeTypeIndex, IndexOrdering.INSTANCE).compare(video.mimeMatchScore, video2.mimeMatchScore).compare(video.bitCountScore, video2.bitCountScore).compare(video.profileScore, video2.profileScore, IndexOrdering.INSTANCE).c(video.isSoftwareCodec, video2.isSoftwareCodec).compare(video.nameScore, video2.nameScore).c(video.isHighFrameRate, video2.isHighFrameRate).c(video.fitsMaxLimits, video2.fitsMaxLimits).c(video.fitsMinLimits, video2.fitsMinLimits).compare(video.codecIndex, video2.codecIndex, IndexOrdering.INSTANCE).c(video.isSecureRequested, video2.isSecureRequested).c(video.isTunneling, video2.isTunneling);
        return chain.result();
    }
}
