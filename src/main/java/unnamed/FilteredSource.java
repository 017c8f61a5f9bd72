/*
 * Wraps another MediaTimeline and forwards duration, playing state, events, position and seeks to
 * it unchanged. It also holds the list given at construction, converted through
 * ColumnFactory.copyOf, in trackGroups.
 */
package unnamed;

import java.util.List;

public final class FilteredSource implements MediaTimeline {
    public final MediaTimeline delegate;
    public final ColumnFactory trackGroups;

    public FilteredSource(MediaTimeline mediaTimeline, List list) {
        this.delegate = mediaTimeline;
        this.trackGroups = ColumnFactory.copyOf(list);
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return this.delegate.isPlaying();
    }

    @Override
    public final boolean handleEvent(MediaEvent mediaEvent) {
        return this.delegate.handleEvent(mediaEvent);
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override 
    public final void seekTo(long position) {
        // Seeks pass the position straight through with no adjustment for the held list.
        this.delegate.seekTo(position);
    }
}
