/*
 * Wraps another TrackSelectionApi and pairs it with its own MediaTrackGroup. Most calls go
 * straight to the delegate. The exceptions are getFormat and getSelectedFormat, which look up
 * formats in this object's track group, and indexOf(Format), which first finds the format's
 * position in that group. equals and hashCode combine the delegate with the track group.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

public final class RemappedTrackSelection implements TrackSelectionApi {

    public final TrackSelectionApi delegate;

    /**
     * The formats array of this group is indexed by the group indices that the delegate returns.
     */
    public final MediaTrackGroup trackGroup;

    public RemappedTrackSelection(TrackSelectionApi delegate, MediaTrackGroup trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public final boolean excludeTrack(int index, long durationMs) {
        return this.delegate.excludeTrack(index, durationMs);
    }

    @Override
    public final void updateSelectedTrack(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkCursor[] cursors) {
        this.delegate.updateSelectedTrack(positionUs, bufferedDurationUs, availableDurationUs, queue, cursors);
    }

    @Override
    public final int indexOf(Format format) {
        // The format is mapped to its position in trackGroup, and the delegate then maps that
        // group index to a selection index; a format at group position 3 returns whatever the
        // delegate reports for 3.
        int groupIndex = this.trackGroup.indexOf(format);
        return this.delegate.indexOf(groupIndex);
    }

    @Override
    public final MediaTrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override
    public final boolean equals(Object other) {
        // delegateEquals already requires an equal delegate; the track groups must also be equal.
        if (delegateEquals(other) && other instanceof RemappedTrackSelection) {
            RemappedTrackSelection selection = (RemappedTrackSelection) other;
            return this.trackGroup.equals(selection.trackGroup);
        }
        return false;
    }

    @Override
    public final boolean shouldCancelChunkLoad(long positionUs, ChunkLoad load, List queue) {
        return this.delegate.shouldCancelChunkLoad(positionUs, load, queue);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.delegate.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override
    public final Format getFormat(int index) {
        // The selection index becomes a group index through the delegate; if selection index 0
        // maps to group index 2, formats[2] is returned.
        int groupIndex = this.delegate.getIndexInTrackGroup(index);
        return this.trackGroup.formats[groupIndex];
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, so objects that compare equal get the same hash.
        return this.delegate.hashCode() * 31 + this.trackGroup.hashCode();
    }

    @Override
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return this.delegate.getIndexInTrackGroup(index);
    }

    @Override
    public final int evaluateQueueSize(long positionUs, List queue) {
        return this.delegate.evaluateQueueSize(positionUs, queue);
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.delegate.getSelectedIndexInTrackGroup();
    }

    @Override
    public final Format getSelectedFormat() {
        // Same lookup as getFormat, but for the delegate's currently selected entry.
        int groupIndex = this.delegate.getSelectedIndexInTrackGroup();
        return this.trackGroup.formats[groupIndex];
    }

    @Override
    public final int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override
    public final boolean isTrackExcluded(int index, long nowMs) {
        return this.delegate.isTrackExcluded(index, nowMs);
    }

    @Override
    public final void onPlaybackSpeed(float speed) {
        this.delegate.onPlaybackSpeed(speed);
    }

    @Override
    public final Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override
    public final void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override
    public final void onRebufferStarted() {
        this.delegate.onRebufferStarted();
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        // Unlike indexOf(Format), this overload passes a group index straight through with no
        // lookup in trackGroup.
        return this.delegate.indexOf(indexInTrackGroup);
    }

    /**
     * Returns true at once for the same object; otherwise the other object must be a
     * RemappedTrackSelection with an equal delegate, and track groups are not compared here.
     */
    public final boolean delegateEquals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemappedTrackSelection)) {
            return false;
        }
        RemappedTrackSelection selection = (RemappedTrackSelection) other;
        return this.delegate.equals(selection.delegate);
    }
}
