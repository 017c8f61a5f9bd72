/*
 * Serves samples for one embedded track of a ChunkSampleStream from that track's own SampleQueue.
 * Reads and skips are blocked while the owner has a reset pending. They are also capped at the
 * first sample of the owner's canceled chunk, if there is one. The first read, or the first skip
 * that moves, dispatches this track's format once. It takes the type and format from the owner's
 * embedded arrays at this stream's index.
 */
package unnamed;

public final class EmbeddedSampleStream implements SampleStream {
    public final ChunkSampleStream owner;
    public final ChunkSampleStream parent;
    public final SampleQueue sampleQueue;
    public final int index;
    /**
     * Set after the first format dispatch and never cleared, so each stream reports its format at
     * most once.
     */
    public boolean notifiedDownstreamFormat;

    public EmbeddedSampleStream(ChunkSampleStream owner, ChunkSampleStream parent, SampleQueue sampleQueue, int index) {
        this.owner = owner;
        this.parent = parent;
        this.sampleQueue = sampleQueue;
        this.index = index;
    }

    public final void maybeNotifyDownstreamFormat() {
        if (!notifiedDownstreamFormat) {
            ChunkSampleStream owner = this.owner;
            EventDispatcher3 eventDispatcher3 = owner.mediaSourceEventDispatcher;
            int[] iArr = owner.embeddedTrackTypes;
            int i = index;
            // The event carries this track's type and format and the owner's last seek position.
            eventDispatcher3.dispatch(iArr[i], owner.embeddedTrackFormats[i], 0, null, owner.lastSeekPositionUs);
            notifiedDownstreamFormat = true;
        }
    }

    @Override
    public final boolean isReady() {
        ChunkSampleStream owner = this.owner;
        // Reports not ready while a reset is pending, even if the queue holds data.
        return !owner.isPendingReset() && sampleQueue.isReady(owner.loadingFinished);
    }

    @Override
    public final void maybeThrowError() {}

    @Override
    public final int skipData(long j) {
        ChunkSampleStream owner = this.owner;
        if (owner.isPendingReset()) {
            return 0;
        }
        boolean z = owner.loadingFinished;
        SampleQueue sampleQueue = this.sampleQueue;
        int skipCount = sampleQueue.getSkipCount(j, z);
        BaseMediaChunk canceledMediaChunk = owner.canceledMediaChunk;
        if (canceledMediaChunk != null) {
            // The canceled chunk indexes this track at index + 1. For example, if that chunk
            // starts at sample 40, the read index is 35 and the queue could skip 10, the skip is
            // cut to 5.
            skipCount = Math.min(skipCount, canceledMediaChunk.getFirstSampleIndex(this.index + 1) - sampleQueue.getReadIndex());
        }
        sampleQueue.skip(skipCount);
        // A skip of zero samples sends no format event.
        if (skipCount > 0) {
            maybeNotifyDownstreamFormat();
        }
        return skipCount;
    }

    @Override
    public final int readData(TaggedHolder2 taggedHolder2, DecoderInputBuffer decoderInputBuffer, int i) {
        ChunkSampleStream owner = this.owner;
        if (!owner.isPendingReset()) {
            BaseMediaChunk canceledMediaChunk = owner.canceledMediaChunk;
            SampleQueue sampleQueue = this.sampleQueue;
            // Reads go ahead only while the read index is still before the canceled chunk's first
            // sample.
            if (canceledMediaChunk == null || canceledMediaChunk.getFirstSampleIndex(this.index + 1) > sampleQueue.getReadIndex()) {
                maybeNotifyDownstreamFormat();
                return sampleQueue.read(taggedHolder2, decoderInputBuffer, i, owner.loadingFinished);
            }
        }
        // The same result is returned both while a reset is pending and once the read index
        // reaches the canceled chunk.
        return -3;
    }
}
