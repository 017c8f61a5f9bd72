/*
 * A SizedOutputConfig fixed to the StreamFormats.STANDARD format, with id and size passed straight
 * to the parent.
 */
package unnamed;

import android.util.Size;

public final class SizedConfig extends SizedOutputConfig {
    @Override
    public final StreamFormat getStreamFormat() {
        return StreamFormats.STANDARD;
    }

    public SizedConfig(int id, Size size) {
        super(id, size);
    }
}
