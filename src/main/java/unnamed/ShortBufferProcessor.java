/*
 * Interface with a two-ShortBuffer process step and an int output-size query.
 */
package unnamed;

import java.nio.ShortBuffer;

public interface ShortBufferProcessor {
    int outputSize(int i);

    void process(ShortBuffer shortBuffer, ShortBuffer shortBuffer2);
}
