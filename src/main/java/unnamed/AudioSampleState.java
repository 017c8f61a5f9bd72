/*
 * Holds per-track state for reading audio samples: track metadata, the current format and index,
 * the sample reader and output, and a TrueHD helper.
 */
package unnamed;

public final class AudioSampleState {
    public final TrackInfo trackInfo;
    public androidx.media3.common.Format trackFormat;
    public int trackIndex;
    public final SampleReader sampleReader;
    public final TrackOutput sampleWriter;
    public final TrueHdSampleReader trueHdHelper;

    public AudioSampleState(TrackInfo trackInfo, SampleReader sampleReader, TrackOutput sampleWriter) {
        this.trackInfo = trackInfo;
        this.sampleReader = sampleReader;
        this.sampleWriter = sampleWriter;
        // The helper is created only when the track format's MIME type is audio/true-hd; every
        // other track gets null.
        this.trueHdHelper = "audio/true-hd".equals(trackInfo.format.o) ? new TrueHdSampleReader() : null;
    }
}
