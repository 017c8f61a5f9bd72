/*
 * TrackOutput that forwards media sample writes to a SampleQueue until it is told to drop them.
 * Each data and metadata call picks its target through currentOutput, which reads the atomic state
 * on every call. Once the state is DISCARDING, those writes go to a DiscardingExtractorOutput
 * instead. Format changes always reach the queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.SampleQueue;

public final class DiscardingOutput implements TrackOutput {
    public final SampleQueue upstream;
    public final SampleQueue upstreamOutput;
    public final DiscardingExtractorOutput discardOutput = new DiscardingExtractorOutput();
    /**
     * Starts at PASS_THROUGH and is written from outside this class to request a switch.
     * AtomicReference makes a change made on one thread visible to calls on another.
     */
    public final AtomicReference<DiscardPolicy> state = new AtomicReference<>(DiscardPolicy.PASS_THROUGH);

    public DiscardingOutput(SampleQueue sampleQueue) {
        this.upstream = sampleQueue;
        this.upstreamOutput = sampleQueue;
    }

    @Override // unnamed.TrackOutput
    public final int readSampleData(DataSource dataSource, int length, boolean allowEnd) {
        return currentOutput().readSampleData(dataSource, length, allowEnd);
    }

    @Override // unnamed.TrackOutput
    public final int readSampleDataAndEnd(DataSource dataSource, int length, boolean allowEnd) {
        return currentOutput().readSampleDataAndEnd(dataSource, length, allowEnd);
    }

    @Override // unnamed.TrackOutput
    public final void setFormat(androidx.media3.common.Format format) {
        // Goes upstream even while discarding, so the queue always holds the latest format.
        this.upstream.setFormat(format);
    }

    /**
     * Offsets are ignored and not passed on.
     */
    @Override // unnamed.TrackOutput
    public final void setSampleOffset(long offset) {
    }

    @Override // unnamed.TrackOutput
    public final void appendSampleData(int length, NibbleSource nibbleSource) {
        currentOutput().appendSampleData(length, nibbleSource);
    }

    @Override // unnamed.TrackOutput
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CompositeKey compositeKey) {
        // The metadata is forwarded before the check, so the sample being finished still reaches
        // the queue. Only afterwards is the queue reset and later writes diverted. Nothing in this
        // class sets the state back to PASS_THROUGH.
        currentOutput().sampleMetadata(timeUs, flags, size, offset, compositeKey);
        AtomicReference<DiscardPolicy> atomicReference = this.state;
        if (atomicReference.get() == DiscardPolicy.DISCARD_AFTER_NEXT_SAMPLE_METADATA) {
            this.upstreamOutput.reset(false);
            atomicReference.set(DiscardPolicy.DISCARDING);
        }
    }

    @Override // unnamed.TrackOutput
    public final void sampleData(NibbleSource nibbleSource, int length, int part) {
        currentOutput().sampleData(nibbleSource, length, part);
    }

    public final TrackOutput currentOutput() {
        return state.get() == DiscardPolicy.DISCARDING ? this.discardOutput : this.upstreamOutput;
    }
}
