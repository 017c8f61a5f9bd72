/*
 * Immutable snapshot of a playback position: period and window identifiers, media item and period
 * indices, position, content position and ad indices. Equality and hashing cover all nine fields,
 * and toString adds ad details only when an ad group is set.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionInfo {
    public final int adGroupIndex;
    public final int adIndex;
    public final long contentPositionMs;
    public final MediaEntry mediaItem;
    public final int mediaItemIndex;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final Object windowUid;

    static {
        TextUtil.checkPositive(0, 1, 2, 3, 4);
        BundleKeys.of(5);
        BundleKeys.of(6);
    }

    public PlaybackPositionInfo(Object periodUid, int mediaItemIndex, MediaEntry mediaItem, Object windowUid,
            int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        // Both indices must be non-negative; ad indices and positions are not checked here.
        ArgumentChecks.require(mediaItemIndex >= 0);
        ArgumentChecks.require(periodIndex >= 0);
        this.periodUid = periodUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.windowUid = windowUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Object fields compare with Objects.equals below, so two null uids or two null media
        // items count as equal.
        if (obj == null || PlaybackPositionInfo.class != obj.getClass()) {
            return false;
        }
        PlaybackPositionInfo playbackPositionInfo = (PlaybackPositionInfo) obj;
        return this.mediaItemIndex == playbackPositionInfo.mediaItemIndex && this.periodIndex == playbackPositionInfo.periodIndex && this.positionMs == playbackPositionInfo.positionMs && this.contentPositionMs == playbackPositionInfo.contentPositionMs && this.adGroupIndex == playbackPositionInfo.adGroupIndex && this.adIndex == playbackPositionInfo.adIndex && Objects.equals(this.mediaItem, playbackPositionInfo.mediaItem) && Objects.equals(this.periodUid, playbackPositionInfo.periodUid) && Objects.equals(this.windowUid, playbackPositionInfo.windowUid);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(this.periodUid, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.windowUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndex));
    }

    @Override
    public final String toString() {
        String s = "mediaItem=" + this.mediaItemIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        int i = this.adGroupIndex;
        // An adGroupIndex of -1 means no ad group and gives, for example, "mediaItem=2, period=0,
        // pos=1500". Any other value appends contentPos, adGroup and ad, as in ", contentPos=1500,
        // adGroup=0, ad=1".
        if (i == -1) {
            return s;
        }
        return TextUtil.builder(s, ", contentPos=").append(this.contentPositionMs).append(", adGroup=").append(i)
                .append(", ad=").append(this.adIndex).toString();
    }
}
