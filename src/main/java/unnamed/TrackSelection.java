/*
 * Declares what a track selection over one track group must provide. This covers index and format
 * lookups, the current selection and its reason, time-based exclusion checks per index, chunk
 * queue decisions, and enable, disable and playback notifications.
 */
package unnamed;

import java.util.List;
import androidx.media3.exoplayer.source.chunk.MediaChunk;

public interface TrackSelection {
    /**
     * Both this method and isExcluded take an index together with the current time in
     * milliseconds.
     */
    boolean isBlacklisted(int index, long nowMs);

    void updateSelection(long playbackPositionUs, long durationUs, long bufferedDurationUs, List queue, ChunkIterator[] mediaChunkIterators);

    int indexOf(androidx.media3.common.Format format);

    TrackGroupInfo getTrackGroup();

    int getSelectedIndex();

    boolean shouldCancelChunkLoad(long playbackPositionUs, MediaChunk chunk,
                                  List queue);

    void setPlaybackSuspended(boolean playbackSuspended);

    androidx.media3.common.Format getFormat(int index);

    void enable();

    int getIndexInTrackGroup(int index);

    int getPreferredQueueSize(long playbackPositionUs, List queue);

    void disable();

    int length();

    int getSelectedFormatIndex();

    androidx.media3.common.Format getSelectedFormat();

    int getReason();

    boolean isExcluded(int index, long nowMs);

    void setPlaybackSpeed(float speed);

    Object getSelectionData();

    void onPlaybackResumed();

    void onPlaybackPaused();

    int getQualityIndex(int index);
}
