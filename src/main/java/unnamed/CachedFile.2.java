package unnamed;

import java.io.File;

/**
 * A file request bound to a directory and content reader.
 */
public final class CachedFile extends FileRequest {

    public CachedFile(File directory, ContentReader contentReader) {
        super(directory, contentReader);
    }
}
