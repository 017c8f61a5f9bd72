/*
 * Merges several MediaTimeline delegates, each wrapped in a FilteredSource together with the list
 * at the same index, into one MediaTimeline. getDuration and getPosition take minimums across the
 * delegates and skip any delegate that reports Long.MIN_VALUE. handleEvent keeps forwarding
 * progress to the delegates that lag behind until none of them reports progress. getPosition
 * records its preferred value in lastStartTime so a later call can fall back on it.
 */
package unnamed;

import java.util.List;

public final class CombinedMediaTracker implements MediaTimeline {

    public final ColumnSource sources;

    public long lastStartTime;

    public CombinedMediaTracker(List list, List list2) {
        ImmutableListBuilder builder = ColumnFactory.builder();
        // Both lists must have the same length, because the i-th timeline is paired with the i-th
        // list.
        Preconditions.checkArgument(list.size() == list2.size());
        for (int i = 0; i < list.size(); i++) {
            builder.add(new FilteredSource((MediaTimeline) list.get(i), (List) list2.get(i)));
        }
        this.sources = builder.build();
        // Long.MIN_VALUE + 1 marks that no position has been recorded yet; getPosition checks for
        // exactly this value.
        this.lastStartTime = -9223372036854775807L;
    }

    @Override
    public final long getDuration() {
        // Starts at Long.MAX_VALUE so that any real duration replaces it. Example: delegate
        // durations 500, MIN_VALUE and 300 give 300.
        long j = Long.MAX_VALUE;
        for (int i = 0; i < this.sources.count; i++) {
            long duration = ((FilteredSource) this.sources.get(i)).delegate.getDuration();
            if (duration != Long.MIN_VALUE) {
                j = Math.min(j, duration);
            }
        }
        // If there are no sources, or every source reports Long.MIN_VALUE, the result is
        // Long.MIN_VALUE.
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public final boolean isPlaying() {
        for (int i = 0; i < this.sources.count; i++) {
            if (((FilteredSource) this.sources.get(i)).delegate.isPlaying()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean handleEvent(PlaybackProgress progress) {
        boolean z = false;
        while (true) {
            long duration = getDuration();
            // Long.MIN_VALUE from getDuration means no delegate has a duration left, so the loop
            // stops.
            if (duration == Long.MIN_VALUE) {
                return z;
            }
            boolean z2 = false;
            for (int i = 0; i < this.sources.count; i++) {
                long duration2 = ((FilteredSource) this.sources.get(i)).delegate.getDuration();
                // A delegate is also driven when its duration is at or behind progress.position,
                // even if it is not the minimum.
                boolean z3 = duration2 != Long.MIN_VALUE && duration2 <= progress.position;
                if (duration2 == duration || z3) {
                    z2 |= ((FilteredSource) this.sources.get(i)).delegate.handleEvent(progress);
                }
            }
            z |= z2;
            // The loop repeats only while at least one delegate returned true, so delegates that
            // advance get another round at the new minimum.
            if (!z2) {
                return z;
            }
        }
    }

    @Override
    public final long getPosition() {
        long position;
        long j = Long.MAX_VALUE;
        long j2 = Long.MAX_VALUE;
        for (int i = 0; i < this.sources.count; i++) {
            FilteredSource filteredSource = (FilteredSource) this.sources.get(i);
            long position2 = filteredSource.delegate.getPosition();
            ColumnFactory columnFactory = filteredSource.trackGroups;
            // Only sources whose trackGroups contain 1, 2 or 4 count toward j2. Example: such a
            // source at 800 and another source at 500 give 800, not 500.
            if ((columnFactory.contains(1) || columnFactory.contains(2) || columnFactory.contains(4)) && position2 != Long.MIN_VALUE) {
                j2 = Math.min(j2, position2);
            }
            if (position2 != Long.MIN_VALUE) {
                j = Math.min(j, position2);
            }
        }
        if (j2 != Long.MAX_VALUE) {
            this.lastStartTime = j2;
            return j2;
        }
        // If no matching source has a position but another source does, the position recorded last
        // is returned in preference to j.
        if (j != Long.MAX_VALUE && (position = this.lastStartTime) != -9223372036854775807L) {
            return position;
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public final void seekTo(long j) {
        for (int i = 0; i < this.sources.count; i++) {
            ((FilteredSource) this.sources.get(i)).seekTo(j);
        }
    }
}
