/*
 * Builds a new UriEntry for any Uri with 0L and fresh EntryMetadata, ignoring options.
 */
package unnamed;

import android.net.Uri;

public final class Collector implements UriEntryFactory {
    @Override
    public final Object create(Uri uri, RequestOptions options) {
        return new UriEntry(0L, new EntryMetadata(), uri);
    }
}
