/*
 * An immutable holder that ties a File to a long size and a Kotlin Uuid. It checks nothing and
 * never touches the file.
 */
package unnamed;

import java.io.File;

import kotlin.uuid.Uuid;

public final class CachedFile {
    public final File file;
    public final long size;
    public final Uuid uuid;

    public CachedFile(File file, long size, Uuid uuid) {
        this.file = file;
        this.size = size;
        this.uuid = uuid;
    }
}
