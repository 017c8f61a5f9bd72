package unnamed;

import java.io.File;

/**
 * A loaded attachment (AttachmentSource.load): the copy in the app cache with the name, duration in
 * seconds (0 when it has none), size in bytes and mime type that the pending row records.
 */
public final class FetchHandle {
    public final File file;
    public final String name;
    public final int kind;
    public final long size;
    public final String mimeType;

    public FetchHandle(File file, String name, int kind, long size, String mimeType) {
        this.file = file;
        this.name = name;
        this.kind = kind;
        this.size = size;
        this.mimeType = mimeType;
    }
}
