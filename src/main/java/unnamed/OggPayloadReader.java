/*
 * Base state for reading Ogg packet payloads. It holds the input, output and seek components,
 * stream positions, the granule and a read state, while subclasses supply timestamp and packet
 * parsing.
 */
package unnamed;

import androidx.media3.common.ParserException;

public abstract class OggPayloadReader {
    public TrackSink input;
    public FrameSampler output;
    public SampleReader seekMap;
    public long startPosition;
    public long endPosition;
    public long granule;
    public int state;
    public int segmentCount;
    public long lastPosition;
    public boolean hasFirstPacket;
    public boolean hasSetupPacket;
    public final PacketBuffer scratch = new PacketBuffer();
    public PacketHolder setupData = new PacketHolder(22, false);

    public void setGranule(long granule) {
        this.granule = granule;
    }

    /**
     * A full reset also replaces the setup holder, clears the end position and sets state 0, while
     * a partial reset only sets state 1. Both kinds clear the granule and set the start position
     * to -1.
     */
    public void reset(boolean fullReset) {
        if (fullReset) {
            setupData = new PacketHolder(22, false);
            endPosition = 0L;
            state = 0;
        } else {
            state = 1;
        }
        startPosition = -1L;
        granule = 0L;
    }

    public abstract long readTimestamp(ParsableBytes buffer);

    public abstract boolean readPacket(ParsableBytes buffer, long position, PacketHolder packet) throws ParserException;
}
