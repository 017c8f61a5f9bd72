package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries the content provider a font request is sent to (androidx.core's FontProvider query
 * wrapper, which the library keeps private): the provider's cursor for the uri, or null when there
 * is no provider or it fails.
 */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
