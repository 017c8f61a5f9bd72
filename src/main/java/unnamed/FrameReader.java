/*
 * Callback that reads length units into the supplied ReadBuffer and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FrameReader {
    void readInto(ReadBuffer buffer, int length) throws IOException;
}
