/*
 * Base type holding the Uri of an import source and its name, both fixed at construction.
 */
package unnamed;

import android.net.Uri;

public abstract class ImportSource {

    public final Uri uri;
    public final String name;
    
    public ImportSource(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }
}
