/*
 * Contract for a clip's content and source URIs, its description, a data object and a release
 * step.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getSourceUri();

    Object getData();

    void release();
}
