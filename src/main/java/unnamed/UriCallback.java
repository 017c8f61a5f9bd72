/*
 * Callback contract for handling a Uri with options and a flag.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    boolean handleUri(Uri uri, UriRequestOptions options, boolean flag);

    void onComplete();
}
