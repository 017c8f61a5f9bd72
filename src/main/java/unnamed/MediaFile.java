/*
 * An attachment payload that writes its content to a target file in one of two ways. In mode 0 it
 * streams from an AttachmentSource and returns the byte count and an encoded digest. In mode 1 it
 * moves an existing file by renaming it. The constructors set mode and payload together: payload
 * is the source in mode 0 and a File in mode 1. The mime type picks the file extension.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class MediaFile implements AttachmentPayload {
    public final String mimeType;
    /**
     * The single-argument constructor leaves mode at 0 and payload null.
     */
    public int mode;
    public Object payload;

    public MediaFile(String str, AttachmentSource suspendAction6) {
        this(str);
        this.mode = 0;
        this.payload = suspendAction6;
    }

    public MediaFile(File file, String str) {
        this(str);
        this.mode = 1;
        this.payload = file;
    }

    public MediaFile(String str) {
        this.mimeType = str;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final Argument writeTo(File file) {
        try {
            int i = this.mode;
            if (i == 0) {
                // Streams the source into the file, then reports the written size and the digest.
                Function1 writer = new CoroutineTask2(8, this);
                // The sink wraps the file stream and counts bytes and updates a digest as data is
                // written.
                HashingSink countingSink = new HashingSink(new FileOutputStream(file));
                try {
                    writer.invoke(countingSink);
                } catch (Throwable th) {
                    try {
                        // The error is rethrown unchanged after closeFinally has closed the sink
                        // with it.
                        throw th;
                    } finally {
                        TextFieldFactory.closeFinally(countingSink, th);
                    }
                }
                countingSink.close();
                Long size = countingSink.byteCount;
                byte[] digest = countingSink.digest.digest();
                int[] table = ByteEncoding.lookupTable;
                return new Argument(size, ByteEncoding.encode(digest, ByteFormat.DIGEST_FORMAT));
            } else {
                // A failed rename throws IOException. A successful move returns null, so this mode
                // gives no size or digest.
                if (!((File) this.payload).renameTo(file)) {
                    throw new IOException("Could not move file to " + file);
                }
                return null;
            }
        } catch (Throwable undeclared) {
            // Rethrows the same Throwable without wrapping it, so checked IOExceptions pass
            // through unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String getFileExtension() {
        String str = this.mimeType;
        // Matching is exact and case-sensitive. Both mp4 types map to "mp4", and any other type
        // gets an empty extension.
        switch (str) {
            case "image/gif":
                return "gif";
            case "image/jpeg":
                return "jpg";
            case "image/png":
                return "png";
            case "video/mp4":
            case "audio/mp4":
                return "mp4";
            default:
                return "";
        }
    }

    public final void reset() {
    }

    @Override
    public void clear() {
        // Only file payloads are passed to JsonDecoder.delete; a mode 0 source is left untouched.
        if (this.mode == 1) {
            JsonDecoder.delete((File) this.payload);
        }
    }

    @Override
    public final void release() {
        // A dead read of a static (ReleaseRegistry.DEFAULT, a class no file shows) stood here; it did nothing.
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
