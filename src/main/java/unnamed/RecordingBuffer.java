/*
 * Mutable holder of an item list and a start and an end offset, both of which start at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordingBuffer {
    public final ArrayList items = new ArrayList<>();
    public long startOffset = 0L;
    public long endOffset = 0L;
}
