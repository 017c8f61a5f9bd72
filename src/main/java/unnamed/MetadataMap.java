/*
 * Wraps an ArrayMap. EMPTY shares one empty map, and toString returns the same fixed string
 * whatever the contents.
 */
package unnamed;

import android.util.ArrayMap;

public class MetadataMap {

    public static final MetadataMap EMPTY = new MetadataMap(new ArrayMap<>());

    public final ArrayMap map;

    public MetadataMap(final ArrayMap map) {
        this.map = map;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
