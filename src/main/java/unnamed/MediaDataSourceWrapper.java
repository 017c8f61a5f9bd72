/*
 * Holds an Android MediaDataSource in a final field, as a TlsHandshake subtype.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceWrapper extends TlsHandshake {
    public final MediaDataSource source;

    public MediaDataSourceWrapper(MediaDataSource source) {
        this.source = source;
    }
}
