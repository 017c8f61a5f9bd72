/*
 * Reads one int sample from a source at an offset and index.
 */
package unnamed;

public interface Sampler {

    int sample(SampleSource source, long offset, int index);
}
