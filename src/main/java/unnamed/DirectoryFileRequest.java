package unnamed;

import java.io.File;

/**
 * A file request bound to a directory and content reader.
 */
public final class DirectoryFileRequest extends FileRequest {

    public DirectoryFileRequest(File directory, ContentReader contentReader) {
        super(directory, contentReader);
    }
}
