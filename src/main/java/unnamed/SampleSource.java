/*
 * Provides a media3 Format and raw sample bytes, and accepts an OutputSink through bindOutput.
 */
package unnamed;

public interface SampleSource {
    androidx.media3.common.Format getFormat();

    void bindOutput(OutputSink output);

    byte[] getData();
}
