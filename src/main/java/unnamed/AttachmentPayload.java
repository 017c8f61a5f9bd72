package unnamed;

import java.io.File;

/**
 * A picked attachment that can be written into a file of its own: its MIME type, the file
 * extension for that type, the write itself (size and digest, or null when the file was only
 * moved), and the clean-up once it is no longer needed.
 */
public interface AttachmentPayload {
    String getMimeType();

    Argument writeTo(File file);

    String getFileExtension();

    void clear();

    void release();
}
