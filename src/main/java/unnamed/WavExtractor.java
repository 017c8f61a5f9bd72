/*
 * Turns the data chunk of a WAV stream into timed samples for one track. The constructor checks
 * the header's block alignment and builds a Format whose maximum sample size is about a tenth of a
 * second of audio. initOutput publishes the seek map and format. read pulls bytes into trackOutput
 * and emits whole frames only, carrying any leftover bytes in pendingBytes. seek clears
 * pendingBytes and framesWritten and sets the base time that later timestamps build on.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;

import java.math.RoundingMode;

public final class WavExtractor implements SampleWriter
{
    public final FrameSampler output;
    public final TrackOutput trackOutput;
    public final WavHeader wavHeader;
    public final Format format;
    public final int maxInputSize;
    public int pendingBytes;
    public long framesWritten;
    public long basePositionUs;
    
    public WavExtractor(final FrameSampler output, final TrackOutput trackOutput, final WavHeader wavHeader, final String mimeType, final int encoding) throws ParserException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.wavHeader = wavHeader;
        final int channelCount = wavHeader.channelCount;
        final int sampleRate = wavHeader.sampleRate;
        final int bitsPerSample = wavHeader.bitsPerSample;
        // Bytes per frame across all channels: 2 channels of 16 bits give 4.
        final int blockAlign = channelCount * bitsPerSample / 8;
        final int actualBlockAlign = wavHeader.blockAlign;
        // A header whose blockAlign disagrees with this computed value is rejected as a malformed
        // container.
        if (actualBlockAlign != blockAlign) {
            throw ParserException.createForMalformedContainer("Expected block size: " + blockAlign + "; got: " + actualBlockAlign, null);
        }
        final int bytesPerSecond = sampleRate * blockAlign;
        final int bitrate = bytesPerSecond * 8;
        // About 0.1 s of audio and never less than one frame: 44100 Hz at 4 bytes per frame gives
        // 176400 / 10 = 17640.
        this.maxInputSize = Math.max(blockAlign, bytesPerSecond / 10);
        final FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeTypeUtils.normalize("audio/wav");
        builder.sampleMimeType = MimeTypeUtils.normalize(mimeType);
        builder.averageBitrate = bitrate;
        builder.peakBitrate = bitrate;
        builder.maxInputSize = this.maxInputSize;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.encoding = encoding;
        this.format = new Format(builder);
    }
    
    @Override
    public final void seek(final long basePositionUs) {
        this.basePositionUs = basePositionUs;
        this.pendingBytes = 0;
        this.framesWritten = 0L;
    }
    
    @Override
    public final boolean read(final ExtractorInput timeSource, long bytesLeft) {
        long remaining;
        while (true) {
            remaining = bytesLeft;
            if (bytesLeft <= 0L) {
                break;
            }
            final int pendingBytes = this.pendingBytes;
            final int maxInputSize = this.maxInputSize;
            if (pendingBytes >= maxInputSize) {
                remaining = bytesLeft;
                break;
            }
            // Reads no more than the room left or the bytes left; the int cast holds because the
            // result is at most maxInputSize - pendingBytes.
            final int min = (int)Math.min(maxInputSize - pendingBytes, bytesLeft);
            final int bytesRead = this.trackOutput.readSampleDataAndEnd(timeSource, min, true);
            // A result of -1 marks end of input and is treated like having no bytes left, so the
            // method reports done.
            if (bytesRead == -1) {
                remaining = 0L;
                break;
            }
            this.pendingBytes += bytesRead;
            bytesLeft -= bytesRead;
        }
        final WavHeader wavHeader = this.wavHeader;
        final int blockAlign = wavHeader.blockAlign;
        // Only whole frames are committed: 17642 pending bytes at 4 per frame give 4410 frames,
        // 17640 bytes committed and 2 carried over.
        final int frames = this.pendingBytes / blockAlign;
        if (frames > 0) {
            // The timestamp is basePositionUs plus framesWritten scaled to microseconds and
            // rounded down; 4410 frames at 44100 Hz add 100000. The carried-over byte count is
            // passed as well.
            this.trackOutput.sampleMetadata(this.basePositionUs + MediaUtil.scaleLargeValue(this.framesWritten, 1000000L, wavHeader.sampleRate, RoundingMode.DOWN), 1, frames * blockAlign, this.pendingBytes - frames * blockAlign, null);
            this.framesWritten += frames;
            this.pendingBytes -= frames * blockAlign;
        }
        boolean done = false;
        if (remaining <= 0L) {
            done = true;
        }
        return done;
    }
    
    @Override
    public final void initOutput(final int dataStart, final long dataEnd) {
        final WavSeekInfo seekInfo = new WavSeekInfo(this.wavHeader, 1, dataStart, dataEnd);
        this.output.setSeekMap(seekInfo);
        this.trackOutput.setFormat(this.format);
        this.trackOutput.setSampleOffset(seekInfo.sampleOffset);
    }
}
